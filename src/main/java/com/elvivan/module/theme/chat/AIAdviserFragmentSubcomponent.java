package com.elvivan.module.theme.chat;

import hiltsupport.EntryPointMarker;

import install.InstallInComponent;

import scope.FragmentLevelComponent;

import origin.TopLevelOrigin;

/**
 * Fragment注入器,使用到了注释
 */
@EntryPointMarker
@InstallInComponent(FragmentLevelComponent.class)
@TopLevelOrigin(topLevelClass = AIAdviserFragment.class)
public interface AIAdviserFragmentSubcomponent {

  /**
   * 注入方法
   * @param fragment 需要注入的Fragment
   */
  void inject(AIAdviserFragment fragment);
}
