package app.landeria.inject;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import com.elvivan.module.picturesdance.LandeRiaTemplateListActivity;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Injection entry point for LandeRiaTemplateListActivity, tied to that activity class by the
 * route annotation.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LandeRiaTemplateListActivity.class)
public interface LandeRiaListInjector {
    void inject(LandeRiaTemplateListActivity target);
}
