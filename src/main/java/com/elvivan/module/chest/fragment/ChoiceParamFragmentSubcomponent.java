/*
 * Entry point installed in the fragment component; Hilt_ChoiceParamFragment casts its component to
 * this interface and calls inject to fill the fragment's members.
 */
package com.elvivan.module.chest.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ChoiceParamFragment.class)
public interface ChoiceParamFragmentSubcomponent {
    void inject(ChoiceParamFragment choiceParamFragment);
}
