package mine.collection.di;

import com.elvivan.module.function.mine.fragment.MyTeamListFragment;

import x8LGfxLt.G888vf_2;

/**
 * Declares one injection method for MyTeamListFragment, and topLevelClass names that class.
 */
@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(OxtfxO.v88L8t8_2.class)
@G888vf_2(topLevelClass = MyTeamListFragment.class)
public interface MyTeamListFragmentSubcomponent {

    void injectFragment(MyTeamListFragment fragment);

}
