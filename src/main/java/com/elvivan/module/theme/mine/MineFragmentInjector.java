/*
 * Entry point installed in FragmentComponent. Hilt_MineFragment casts its component to this type
 * and calls injectMineFragment on the fragment.
 */
package com.elvivan.module.theme.mine;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MineFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MineFragmentInjector {
    void injectMineFragment(MineFragment fragment);
}
