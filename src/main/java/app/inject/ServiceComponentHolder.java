/*
 * Builds and caches the Hilt service component for one Service. createComponent checks that the
 * service's Application is a Hilt component manager. It then builds the component from the
 * application's ServiceComponentEntry builder, bound to this service.
 */
package app.inject;

import android.app.Application;
import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.components.SingletonComponent;

public final class ServiceComponentHolder implements GeneratedComponentManager<Object> {
    public final Service service;
    public Object cachedComponent;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        // The cache is filled on first call with no lock and no volatile field, unlike the other
        // holders.
        if (this.cachedComponent == null) {
            cachedComponent = createComponent();
        }
        return this.cachedComponent;
    }

    public final Object createComponent() {
        Application applicationObject = service.getApplication();
        // checkState fails with the application's class in its message when the application is not
        // a GeneratedComponentManager, so no builder is fetched.
        Preconditions.checkState(
                applicationObject instanceof GeneratedComponentManager,
                "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                applicationObject.getClass());

        // Each call to createComponent yields a new component bound to this service; only
        // generatedComponent caches it.
        Object component = EntryPoints.get(applicationObject, ServiceComponentEntry.class)
                .componentBuilder()
                .service(service)
                .build();

        return component;
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ServiceComponentEntry {
        /**
         * Installed in SingletonComponent so that the builder can be reached from the application
         * component.
         */
        ServiceComponentBuilder componentBuilder();
    }
}
