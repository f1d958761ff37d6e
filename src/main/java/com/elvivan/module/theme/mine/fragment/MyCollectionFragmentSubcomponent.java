/*
 * Hilt entry point in the fragment component; Hilt_MyCollectionFragment casts its component to
 * this type and calls injectCollectionFragment with itself.
 */
package com.elvivan.module.theme.mine.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MyCollectionFragment.class)
@GeneratedEntryPoint
public interface MyCollectionFragmentSubcomponent  {

  /**
   * Injects the members of the given fragment.
   */
  public void injectCollectionFragment(MyCollectionFragment unsafeCast);
}
