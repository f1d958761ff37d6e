package app.landeria.inject;

import entrypoint.Injectable;

import component.ModelRegistry;

import com.elvivan.module.picturesdance.LandeRiaTemplateListActivity;

import registration.Registration;

import route.FragmentRouteAnnotation;

/**
 * Injection entry point for LandeRiaTemplateListActivity, tied to that activity class by the
 * route annotation.
 */
@Injectable
@Registration(ModelRegistry.class)
@FragmentRouteAnnotation(topLevelClass = LandeRiaTemplateListActivity.class)
public interface LandeRiaListInjector {
    void inject(LandeRiaTemplateListActivity target);
}
