/*
 * Hilt entry point for the creation-coin details list fragment. It is installed in the fragment
 * component and lets the injector fill that fragment's members when it attaches.
 */
package com.elvivan.module.creationcoin.fragment;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CreationCoinDetailsListFragment.class)
public interface CreationCoinDetailsListFragmentComponent {
    /**
     * Fills CreationCoinDetailsListFragment's injected members, once, from Hilt_CreationCoinDetailsListFragment.
     */
    void inject(CreationCoinDetailsListFragment fragment);
}
