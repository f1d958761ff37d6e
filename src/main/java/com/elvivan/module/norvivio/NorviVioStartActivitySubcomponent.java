/*
 * Entry point in the activity component that declares inject for NorviVioStartActivity.
 * Hilt_NorviVioStartActivity casts its component to this type.
 */
package com.elvivan.module.norvivio;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.EntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@EntryPoint
@OriginatingElement(
        topLevelClass = NorviVioStartActivity.class
)
@InstallIn({ActivityComponent.class})
public interface NorviVioStartActivitySubcomponent {
    void inject(NorviVioStartActivity norviVioStartActivity);
}
