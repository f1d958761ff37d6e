package com.elvivan.module.theme.chat;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Fragment注入器,使用到了注释
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AIAdviserFragment.class)
public interface AIAdviserFragmentSubcomponent {

  /**
   * 注入方法
   * @param fragment 需要注入的Fragment
   */
  void inject(AIAdviserFragment fragment);
}
