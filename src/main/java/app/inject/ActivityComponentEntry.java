/*
 * Hilt entry point in ActivityRetainedComponent that exposes ViewModelEntryPoint's lifecycle
 * accessor, with ActivityComponentHolder recorded as its originating class.
 */
package app.inject;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@EntryPoint
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(topLevelClass = ActivityComponentHolder.class)
public interface ActivityComponentEntry extends ActivityComponentHolder.ViewModelEntryPoint {
}
