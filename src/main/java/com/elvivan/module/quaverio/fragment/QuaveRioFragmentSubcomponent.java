/*
 * Declares the single inject method that Hilt_QuaveRioFragment reaches by casting its
 * generated component, tying member injection to FragmentComponent.
 */
package com.elvivan.module.quaverio.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import dagger.hilt.InstallIn;

@ComponentEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QuaveRioFragment.class)
public interface QuaveRioFragmentSubcomponent {
    void inject(QuaveRioFragment fragment);
}
