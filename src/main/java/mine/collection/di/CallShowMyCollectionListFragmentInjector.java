package mine.collection.di;

import com.elvivan.module.function.mine.adapter.CallShowManageAdapter;
import com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentInjector;

import presenter.ModelRegistry;

/**
 * Sets the presenter and the list adapter on a CallShowMyCollectionListFragment. The only state it
 * holds is the two sources passed in.
 */
@dagger.internal.G8vxLLGG_2
@dagger.internal.OLvGGLt_2
public final class CallShowMyCollectionListFragmentInjector implements xtGtOLt88O.xfOLvvv_2<CallShowMyCollectionListFragment> {
    public final vOLtOtOGvO.v88L8t8_2<ModelRegistry> presenterProvider;
    public final vOLtOtOGvO.v88L8t8_2<CallShowManageAdapter> adapterProvider;

    /**
     * Neither argument is null-checked, so a null source fails only when a fragment is injected.
     */
    public CallShowMyCollectionListFragmentInjector(vOLtOtOGvO.v88L8t8_2<ModelRegistry> presenterProvider, vOLtOtOGvO.v88L8t8_2<CallShowManageAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static xtGtOLt88O.xfOLvvv_2<CallShowMyCollectionListFragment> create(vOLtOtOGvO.v88L8t8_2<ModelRegistry> presenterProvider, vOLtOtOGvO.v88L8t8_2<CallShowManageAdapter> adapterProvider) {
        return new CallShowMyCollectionListFragmentInjector(presenterProvider, adapterProvider);
    }

    /**
     * The string must match the fragment field's full name, so rename both together. The field
     * sits in another package, so it has to stay public.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment.mCallShowManageAdapter")
    public static void injectAdapter(CallShowMyCollectionListFragment instance, CallShowManageAdapter adapter) {
        instance.mCallShowManageAdapter = adapter;
    }

    /**
     * The presenter is set before the adapter, and get() is called once on each source per
     * fragment.
     */
    @Override
    public void LtttLttL(CallShowMyCollectionListFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
