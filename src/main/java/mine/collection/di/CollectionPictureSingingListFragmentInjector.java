package mine.collection.di;

import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import presenter.CartoonStyle;

/**
 * Sets the CartoonStyle presenter and a MyCollectionFaceAdapter on a
 * CollectionPictureSingingListFragment. The presenter goes through BaseFragmentPresenterInjector.
 */
@dagger.internal.G8vxLLGG_2
@dagger.internal.OLvGGLt_2
public final class CollectionPictureSingingListFragmentInjector implements xtGtOLt88O.xfOLvvv_2<CollectionPictureSingingListFragment> {
    public final vOLtOtOGvO.v88L8t8_2<CartoonStyle> presenterProvider;
    public final vOLtOtOGvO.v88L8t8_2<MyCollectionFaceAdapter> adapterProvider;

    /**
     * Both sources are stored as given with no null check, so a null one only throws at injection
     * time.
     */
    public CollectionPictureSingingListFragmentInjector(vOLtOtOGvO.v88L8t8_2<CartoonStyle> presenterProvider, vOLtOtOGvO.v88L8t8_2<MyCollectionFaceAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static xtGtOLt88O.xfOLvvv_2<CollectionPictureSingingListFragment> create(vOLtOtOGvO.v88L8t8_2<CartoonStyle> presenterProvider, vOLtOtOGvO.v88L8t8_2<MyCollectionFaceAdapter> adapterProvider) {
        return new CollectionPictureSingingListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * The string has to keep naming the mMyCollectionFaceAdapter field exactly. The write crosses
     * packages, so that field must remain public.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment.mMyCollectionFaceAdapter")
    public static void injectAdapter(CollectionPictureSingingListFragment instance, MyCollectionFaceAdapter adapter) {
        instance.mMyCollectionFaceAdapter = adapter;
    }

    /**
     * Each call takes one value from each source, presenter first.
     */
    @Override
    public void LtttLttL(CollectionPictureSingingListFragment instance) {
        BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
