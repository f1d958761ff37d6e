package sytevo.inject;

import com.elvivan.module.theme.build.fragment.SyteVoListFragment;

import dagger.hilt.android.components.FragmentComponent;
import entrypoint.EntryPointMarker;
import install.InstallTarget;
import origin.FragmentRouteAnnotation;

@FragmentRouteAnnotation(topLevelClass = SyteVoListFragment.class)
@EntryPointMarker
@InstallTarget(FragmentComponent.class)
public interface FragmentInjectorComponent {
    void inject(SyteVoListFragment fragment);
}
