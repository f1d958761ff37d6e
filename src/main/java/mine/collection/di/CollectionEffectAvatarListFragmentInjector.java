/*
 * Injects a CollectionFacePresenter and a picture adapter into a
 * CollectionEffectAvatarListFragment. The providers are fixed when the injector is built and read
 * only in injectMembers, once each per call. Unlike the CallShow injectors, which use
 * BaseFragmentInjector, the presenter here is handed to BaseFragmentPresenterInjector. The adapter
 * goes straight into the fragment's public field.
 */
package mine.collection.di;

import com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import presenter.CollectionFacePresenter;

/**
 * Sets a CollectionFacePresenter and a MyCollectionEffectPictureAdapter on a
 * CollectionEffectAvatarListFragment. This is the only injector here using
 * MyCollectionEffectPictureAdapter.
 */
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CollectionEffectAvatarListFragmentInjector implements dagger.MembersInjector<CollectionEffectAvatarListFragment> {
    public final javax.inject.Provider<CollectionFacePresenter> presenterProvider;
    public final javax.inject.Provider<MyCollectionEffectPictureAdapter> adapterProvider;

    public CollectionEffectAvatarListFragmentInjector(javax.inject.Provider<CollectionFacePresenter> presenterProvider, javax.inject.Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static dagger.MembersInjector<CollectionEffectAvatarListFragment> create(javax.inject.Provider<CollectionFacePresenter> presenterProvider, javax.inject.Provider<MyCollectionEffectPictureAdapter> adapterProvider) {
        return new CollectionEffectAvatarListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * The field named here is the one assigned below, mMyCollectionEffectPictureAdapter; a rename
     * has to update both.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment.mMyCollectionEffectPictureAdapter")
    public static void injectAdapter(CollectionEffectAvatarListFragment instance, MyCollectionEffectPictureAdapter adapter) {
        // Written from outside the fragment's package, so the field must stay public.
        instance.mMyCollectionEffectPictureAdapter = adapter;
    }

    @Override
    public void injectMembers(CollectionEffectAvatarListFragment instance) {
        // The presenter is stored before the adapter is fetched. An exception from the adapter
        // provider therefore leaves the presenter set and the adapter unset.
        BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
