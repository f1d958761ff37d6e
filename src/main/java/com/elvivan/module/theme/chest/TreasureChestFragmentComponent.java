package com.elvivan.module.theme.chest;

import OOvvOLLx.G8vxLLGG_2;

import OxtfxO.v88L8t8_2;

import x8LGfxLt.G888vf_2;

@G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(v88L8t8_2.class)
@G888vf_2(topLevelClass = TreasureChestFragment.class)
public interface TreasureChestFragmentComponent {
  void injectTreasureChestFragment(TreasureChestFragment treasureChestFragment);
}
