package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment;

import x8LGfxLt.G888vf_2;

/**
 * Declares a single injection method for CallShowMyCollectionListFragment, and topLevelClass names
 * that same class.
 */
@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(OxtfxO.v88L8t8_2.class)
@G888vf_2(topLevelClass = CallShowMyCollectionListFragment.class)
public interface CallShowMyCollectionListFragmentSubcomponent {

    void injectFragment(CallShowMyCollectionListFragment fragment);

}
