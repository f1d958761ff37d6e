package com.elvivan.module.theme.mine;

import OOvvOLLx.G8vxLLGG_2;

@G8vxLLGG_2
@x8LGfxLt.G888vf_2(topLevelClass = MineFragment.class)
@f8Ot8tfOG.G8vxLLGG_2(OxtfxO.v88L8t8_2.class)
public interface MineFragmentInjector {
    /**
     * generatedComponent() is cast to this interface, so the component must implement it.
     */
    void injectMineFragment(MineFragment fragment);
}
