package com.elvivan.module.function.reloading.common.fragment;

import hiltcodegen.FragmentRouteAnnotation;

/**
 * Entry point through which Hilt injects {@link ReloadingListFragment}.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@hiltinstall.InstallIn(hiltcomponents.FragmentComponent.class)
@FragmentRouteAnnotation(topLevelClass = ReloadingListFragment.class)
public interface ReloadingListFragmentComponent {
     /**
      * Called at most once per fragment, from Hilt_ReloadingListFragment.inject(), which is
      * guarded by its injected flag.
      */
     void inject(ReloadingListFragment fragment);
}
