package com.elvivan.module.function.reloading.extra.fragment;

import x8LGfxLt.G888vf_2;

@G888vf_2(
    topLevelClass = CallShowListFragment.class
)
@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(OxtfxO.v88L8t8_2.class)
public interface CallShowListFragmentComponent {
  /**
   * Reached from Hilt_CallShowListFragment.injectIfNeeded after a cast, guarded by its injected
   * flag.
   */
  void injectCallShowListFragment(CallShowListFragment fragment);
}
