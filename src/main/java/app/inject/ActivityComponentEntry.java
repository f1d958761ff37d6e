package app.inject;

import app.component.AppComponent;
import app.di.Entry;
import app.di.Installed;
import app.route.FragmentRouteAnnotation;

/**
 * Entry point exposing the ViewModel component builder from the app component.
 */
@Entry
@Installed(AppComponent.class)
@FragmentRouteAnnotation(topLevelClass = ActivityComponentHolder.class)
public interface ActivityComponentEntry extends ActivityComponentHolder.ViewModelEntryPoint {
}
