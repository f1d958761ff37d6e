/*
 * Fills a TextToVideoFragment's presenter and two adapters from three providers. create and the
 * constructor only store the providers. injectMembers calls get on each provider, in the order
 * presenter, creativity adapter, video ratio adapter. The presenter is handed to
 * BaseFragmentPresenterInjector, and the two adapters are written straight into the fragment's
 * fields by the static helpers.
 */
package com.elvivan.module.texttovideo.fragment;

import com.elvivan.module.texttovideo.adapter.CreativityAdapter;
import com.elvivan.module.texttovideo.adapter.VideoRatioAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import presenter.TextToVideoPresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TextToVideoFragment_MembersInjector implements dagger.MembersInjector<TextToVideoFragment> {
  public final Provider<TextToVideoPresenter> presenterProvider;

  public final Provider<CreativityAdapter> creativityAdapterProvider;

  public final Provider<VideoRatioAdapter> videoRatioAdapterProvider;

  public TextToVideoFragment_MembersInjector(Provider<TextToVideoPresenter> presenterProvider,
      Provider<CreativityAdapter> creativityAdapterProvider,
      Provider<VideoRatioAdapter> videoRatioAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.creativityAdapterProvider = creativityAdapterProvider;
    this.videoRatioAdapterProvider = videoRatioAdapterProvider;
  }

  public static dagger.MembersInjector<TextToVideoFragment> create(
      Provider<TextToVideoPresenter> presenterProvider,
      Provider<CreativityAdapter> creativityAdapterProvider,
      Provider<VideoRatioAdapter> videoRatioAdapterProvider) {
    return new TextToVideoFragment_MembersInjector(presenterProvider, creativityAdapterProvider, videoRatioAdapterProvider);
  }

  @Override
  public void injectMembers(TextToVideoFragment instance) {
    // get is called on each injectMembers call, so whether two fragments share an instance depends
    // on how each provider is bound, not on this class.
    BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectCreativityAdapter(instance, creativityAdapterProvider.get());
    injectVideoRatioAdapter(instance, videoRatioAdapterProvider.get());
  }

  /**
   * Writes the field directly, so TextToVideoFragment.creativityAdapter must be visible from this
   * package; the annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.elvivan.module.texttovideo.fragment.TextToVideoFragment.creativityAdapter")
  public static void injectCreativityAdapter(TextToVideoFragment instance, CreativityAdapter creativityAdapter) {
    instance.creativityAdapter = creativityAdapter;
  }

  /**
   * Same direct field write as the creativity adapter, targeting
   * TextToVideoFragment.videoRatioAdapter.
   */
  @InjectedFieldSignature("com.elvivan.module.texttovideo.fragment.TextToVideoFragment.videoRatioAdapter")
  public static void injectVideoRatioAdapter(TextToVideoFragment instance, VideoRatioAdapter videoRatioAdapter) {
    instance.videoRatioAdapter = videoRatioAdapter;
  }
}
