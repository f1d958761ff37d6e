/*
 * Fills a CollectionPictureFaceListFragment with a presenter and an adapter. The two providers are
 * stored by the constructor or create and are not touched until injectMembers. That method fetches
 * one presenter and gives it to BaseFragmentPresenterInjector, then fetches one adapter and writes
 * it into the fragment's public field.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import presenter.CollectionFacePresenter;

/**
 * Sets a CollectionFacePresenter and a MyCollectionFaceAdapter on a
 * CollectionPictureFaceListFragment. The same adapter type is also used by the picture-singing and
 * video-face injectors.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CollectionPictureFaceListFragmentInjector implements dagger.MembersInjector<CollectionPictureFaceListFragment> {
    public final javax.inject.Provider<CollectionFacePresenter> presenterProvider;
    public final javax.inject.Provider<MyCollectionFaceAdapter> adapterProvider;

    public CollectionPictureFaceListFragmentInjector(javax.inject.Provider<CollectionFacePresenter> presenterProvider, javax.inject.Provider<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<CollectionPictureFaceListFragment> create(javax.inject.Provider<CollectionFacePresenter> presenterProvider, javax.inject.Provider<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionPictureFaceListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * This signature and the field written below refer to the same member,
     * mMyCollectionFaceAdapter, so they must be renamed together.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment.mMyCollectionFaceAdapter")
    public static void injectAdapter(CollectionPictureFaceListFragment instance, MyCollectionFaceAdapter adapter) {
        // A plain cross-package field store, possible only because the fragment field is public.
        instance.mMyCollectionFaceAdapter = adapter;
    }

    @Override
    public void injectMembers(CollectionPictureFaceListFragment instance) {
        // The presenter is assigned first. A throw from the presenter provider stops injection
        // before the adapter is requested.
        BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
