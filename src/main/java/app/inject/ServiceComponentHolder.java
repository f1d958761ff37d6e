package app.inject;

import android.app.Application;
import android.app.Service;

import app.builder.ServiceBuilder;
import app.di.Entry;
import app.di.EntryLookup;
import app.di.Installed;
import app.generated.Checks;
import app.generated.GeneratedComponent;
import app.root.ParentComponent;

/**
 * Builds the service's component on first request and keeps it for the service's lifetime.
 */
public final class ServiceComponentHolder implements GeneratedComponent<Object> {
    public final Service service;
    public Object cachedComponent;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        // Cached after the first build; later calls return the same object.
        if (this.cachedComponent == null) {
            cachedComponent = createComponent();
        }
        return this.cachedComponent;
    }

    public final Object createComponent() {
        // Checks the Application first, so a wrong setup fails with a message naming the class
        // actually found.
        Application applicationObject = service.getApplication();
        Checks.checkState(
                applicationObject instanceof GeneratedComponent,
                "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                applicationObject.getClass());

        // The component builder comes from the application-level component and receives this
        // service before build().
        Object component = EntryLookup.get(applicationObject, ServiceComponentEntry.class)
                .componentBuilder()
                .service(service)
                .build();

        return component;
    }

    @Entry
    @Installed(ParentComponent.class)
    public interface ServiceComponentEntry {
        ServiceBuilder componentBuilder();
    }
}
