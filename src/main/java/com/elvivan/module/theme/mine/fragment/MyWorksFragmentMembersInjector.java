/*
 * Injects MyWorksFragment's presenter and two adapters: injectMembers reads each provider once per
 * call, hands the presenter to BaseFragmentPresenterInjector and stores the adapters through the
 * two static field setters.
 */
package com.elvivan.module.theme.mine.fragment;

import com.elvivan.module.common.adapter.AITaskRecordsAdapter;
import com.elvivan.module.common.presenter.MyWorksPresenter;
import com.elvivan.module.theme.mine.adapter.MyWorksTabAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@DaggerGenerated
public final class MyWorksFragmentMembersInjector implements dagger.MembersInjector<MyWorksFragment> {
  /**
   * Each provider is read once per injectMembers call, so a second injection replaces all three
   * members.
   */
  public final javax.inject.Provider<MyWorksPresenter> presenterProvider;

  public final javax.inject.Provider<MyWorksTabAdapter> tabAdapterProvider;

  public final javax.inject.Provider<AITaskRecordsAdapter> taskRecordsAdapterProvider;

  public MyWorksFragmentMembersInjector(
      javax.inject.Provider<MyWorksPresenter> presenterProvider,
      javax.inject.Provider<MyWorksTabAdapter> tabAdapterProvider,
      javax.inject.Provider<AITaskRecordsAdapter> taskRecordsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.taskRecordsAdapterProvider = taskRecordsAdapterProvider;
  }

  /**
   * Static factory matching the constructor, taking the providers in the same order.
   */
  public static dagger.MembersInjector<MyWorksFragment> create(
      javax.inject.Provider<MyWorksPresenter> presenterProvider,
      javax.inject.Provider<MyWorksTabAdapter> tabAdapterProvider,
      javax.inject.Provider<AITaskRecordsAdapter> taskRecordsAdapterProvider) {
    return new MyWorksFragmentMembersInjector(presenterProvider, tabAdapterProvider, taskRecordsAdapterProvider);
  }

  @Override
  public void injectMembers(MyWorksFragment instance) {
    // Order is presenter, tab adapter, then task-records adapter; if a provider throws, the
    // members after it stay unset.
    me.charity.core.base.fragment.BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMyWorksTabAdapter(instance, tabAdapterProvider.get());
    injectAiTaskRecordsAdapter(instance, taskRecordsAdapterProvider.get());
  }

  /**
   * Writes the field directly, so myWorksTabAdapter must be reachable from this package; the
   * static setter also lets a caller set it without a provider.
   */
  @InjectedFieldSignature("com.elvivan.module.theme.mine.fragment.MyWorksFragment.myWorksTabAdapter")
  public static void injectMyWorksTabAdapter(MyWorksFragment instance,
      MyWorksTabAdapter myWorksTabAdapter) {
    instance.myWorksTabAdapter = myWorksTabAdapter;
  }

  /**
   * Same direct field write for aiTaskRecordsAdapter, with the same visibility need.
   */
  @InjectedFieldSignature("com.elvivan.module.theme.mine.fragment.MyWorksFragment.aiTaskRecordsAdapter")
  public static void injectAiTaskRecordsAdapter(MyWorksFragment instance,
      AITaskRecordsAdapter aiTaskRecordsAdapter) {
    instance.aiTaskRecordsAdapter = aiTaskRecordsAdapter;
  }
}
