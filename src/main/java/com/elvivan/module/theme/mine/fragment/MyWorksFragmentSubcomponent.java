/*
 * Hilt entry point installed in the fragment component; Hilt_MyWorksFragment casts its component
 * to it and passes itself to injectWorksFragment.
 */
package com.elvivan.module.theme.mine.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MyWorksFragment.class)
@GeneratedEntryPoint
public interface MyWorksFragmentSubcomponent  {

  /**
   * Injects the members of the given fragment.
   */
  public void injectWorksFragment(MyWorksFragment unsafeCast);
}
