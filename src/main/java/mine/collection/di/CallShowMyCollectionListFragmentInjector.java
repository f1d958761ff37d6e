/*
 * Fills the two injected members of a CallShowMyCollectionListFragment from a pair of providers.
 * The constructor, or create, only stores the providers. Nothing is fetched until injectMembers
 * runs: it asks each provider for one instance, passes the presenter to BaseFragmentInjector, and
 * writes the adapter into the fragment's field through injectAdapter.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.adapter.CallShowManageAdapter;
import com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentInjector;

import presenter.CallShowMyCollectionListPresenter;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CallShowMyCollectionListFragmentInjector implements dagger.MembersInjector<CallShowMyCollectionListFragment> {
    public final javax.inject.Provider<CallShowMyCollectionListPresenter> presenterProvider;
    public final javax.inject.Provider<CallShowManageAdapter> adapterProvider;

    public CallShowMyCollectionListFragmentInjector(javax.inject.Provider<CallShowMyCollectionListPresenter> presenterProvider, javax.inject.Provider<CallShowManageAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<CallShowMyCollectionListFragment> create(javax.inject.Provider<CallShowMyCollectionListPresenter> presenterProvider, javax.inject.Provider<CallShowManageAdapter> adapterProvider) {
        return new CallShowMyCollectionListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * The signature string and the field assigned below name the same member, so renaming
     * mCallShowManageAdapter means changing both.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment.mCallShowManageAdapter")
    public static void injectAdapter(CallShowMyCollectionListFragment instance, CallShowManageAdapter adapter) {
        // This write comes from another package, so the fragment field must stay public.
        instance.mCallShowManageAdapter = adapter;
    }

    @Override
    public void injectMembers(CallShowMyCollectionListFragment instance) {
        // The presenter is set before the adapter, and each provider's get is called once per
        // injection.
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
