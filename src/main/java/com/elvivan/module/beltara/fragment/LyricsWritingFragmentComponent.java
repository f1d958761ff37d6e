/*
 * Entry point on the fragment component that the LyricsWritingFragment base class casts its
 * component to for injection.
 */
package com.elvivan.module.beltara.fragment;

import internal.GeneratedEntryPoint;

import codegen.OriginatingElement;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = LyricsWritingFragment.class)
@hilt.InstallIn(components.FragmentComponent.class)
public interface LyricsWritingFragmentComponent {
    void injectLyricsWritingFragment(LyricsWritingFragment lyricsWritingFragment);
}
