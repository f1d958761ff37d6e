/*
 * Fills a VIPCenterActivity's injected members from four stored providers. injectMembers takes one
 * value from each provider in a fixed order. The presenter goes to PresenterInjector, and the
 * three adapter fields are assigned through the static helpers, which can also be called alone
 * with a ready value.
 */
package com.elvivan.module.common.activity;

import com.elvivan.module.common.adapter.ThreeMemberPackageStyleAdapter;
import com.elvivan.module.common.adapter.TwoMemberPackageStyleAdapter;
import com.elvivan.module.common.adapter.VIPCenterBannerOptionsAdapter;
import com.elvivan.module.common.presenter.VIPCenterPresenter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.charity.core.base.activity.PresenterInjector;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class VIPCenterActivityMembersInjector implements dagger.MembersInjector<VIPCenterActivity> {
  public final Provider<VIPCenterPresenter> presenterProvider;

  public final Provider<VIPCenterBannerOptionsAdapter> vipCenterBannerOptionsAdapterProvider;

  public final Provider<ThreeMemberPackageStyleAdapter> threeMemberPackageStyleAdapterProvider;

  public final Provider<TwoMemberPackageStyleAdapter> twoMemberPackageStyleAdapterProvider;

  /**
   * Providers are only stored here. None is asked for a value until injectMembers runs.
   */
  public VIPCenterActivityMembersInjector(
      Provider<VIPCenterPresenter> mPresenterProvider,
      Provider<VIPCenterBannerOptionsAdapter> vipCenterBannerOptionsAdapterProvider,
      Provider<ThreeMemberPackageStyleAdapter> mThreeMemberPackageStyleAdapterProvider,
      Provider<TwoMemberPackageStyleAdapter> mTwoMemberPackageStyleAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.vipCenterBannerOptionsAdapterProvider = vipCenterBannerOptionsAdapterProvider;
    // Parameter and field names differ for the presenter and the two package adapters, so the
    // pairing here rests on position and must stay matched with the argument order of create.
    this.threeMemberPackageStyleAdapterProvider = mThreeMemberPackageStyleAdapterProvider;
    this.twoMemberPackageStyleAdapterProvider = mTwoMemberPackageStyleAdapterProvider;
  }

  /**
   * Builds the injector with its arguments in the same order as the constructor. Each provider is
   * distinctly typed, so a swapped pair will not compile.
   */
  public static dagger.MembersInjector<VIPCenterActivity> create(
      Provider<VIPCenterPresenter> mPresenterProvider,
      Provider<VIPCenterBannerOptionsAdapter> vipCenterBannerOptionsAdapterProvider,
      Provider<ThreeMemberPackageStyleAdapter> mThreeMemberPackageStyleAdapterProvider,
      Provider<TwoMemberPackageStyleAdapter> mTwoMemberPackageStyleAdapterProvider) {
    return new VIPCenterActivityMembersInjector(mPresenterProvider, vipCenterBannerOptionsAdapterProvider, mThreeMemberPackageStyleAdapterProvider, mTwoMemberPackageStyleAdapterProvider);
  }

  /**
   * Assigns directly to the activity field named in the annotation, so that field must stay
   * non-private and keep this name.
   */
  @InjectedFieldSignature("com.elvivan.module.common.activity.VIPCenterActivity.mTwoMemberPackageStyleAdapter")
  public static void injectTwoMemberPackageStyleAdapter(VIPCenterActivity instance,
      TwoMemberPackageStyleAdapter mTwoMemberPackageStyleAdapter) {
    instance.mTwoMemberPackageStyleAdapter = mTwoMemberPackageStyleAdapter;
  }

  /**
   * Same direct assignment for the three-member package adapter; a null argument is simply stored
   * as null.
   */
  @InjectedFieldSignature("com.elvivan.module.common.activity.VIPCenterActivity.mThreeMemberPackageStyleAdapter")
  public static void injectThreeMemberPackageStyleAdapter(VIPCenterActivity instance,
      ThreeMemberPackageStyleAdapter mThreeMemberPackageStyleAdapter) {
    instance.mThreeMemberPackageStyleAdapter = mThreeMemberPackageStyleAdapter;
  }

  /**
   * Sets the banner options adapter field, the second value filled during injectMembers.
   */
  @InjectedFieldSignature("com.elvivan.module.common.activity.VIPCenterActivity.vipCenterBannerOptionsAdapter")
  public static void injectVipCenterBannerOptionsAdapter(VIPCenterActivity instance,
      VIPCenterBannerOptionsAdapter vipCenterBannerOptionsAdapter) {
    instance.vipCenterBannerOptionsAdapter = vipCenterBannerOptionsAdapter;
  }

  @Override
  public void injectMembers(VIPCenterActivity instance) {
    // Order is presenter, banner adapter, three-member adapter, two-member adapter. If a provider
    // throws, the fields after it stay unset.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectVipCenterBannerOptionsAdapter(instance, vipCenterBannerOptionsAdapterProvider.get());
    injectThreeMemberPackageStyleAdapter(instance, threeMemberPackageStyleAdapterProvider.get());
    injectTwoMemberPackageStyleAdapter(instance, twoMemberPackageStyleAdapterProvider.get());
  }
}
