/*
 * Puts a CollectionFacePresenter and a MyCollectionFaceAdapter into a
 * CollectionPictureSingingListFragment. The injector is built around two providers, and create
 * simply wraps the constructor. injectMembers takes a single instance from each provider per call,
 * hands the presenter to the shared base setter, and assigns the adapter through the local static
 * setter.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import presenter.CollectionFacePresenter;

/**
 * Sets a CollectionFacePresenter and a MyCollectionFaceAdapter on a
 * CollectionPictureSingingListFragment. The presenter goes through BaseFragmentPresenterInjector.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CollectionPictureSingingListFragmentInjector implements dagger.MembersInjector<CollectionPictureSingingListFragment> {
    public final javax.inject.Provider<CollectionFacePresenter> presenterProvider;
    public final javax.inject.Provider<MyCollectionFaceAdapter> adapterProvider;

    public CollectionPictureSingingListFragmentInjector(javax.inject.Provider<CollectionFacePresenter> presenterProvider, javax.inject.Provider<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<CollectionPictureSingingListFragment> create(javax.inject.Provider<CollectionFacePresenter> presenterProvider, javax.inject.Provider<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionPictureSingingListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * The field named in this signature must match the one assigned below,
     * mMyCollectionFaceAdapter; renaming one without the other breaks the link.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment.mMyCollectionFaceAdapter")
    public static void injectAdapter(CollectionPictureSingingListFragment instance, MyCollectionFaceAdapter adapter) {
        // The fragment lives in another package, so this direct write depends on the field being
        // public.
        instance.mMyCollectionFaceAdapter = adapter;
    }

    @Override
    public void injectMembers(CollectionPictureSingingListFragment instance) {
        // The presenter comes first. If the adapter provider fails afterwards, the fragment keeps
        // its presenter but no adapter.
        BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
