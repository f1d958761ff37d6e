/*
 * Entry point on the fragment component that the LyricsWritingFragment base class casts its
 * component to for injection.
 */
package com.elvivan.module.beltara.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = LyricsWritingFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LyricsWritingFragmentComponent {
    void injectLyricsWritingFragment(LyricsWritingFragment lyricsWritingFragment);
}
