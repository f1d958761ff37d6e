package app.inject;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import dagger.Module;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pulls ViewModelModule into ActivityRetainedComponent, which supplies the ActivityRetainedLifecycle binding.
 */
@InstallIn(ActivityRetainedComponent.class)
@Module(includes = {ActivityComponentHolder.ViewModelModule.class})
@OriginatingElement(topLevelClass = ActivityComponentHolder.class)
public final class ApplicationComponentEntry {
}
