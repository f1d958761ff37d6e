/*
 * Fills a ChoiceParamFragment's injected members from five providers kept since construction. The
 * presenter goes in through BaseFragmentPresenterInjector, and the dubbing, BGM, draw-model and
 * video-frame adapters are written straight into the fragment's fields. Each injectMembers call
 * takes one object from every provider in a fixed order, presenter first. The static inject
 * methods can also be called on their own to set a single field.
 */
package com.elvivan.module.chest.fragment;

import com.elvivan.module.chest.adapter.OneKeyVideoProBGMAdapter;
import com.elvivan.module.chest.adapter.OneKeyVideoProDrawModelAdapter;
import com.elvivan.module.chest.adapter.OneKeyVideoProDubbingAdapter;
import com.elvivan.module.chest.adapter.OneKeyVideoProVideoFrameAdapter;
import com.elvivan.module.chest.presenter.ConfigListPresenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChoiceParamFragmentMembersInjector implements MembersInjector<ChoiceParamFragment> {
    /**
     * Providers are held rather than objects, so each injectMembers call asks for its own value;
     * whether that is a new instance depends on how each binding is scoped.
     */
    public final Provider<OneKeyVideoProBGMAdapter> bgmAdapterProvider;
    public final Provider<OneKeyVideoProDrawModelAdapter> drawModelAdapterProvider;
    public final Provider<OneKeyVideoProDubbingAdapter> dubbingAdapterProvider;
    public final Provider<ConfigListPresenter> presenterProvider;
    public final Provider<OneKeyVideoProVideoFrameAdapter> videoFrameAdapterProvider;

    /**
     * Argument order differs from field order: presenter, dubbing, BGM, draw model, video frame.
     * Each Provider has a distinct type argument, so swapped arguments fail to compile.
     */
    public ChoiceParamFragmentMembersInjector(Provider<ConfigListPresenter> instanceProvider, Provider<OneKeyVideoProDubbingAdapter> instanceProvider2, Provider<OneKeyVideoProBGMAdapter> instanceProvider3, Provider<OneKeyVideoProDrawModelAdapter> instanceProvider4, Provider<OneKeyVideoProVideoFrameAdapter> instanceProvider5) {
        this.presenterProvider = instanceProvider;
        this.dubbingAdapterProvider = instanceProvider2;
        this.bgmAdapterProvider = instanceProvider3;
        this.drawModelAdapterProvider = instanceProvider4;
        this.videoFrameAdapterProvider = instanceProvider5;
    }

    /**
     * Static factory taking the same argument order as the constructor and returning the injector
     * as the MembersInjector interface.
     */
    public static MembersInjector<ChoiceParamFragment> create(Provider<ConfigListPresenter> instanceProvider, Provider<OneKeyVideoProDubbingAdapter> instanceProvider2, Provider<OneKeyVideoProBGMAdapter> instanceProvider3, Provider<OneKeyVideoProDrawModelAdapter> instanceProvider4, Provider<OneKeyVideoProVideoFrameAdapter> instanceProvider5) {
        return new ChoiceParamFragmentMembersInjector(instanceProvider, instanceProvider2, instanceProvider3, instanceProvider4, instanceProvider5);
    }

    /**
     * Assigns the field directly, so mOneKeyVideoProDubbingAdapter has to stay visible within this
     * package; the annotation names the exact field being set.
     */
    @InjectedFieldSignature("com.elvivan.module.chest.fragment.ChoiceParamFragment.mOneKeyVideoProDubbingAdapter")
    public static void injectDubbingAdapter(ChoiceParamFragment choiceParamFragment, OneKeyVideoProDubbingAdapter oneKeyVideoProDubbingAdapter) {
        choiceParamFragment.mOneKeyVideoProDubbingAdapter = oneKeyVideoProDubbingAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.chest.fragment.ChoiceParamFragment.mOneKeyVideoProBGMAdapter")
    public static void injectBGMAdapter(ChoiceParamFragment choiceParamFragment, OneKeyVideoProBGMAdapter oneKeyVideoProBGMAdapter) {
        choiceParamFragment.mOneKeyVideoProBGMAdapter = oneKeyVideoProBGMAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.chest.fragment.ChoiceParamFragment.mOneKeyVideoProDrawModelAdapter")
    public static void injectDrawModelAdapter(ChoiceParamFragment choiceParamFragment, OneKeyVideoProDrawModelAdapter oneKeyVideoProDrawModelAdapter) {
        choiceParamFragment.mOneKeyVideoProDrawModelAdapter = oneKeyVideoProDrawModelAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.chest.fragment.ChoiceParamFragment.mOneKeyVideoProVideoFrameAdapter")
    public static void injectVideoFrameAdapter(ChoiceParamFragment choiceParamFragment, OneKeyVideoProVideoFrameAdapter oneKeyVideoProVideoFrameAdapter) {
        choiceParamFragment.mOneKeyVideoProVideoFrameAdapter = oneKeyVideoProVideoFrameAdapter;
    }

    /**
     * The presenter is set before any adapter, so the base fragment already holds it when the
     * adapter fields arrive; if any provider throws, the fields after it stay unset.
     */
    @Override // inject.MembersInjector
    public void injectMembers(ChoiceParamFragment choiceParamFragment) {
        BaseFragmentPresenterInjector.injectPresenter(choiceParamFragment, this.presenterProvider.get());
        injectDubbingAdapter(choiceParamFragment, this.dubbingAdapterProvider.get());
        injectBGMAdapter(choiceParamFragment, this.bgmAdapterProvider.get());
        injectDrawModelAdapter(choiceParamFragment, this.drawModelAdapterProvider.get());
        injectVideoFrameAdapter(choiceParamFragment, this.videoFrameAdapterProvider.get());
    }
}
