/*
 * Fills OneKeyVideoCustomActivity's injected fields from four providers. The
 * OneKeyVideoCustomPresenter goes through BaseMvpActivity_MembersInjector.setPresenter. The
 * dubbing, BGM and draw-model adapters go through the static setters, each a direct field write.
 * create() wraps the providers in a new injector, and each injectMembers() call takes one value
 * from each provider and assigns them in a fixed order.
 */
package com.elvivan.module.build.activity;

import com.elvivan.module.build.adapter.OneKeyVideoCustomBGMAdapter;
import com.elvivan.module.build.adapter.OneKeyVideoCustomDrawModelAdapter;
import com.elvivan.module.build.adapter.OneKeyVideoCustomDubbingAdapter;
import com.elvivan.module.build.presenter.OneKeyVideoCustomPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class OneKeyVideoCustomActivity_MembersInjector implements MembersInjector<OneKeyVideoCustomActivity> {
    /**
     * The fields are declared in a different order from the constructor parameters; only the
     * constructor's order matters to callers.
     */
    public final Provider<OneKeyVideoCustomDubbingAdapter> dubbingAdapterProvider;
    public final Provider<OneKeyVideoCustomBGMAdapter> bgmAdapterProvider;
    public final Provider<OneKeyVideoCustomPresenter> presenterProvider;
    public final Provider<OneKeyVideoCustomDrawModelAdapter> drawModelAdapterProvider;

    /**
     * Arguments come in the order presenter, dubbing, BGM, draw model, matching create(), and each
     * provider is stored as given.
     */
    public OneKeyVideoCustomActivity_MembersInjector(Provider<OneKeyVideoCustomPresenter> presenterProvider, Provider<OneKeyVideoCustomDubbingAdapter> dubbingAdapterProvider, Provider<OneKeyVideoCustomBGMAdapter> bgmAdapterProvider, Provider<OneKeyVideoCustomDrawModelAdapter> drawModelAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.dubbingAdapterProvider = dubbingAdapterProvider;
        this.bgmAdapterProvider = bgmAdapterProvider;
        this.drawModelAdapterProvider = drawModelAdapterProvider;
    }

    public static MembersInjector<OneKeyVideoCustomActivity> create(Provider<OneKeyVideoCustomPresenter> presenterProvider, Provider<OneKeyVideoCustomDubbingAdapter> dubbingAdapterProvider, Provider<OneKeyVideoCustomBGMAdapter> bgmAdapterProvider, Provider<OneKeyVideoCustomDrawModelAdapter> drawModelAdapterProvider) {
        return new OneKeyVideoCustomActivity_MembersInjector(presenterProvider, dubbingAdapterProvider, bgmAdapterProvider, drawModelAdapterProvider);
    }

    /**
     * The signature string names the activity field this setter writes, and it must change with
     * the field if the field is renamed.
     */
    @InjectedFieldSignature("com.elvivan.module.build.activity.OneKeyVideoCustomActivity.dubbingAdapter")
    public static void setDubbingAdapter(OneKeyVideoCustomActivity oneKeyVideoCustomActivity, OneKeyVideoCustomDubbingAdapter oneKeyVideoCustomDubbingAdapter) {
        // Assigns directly, so dubbingAdapter, drawModelAdapter and bgmAdapter must not be private
        // in the activity.
        oneKeyVideoCustomActivity.dubbingAdapter = oneKeyVideoCustomDubbingAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.build.activity.OneKeyVideoCustomActivity.drawModelAdapter")
    public static void setDrawModelAdapter(OneKeyVideoCustomActivity oneKeyVideoCustomActivity, OneKeyVideoCustomDrawModelAdapter oneKeyVideoCustomDrawModelAdapter) {
        oneKeyVideoCustomActivity.drawModelAdapter = oneKeyVideoCustomDrawModelAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.build.activity.OneKeyVideoCustomActivity.bgmAdapter")
    public static void setBgmAdapter(OneKeyVideoCustomActivity oneKeyVideoCustomActivity, OneKeyVideoCustomBGMAdapter oneKeyVideoCustomBGMAdapter) {
        oneKeyVideoCustomActivity.bgmAdapter = oneKeyVideoCustomBGMAdapter;
    }

    @Override
    public void injectMembers(OneKeyVideoCustomActivity oneKeyVideoCustomActivity) {
        // The presenter is set first, then the dubbing, BGM and draw-model adapters. This adapter
        // order differs from the order in which the setters are declared, and each provider's
        // get() runs once here.
        BaseMvpActivity_MembersInjector.setPresenter(oneKeyVideoCustomActivity, this.presenterProvider.get());
        setDubbingAdapter(oneKeyVideoCustomActivity, this.dubbingAdapterProvider.get());
        setBgmAdapter(oneKeyVideoCustomActivity, this.bgmAdapterProvider.get());
        // A second injectMembers call overwrites all four fields with new provider results.
        setDrawModelAdapter(oneKeyVideoCustomActivity, this.drawModelAdapterProvider.get());
    }
}
