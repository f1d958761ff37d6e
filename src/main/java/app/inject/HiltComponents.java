package app.inject;

import android.app.Application;
import android.content.Context;

import app.context.ContextHolder;
import app.generated.Checks;
import app.generated.GeneratedComponent;

public final class HiltComponents {
    /**
     * Resolves the application-level component from any context.
     */
    public static Object obtainComponent(Context context) {
        // Uses the application context, so whatever context is passed in leads to the same
        // Application.
        Application application = ContextHolder.unwrap(context.getApplicationContext());
        // Fails with the found class name before the cast below if the Application supplies no
        // generated component.
        Checks.checkArgument(application instanceof GeneratedComponent,
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                application.getClass());
        return ((GeneratedComponent<?>) application).generatedComponent();
    }
}
