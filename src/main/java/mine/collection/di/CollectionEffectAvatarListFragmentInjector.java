package mine.collection.di;

import com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import presenter.CollectionEffectAvatarPresenter;

/**
 * Sets a CollectionEffectAvatarPresenter and a MyCollectionEffectPictureAdapter on a
 * CollectionEffectAvatarListFragment. This is the only injector here using
 * MyCollectionEffectPictureAdapter.
 */
@dagger.internal.G8vxLLGG_2
@dagger.internal.OLvGGLt_2
public final class CollectionEffectAvatarListFragmentInjector implements xtGtOLt88O.xfOLvvv_2<CollectionEffectAvatarListFragment> {
    public final vOLtOtOGvO.v88L8t8_2<CollectionEffectAvatarPresenter> presenterProvider;
    public final vOLtOtOGvO.v88L8t8_2<MyCollectionEffectPictureAdapter> adapterProvider;

    /**
     * Both sources are saved as passed, so a null one goes unnoticed until a fragment is injected.
     */
    public CollectionEffectAvatarListFragmentInjector(vOLtOtOGvO.v88L8t8_2<CollectionEffectAvatarPresenter> presenterProvider, vOLtOtOGvO.v88L8t8_2<MyCollectionEffectPictureAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static xtGtOLt88O.xfOLvvv_2<CollectionEffectAvatarListFragment> create(vOLtOtOGvO.v88L8t8_2<CollectionEffectAvatarPresenter> presenterProvider, vOLtOtOGvO.v88L8t8_2<MyCollectionEffectPictureAdapter> adapterProvider) {
        return new CollectionEffectAvatarListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * Rename mMyCollectionEffectPictureAdapter and this string together. The field is assigned
     * from another package, so it must be public.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment.mMyCollectionEffectPictureAdapter")
    public static void injectAdapter(CollectionEffectAvatarListFragment instance, MyCollectionEffectPictureAdapter adapter) {
        instance.mMyCollectionEffectPictureAdapter = adapter;
    }

    /**
     * One get() is made on each source per fragment, the presenter before the adapter.
     */
    @Override
    public void LtttLttL(CollectionEffectAvatarListFragment instance) {
        BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
