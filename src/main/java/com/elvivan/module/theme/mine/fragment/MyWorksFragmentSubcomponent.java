package com.elvivan.module.theme.mine.fragment;

import hiltinternal.GeneratedComponent;

import hiltcodegen.FragmentRouteAnnotation;

/**
 * Hilt_MyWorksFragment casts its generated component to this interface before injecting, so that
 * component must implement it.
 */
@hiltinstall.SubcomponentDefinition(hiltcomponents.SubcomponentBuilder.class)
@FragmentRouteAnnotation(topLevelClass = MyWorksFragment.class)
@GeneratedComponent
public interface MyWorksFragmentSubcomponent  {

  /**
   * Injects the members of the given fragment.
   */
  public void injectWorksFragment(MyWorksFragment unsafeCast);
}
