/*
 * Dagger members injector for SyteVoListFragment that holds two providers fixed at construction,
 * given directly or via create. On each injectMembers call it pulls one value from each provider
 * and assigns both to the fragment.
 */
package sytevo.inject;

import com.elvivan.module.common.presenter.PresenterStateSeven;
import com.elvivan.module.theme.build.adapter.SyteVoAdapter;
import com.elvivan.module.theme.build.fragment.SyteVoListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import me.charity.core.base.fragment.BaseFragmentPresenterInjector;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SyteVoListFragmentInjector implements MembersInjector<SyteVoListFragment> {
  /**
   * Consulted once per injectMembers call, so each injection gets whatever the provider returns at
   * that moment.
   */
  public final Provider<PresenterStateSeven>
      presenterProvider;

  public final Provider<SyteVoAdapter> adapterProvider;

  public SyteVoListFragmentInjector(
      Provider<PresenterStateSeven> presenterProvider,
      Provider<SyteVoAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(SyteVoListFragment instance) {
    // The presenter is injected through the base fragment's injector, the adapter here.
    BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<SyteVoListFragment> create(
      Provider<PresenterStateSeven> presenterProvider,
      Provider<SyteVoAdapter> adapterProvider) {
    return new SyteVoListFragmentInjector(presenterProvider, adapterProvider);
  }

  /**
   * The field is written directly, so mSyteVoAdapter must stay visible here and keep the name
   * recorded in this annotation.
   */
  @InjectedFieldSignature("com.elvivan.module.theme.build.fragment.SyteVoListFragment.mSyteVoAdapter")
  public static void injectAdapter(SyteVoListFragment instance, SyteVoAdapter adapter) {
    instance.mSyteVoAdapter = adapter;
  }
}
