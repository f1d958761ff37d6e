/*
 * Entry point installed in FragmentComponent; Hilt_TextToVideoFragment casts its generated
 * component to this interface and calls inject to fill the fragment's members.
 */
package com.elvivan.module.texttovideo.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = com.elvivan.module.texttovideo.fragment.TextToVideoFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface TextToVideoFragmentSubcomponent {

    void inject(TextToVideoFragment fragment);
}
