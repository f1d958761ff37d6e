package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Declares one injection method for CollectionPictureSingingListFragment, and topLevelClass names
 * the same class.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CollectionPictureSingingListFragment.class)
public interface CollectionPictureSingingListFragmentSubcomponent {

    void injectFragment(CollectionPictureSingingListFragment fragment);

}
