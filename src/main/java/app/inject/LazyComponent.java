/*
 * Wraps a ComponentSupplier so that its component is built on first use and then shared.
 * generatedComponent uses double-checked locking on a volatile field, so concurrent callers
 * receive one instance.
 */
package app.inject;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public final class LazyComponent implements GeneratedComponentManager<Object> {
    public volatile Object cachedComponent;
    public final ComponentSupplier componentCreator;
    public final Object componentLock = new Object();

    public LazyComponent(ComponentSupplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object generatedComponent() {
        if (cachedComponent == null) {
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    // If the supplier returns null, the field stays null, and the next call asks
                    // the supplier again.
                    cachedComponent = componentCreator.get();
                }
            }
        }
        return cachedComponent;
    }
}
