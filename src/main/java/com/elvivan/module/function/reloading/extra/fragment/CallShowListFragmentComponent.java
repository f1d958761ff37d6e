/*
 * Hilt entry point in the fragment component; Hilt_CallShowListFragment casts its component to
 * this type to inject a CallShowListFragment.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CallShowListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CallShowListFragmentComponent {
  void injectCallShowListFragment(CallShowListFragment fragment);
}
