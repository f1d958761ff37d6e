package com.elvivan.module.theme.mine.fragment;

import hiltinternal.GeneratedComponent;

import hiltcodegen.FragmentRouteAnnotation;

/**
 * The Hilt base class casts its generated component to this interface, so that component must
 * implement it.
 */
@hiltinstall.SubcomponentDefinition(hiltcomponents.SubcomponentBuilder.class)
@FragmentRouteAnnotation(topLevelClass = MyCollectionFragment.class)
@GeneratedComponent
public interface MyCollectionFragmentSubcomponent  {

  /**
   * Injects the members of the given fragment.
   */
  public void injectCollectionFragment(MyCollectionFragment unsafeCast);
}
