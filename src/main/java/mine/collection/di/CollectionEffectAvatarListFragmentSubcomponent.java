package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

import x8LGfxLt.G888vf_2;

/**
 * Declares one injection method for CollectionEffectAvatarListFragment, and topLevelClass names
 * that class.
 */
@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(OxtfxO.v88L8t8_2.class)
@G888vf_2(topLevelClass = CollectionEffectAvatarListFragment.class)
public interface CollectionEffectAvatarListFragmentSubcomponent {

    void injectFragment(CollectionEffectAvatarListFragment fragment);

}
