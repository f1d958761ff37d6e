package app.inject;

import app.generated.GeneratedComponent;

/**
 * Creates the component on first use and returns the same instance afterwards.
 */
public final class LazyComponent implements GeneratedComponent<Object> {
    public volatile Object cachedComponent;
    public final ActiveLogin componentCreator;
    public final Object componentLock = new Object();

    public LazyComponent(ActiveLogin componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile field plus a second check under the lock make
        // componentCreator.get() run at most once, even with concurrent callers.
        if (cachedComponent == null) {
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    cachedComponent = componentCreator.get();
                }
            }
        }
        return cachedComponent;
    }
}
