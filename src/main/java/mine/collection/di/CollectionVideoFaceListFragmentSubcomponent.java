package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import x8LGfxLt.G888vf_2;

/**
 * Declares one injection method for CollectionVideoFaceListFragment, and topLevelClass names the
 * same class.
 */
@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(OxtfxO.v88L8t8_2.class)
@G888vf_2(topLevelClass = CollectionVideoFaceListFragment.class)
public interface CollectionVideoFaceListFragmentSubcomponent {

    void injectFragment(CollectionVideoFaceListFragment fragment);

}
