/*
 * Hilt entry point in the fragment component; Hilt_CallShowRecommendListFragment casts its
 * component to this type and calls its one method to inject a CallShowRecommendListFragment.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CallShowRecommendListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CallShowRecommendListFragmentComponent {
  void injectCallShowRecommendListFragment(CallShowRecommendListFragment fragment);
}
