/*
 * Supplies a CollectionVideoFaceListFragment with its presenter and adapter. The two providers are
 * held in final fields set once by the constructor, which create wraps. Every injectMembers call
 * asks each provider for one instance. The presenter goes through the base presenter setter and
 * the adapter is assigned directly.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import presenter.CollectionFacePresenter;

/**
 * Sets a CollectionFacePresenter and a MyCollectionFaceAdapter on a
 * CollectionVideoFaceListFragment. The presenter goes through BaseFragmentPresenterInjector.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CollectionVideoFaceListFragmentInjector implements dagger.MembersInjector<CollectionVideoFaceListFragment> {
    public final javax.inject.Provider<CollectionFacePresenter> presenterProvider;
    public final javax.inject.Provider<MyCollectionFaceAdapter> adapterProvider;

    public CollectionVideoFaceListFragmentInjector(javax.inject.Provider<CollectionFacePresenter> presenterProvider, javax.inject.Provider<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<CollectionVideoFaceListFragment> create(javax.inject.Provider<CollectionFacePresenter> presenterProvider, javax.inject.Provider<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionVideoFaceListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * The annotated field and the assignment below both target mMyCollectionFaceAdapter, so a
     * rename has to touch both.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment.mMyCollectionFaceAdapter")
    public static void injectAdapter(CollectionVideoFaceListFragment instance, MyCollectionFaceAdapter adapter) {
        // The write crosses packages, so the fragment field must remain public.
        instance.mMyCollectionFaceAdapter = adapter;
    }

    @Override
    public void injectMembers(CollectionVideoFaceListFragment instance) {
        // Presenter then adapter. A failure in the presenter provider means the adapter is never
        // requested.
        BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
