/*
 * Declares the single inject method that Hilt_QuaveRioFragment reaches by casting its
 * generated component, tying member injection to FragmentComponent.
 */
package com.elvivan.module.quaverio.fragment;

import codegen.FragmentRouteAnnotation;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import install.TargetComponent;

@ComponentEntryPoint
@TargetComponent(FragmentComponent.class)
@FragmentRouteAnnotation(topLevelClass = QuaveRioFragment.class)
public interface QuaveRioFragmentSubcomponent {
    void inject(QuaveRioFragment fragment);
}
