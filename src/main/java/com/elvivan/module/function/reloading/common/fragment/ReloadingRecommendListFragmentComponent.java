package com.elvivan.module.function.reloading.common.fragment;

import hiltcodegen.FragmentRouteAnnotation;

/**
 * Entry point through which Hilt injects {@link ReloadingRecommendListFragment}.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@hiltinstall.InstallIn(hiltcomponents.FragmentComponent.class)
@FragmentRouteAnnotation(topLevelClass = ReloadingRecommendListFragment.class)
public interface ReloadingRecommendListFragmentComponent {
     /**
      * Called at most once per fragment, from Hilt_ReloadingRecommendListFragment.inject(), which
      * is guarded by its injected flag.
      */
     void inject(ReloadingRecommendListFragment fragment);
}
