package com.elvivan.module.texttovideo.fragment;

import OxtfxO.v88L8t8_2;

import x8LGfxLt.G888vf_2;

@G888vf_2(
        topLevelClass = com.elvivan.module.texttovideo.fragment.TextToVideoFragment.class
)
@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(v88L8t8_2.class)
public interface TextToVideoFragmentSubcomponent {

    /**
     * Hilt_TextToVideoFragment.inject casts generatedComponent to this interface, so the component
     * must implement it.
     */
    void inject(TextToVideoFragment fragment);
}
