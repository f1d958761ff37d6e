/*
 * Puts a presenter and a CallShowManageAdapter into a CallShowMyReloadingListFragment. Two
 * providers are held from construction, whether through the constructor or create. They are only
 * queried inside injectMembers, which calls get once on each and passes the results on: first to
 * the shared base presenter setter, then to the local adapter setter.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.adapter.CallShowManageAdapter;
import com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentInjector;

import presenter.CallShowMyReloadingListPresenter;

/**
 * Sets a CallShowMyReloadingListPresenter and a CallShowManageAdapter on a
 * CallShowMyReloadingListFragment. The presenter goes through BaseFragmentInjector.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CallShowMyReloadingListFragmentInjector implements dagger.MembersInjector<CallShowMyReloadingListFragment> {
    public final javax.inject.Provider<CallShowMyReloadingListPresenter> presenterProvider;
    public final javax.inject.Provider<CallShowManageAdapter> adapterProvider;

    public CallShowMyReloadingListFragmentInjector(javax.inject.Provider<CallShowMyReloadingListPresenter> presenterProvider, javax.inject.Provider<CallShowManageAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<CallShowMyReloadingListFragment> create(javax.inject.Provider<CallShowMyReloadingListPresenter> presenterProvider, javax.inject.Provider<CallShowManageAdapter> adapterProvider) {
        return new CallShowMyReloadingListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * Names the fragment field written below, so both must change together if
     * mCallShowManageAdapter is renamed.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment.mCallShowManageAdapter")
    public static void injectAdapter(CallShowMyReloadingListFragment instance, CallShowManageAdapter adapter) {
        // Cross-package assignment; the fragment field has to be public for this to compile.
        instance.mCallShowManageAdapter = adapter;
    }

    @Override
    public void injectMembers(CallShowMyReloadingListFragment instance) {
        // The order is presenter, then adapter. A failing adapter provider leaves the presenter
        // set and the adapter field untouched.
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
