/*
 * Gives Hilt's FragmentComponent an injectFragment method for CallShowMyPurchaseListFragment, the
 * route by which that fragment gets its members filled.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CallShowMyPurchaseListFragment.class)
public interface CallShowMyPurchaseListFragmentSubcomponent {

    void injectFragment(CallShowMyPurchaseListFragment fragment);

}
