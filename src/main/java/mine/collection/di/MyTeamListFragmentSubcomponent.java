/*
 * Gives Hilt's FragmentComponent an injectFragment method for MyTeamListFragment, used to inject
 * that fragment's members.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.fragment.MyTeamListFragment;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MyTeamListFragment.class)
public interface MyTeamListFragmentSubcomponent {

    void injectFragment(MyTeamListFragment fragment);

}
