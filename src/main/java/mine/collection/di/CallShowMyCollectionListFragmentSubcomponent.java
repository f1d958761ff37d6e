/*
 * Declares the injectFragment method that Hilt installs into FragmentComponent, so a
 * CallShowMyCollectionListFragment can have its members injected from that component.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CallShowMyCollectionListFragment.class)
public interface CallShowMyCollectionListFragmentSubcomponent {

    void injectFragment(CallShowMyCollectionListFragment fragment);

}
