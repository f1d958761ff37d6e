/*
 * Copies a presenter and an adapter from two providers into a CallShowMyPurchaseListFragment. The
 * constructor and the static create factory only keep the providers. Each injectMembers call takes
 * one fresh get from each provider and hands the results to the two setters in turn, so the
 * fragment receives whatever instance the providers return.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.adapter.CallShowManageAdapter;
import com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentInjector;

import presenter.CallShowMyPurchaseListPresenter;

/**
 * Sets a CallShowMyPurchaseListPresenter and a CallShowManageAdapter on a
 * CallShowMyPurchaseListFragment. The presenter goes through BaseFragmentInjector, as for the
 * other CallShow lists.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CallShowMyPurchaseListFragmentInjector implements dagger.MembersInjector<CallShowMyPurchaseListFragment> {
    public final javax.inject.Provider<CallShowMyPurchaseListPresenter> presenterProvider;
    public final javax.inject.Provider<CallShowManageAdapter> adapterProvider;

    public CallShowMyPurchaseListFragmentInjector(javax.inject.Provider<CallShowMyPurchaseListPresenter> presenterProvider, javax.inject.Provider<CallShowManageAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<CallShowMyPurchaseListFragment> create(javax.inject.Provider<CallShowMyPurchaseListPresenter> presenterProvider, javax.inject.Provider<CallShowManageAdapter> adapterProvider) {
        return new CallShowMyPurchaseListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * This string and the assigned field below must agree: renaming mCallShowManageAdapter on the
     * fragment means changing the string too.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment.mCallShowManageAdapter")
    public static void injectAdapter(CallShowMyPurchaseListFragment instance, CallShowManageAdapter adapter) {
        // A direct field write from a different package, which works only while the fragment field
        // is public.
        instance.mCallShowManageAdapter = adapter;
    }

    @Override
    public void injectMembers(CallShowMyPurchaseListFragment instance) {
        // The presenter is set first. If the presenter provider throws, neither member is set. If
        // the adapter provider throws, the presenter is already in place.
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
