package mine.collection.di;

import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import presenter.CollectionVideoFacePresenter;

/**
 * Sets a CollectionVideoFacePresenter and a MyCollectionFaceAdapter on a
 * CollectionVideoFaceListFragment. The presenter goes through BaseFragmentPresenterInjector.
 */
@dagger.internal.G8vxLLGG_2
@dagger.internal.OLvGGLt_2
public final class CollectionVideoFaceListFragmentInjector implements xtGtOLt88O.xfOLvvv_2<CollectionVideoFaceListFragment> {
    public final vOLtOtOGvO.v88L8t8_2<CollectionVideoFacePresenter> presenterProvider;
    public final vOLtOtOGvO.v88L8t8_2<MyCollectionFaceAdapter> adapterProvider;

    /**
     * The sources are kept unchecked, so a null one only throws once a fragment is injected.
     */
    public CollectionVideoFaceListFragmentInjector(vOLtOtOGvO.v88L8t8_2<CollectionVideoFacePresenter> presenterProvider, vOLtOtOGvO.v88L8t8_2<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static xtGtOLt88O.xfOLvvv_2<CollectionVideoFaceListFragment> create(vOLtOtOGvO.v88L8t8_2<CollectionVideoFacePresenter> presenterProvider, vOLtOtOGvO.v88L8t8_2<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionVideoFaceListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * The string must keep naming mMyCollectionFaceAdapter on this fragment. The field is written
     * from another package, so it must be public.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment.mMyCollectionFaceAdapter")
    public static void injectAdapter(CollectionVideoFaceListFragment instance, MyCollectionFaceAdapter adapter) {
        instance.mMyCollectionFaceAdapter = adapter;
    }

    /**
     * The presenter is assigned first, then the adapter, each from one get() call.
     */
    @Override
    public void LtttLttL(CollectionVideoFaceListFragment instance) {
        BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
