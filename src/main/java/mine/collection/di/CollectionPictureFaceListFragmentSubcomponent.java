/*
 * Adds an injectFragment method to Hilt's FragmentComponent for CollectionPictureFaceListFragment,
 * through which that fragment's members are injected.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CollectionPictureFaceListFragment.class)
public interface CollectionPictureFaceListFragmentSubcomponent {

    void injectFragment(CollectionPictureFaceListFragment fragment);

}
