/*
 * Because it is installed in FragmentComponent, the fragment component provides this inject
 * method, and the Hilt base class reaches it by casting generatedComponent().
 */
package com.elvivan.module.function.reloading.common.fragment;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Entry point through which Hilt injects {@link ReloadingRecommendListFragment}.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ReloadingRecommendListFragment.class)
public interface ReloadingRecommendListFragmentComponent {
     void inject(ReloadingRecommendListFragment fragment);
}
