/*
 * Entry point on the fragment component that the OneKeyMusicFragment base class casts its
 * component to for injection.
 */
package com.elvivan.module.beltara.fragment;

import internal.GeneratedEntryPoint;

import codegen.OriginatingElement;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = OneKeyMusicFragment.class)
@hilt.InstallIn(components.FragmentComponent.class)
public interface OneKeyMusicFragmentComponent {
    void injectOneKeyMusicFragment(OneKeyMusicFragment oneKeyMusicFragment);
}
