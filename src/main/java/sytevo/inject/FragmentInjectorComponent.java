/*
 * Declares a Hilt entry point installed in the fragment component, whose inject method applies
 * field injection to a SyteVoListFragment.
 */
package sytevo.inject;

import com.elvivan.module.theme.build.fragment.SyteVoListFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SyteVoListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjectorComponent {
    void inject(SyteVoListFragment fragment);
}
