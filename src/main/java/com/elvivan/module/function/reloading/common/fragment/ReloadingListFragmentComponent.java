/*
 * Installed in FragmentComponent, so the fragment component supplies this inject method, which the
 * Hilt base class calls after casting generatedComponent().
 */
package com.elvivan.module.function.reloading.common.fragment;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Entry point through which Hilt injects {@link ReloadingListFragment}.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ReloadingListFragment.class)
public interface ReloadingListFragmentComponent {
     void inject(ReloadingListFragment fragment);
}
