/*
 * Entry-point interface installed in the activity component; injectIfNecessary in
 * Hilt_PSMyTemplateListActivity calls its inject method to fill the activity.
 */
package com.elvivan.module.evmeria.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@ComponentEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = PSMyTemplateListActivity.class)
public interface PSMyTemplateListActivityComponent {
    void inject(PSMyTemplateListActivity activity);
}
