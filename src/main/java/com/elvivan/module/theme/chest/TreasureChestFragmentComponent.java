/*
 * Entry point installed in the fragment component; Hilt_TreasureChestFragment.inject() casts its
 * component to this type to inject a TreasureChestFragment.
 */
package com.elvivan.module.theme.chest;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TreasureChestFragment.class)
public interface TreasureChestFragmentComponent {
  void injectTreasureChestFragment(TreasureChestFragment treasureChestFragment);
}
