/*
 * Declares injectFragment on Hilt's FragmentComponent for CollectionVideoFaceListFragment, which
 * is how that fragment's members get injected.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CollectionVideoFaceListFragment.class)
public interface CollectionVideoFaceListFragmentSubcomponent {

    void injectFragment(CollectionVideoFaceListFragment fragment);

}
