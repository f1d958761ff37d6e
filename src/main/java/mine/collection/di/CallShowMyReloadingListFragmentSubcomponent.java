package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment;

import x8LGfxLt.G888vf_2;

/**
 * Declares one injection method for CallShowMyReloadingListFragment, and topLevelClass names the
 * same class.
 */
@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(OxtfxO.v88L8t8_2.class)
@G888vf_2(topLevelClass = CallShowMyReloadingListFragment.class)
public interface CallShowMyReloadingListFragmentSubcomponent {

    void injectFragment(CallShowMyReloadingListFragment fragment);

}
