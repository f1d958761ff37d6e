/*
 * Resolves the application-level Hilt component from any Context. It unwraps the context to its
 * Application, checks that the Application is a GeneratedComponentManager (otherwise the argument
 * check fails with the class in the message), and returns its generated component.
 */
package app.inject;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public final class HiltComponents {
    public static Object obtainComponent(Context context) {
        Application application = Contexts.getApplication(context.getApplicationContext());
        Preconditions.checkArgument(application instanceof GeneratedComponentManager,
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                application.getClass());
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }
}
