/*
 * Injection entry point that Hilt_CallShowManageActivity casts its generated component to, called
 * once per activity instance.
 */
package com.elvivan.module.function.mine.activity;

import OOvvOLLx.G8vxLLGG_2;

import OxtfxO.G888vf_2;

@x8LGfxLt.G888vf_2(topLevelClass = CallShowManageActivity.class)
@G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(G888vf_2.class)
public interface CallShowManageComponent {
	void inject(CallShowManageActivity obj);
}
