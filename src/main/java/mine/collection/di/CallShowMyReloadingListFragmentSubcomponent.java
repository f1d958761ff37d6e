/*
 * Registers an injectFragment entry method on Hilt's FragmentComponent for
 * CallShowMyReloadingListFragment, so that component can fill the fragment's members.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CallShowMyReloadingListFragment.class)
public interface CallShowMyReloadingListFragmentSubcomponent {

    void injectFragment(CallShowMyReloadingListFragment fragment);

}
