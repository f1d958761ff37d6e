package app.inject;

import app.component.AppComponent;
import app.di.Installed;
import app.module.Bindings;
import app.route.FragmentRouteAnnotation;

/**
 * Pulls ViewModelModule into AppComponent, which supplies the ViewModelComponentBuilder binding.
 */
@Installed(AppComponent.class)
@Bindings(includes = {ActivityComponentHolder.ViewModelModule.class})
@FragmentRouteAnnotation(topLevelClass = ActivityComponentHolder.class)
public final class ApplicationComponentEntry {
}
