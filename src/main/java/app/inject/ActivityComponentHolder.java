/*
 * Supplies the activity-retained Hilt component for one activity and keeps it in a ViewModel, so
 * the component outlives the activity instance. generatedComponent calls createComponent once per
 * holder. createComponent asks the activity's ViewModelProvider for a ComponentViewModel, and on
 * the first request the factory builds a new component from the application-level
 * ViewModelComponentEntry builder. When that ViewModel is cleared, the component's
 * ActivityRetainedLifecycle, bound by ViewModelModule, dispatches its cleared callbacks.
 */
package app.inject;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

public final class ActivityComponentHolder implements GeneratedComponentManager<ActivityRetainedComponent> {

    /**
     * Guards the first creation in generatedComponent, so concurrent callers build at most one
     * component per holder.
     */
    public final Object componentLock = new Object();
    /**
     * Stays null until generatedComponent first runs. It is volatile so that the unsynchronized
     * first check sees a fully published value.
     */
    @Nullable
    public volatile ActivityRetainedComponent cachedComponent;
    public final ViewModelStoreOwner owner;
    public final Context context;

    /**
     * The activity serves as both the ViewModel store owner and the context.
     */
    public ActivityComponentHolder(ComponentActivity activity) {
        this.owner = activity;
        this.context = activity;
    }

    public final ViewModelProvider viewModelProvider(ViewModelStoreOwner owner, Context context) {
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
                // The requested class is ignored. Every call builds a new
                // ActivityRetainedComponent and wraps it, so this factory only serves
                // ComponentViewModel.
                ActivityRetainedComponent component = EntryPointAccessors.fromApplication(context, ViewModelComponentEntry.class).componentBuilder().build();
                return (T) new ComponentViewModel(component);
            }
        });
    }

    /**
     * Builds the component inside a ViewModel so it is kept across configuration changes.
     */
    public final ActivityRetainedComponent createComponent() {
        ViewModelProvider provider = viewModelProvider(owner, context);
        // get returns the ViewModel already held in the activity's store if there is one. The
        // factory, and with it a new component, therefore runs only on the first request for that
        // store.
        ComponentViewModel viewModel = provider.get(ComponentViewModel.class);

        return viewModel.getComponent();
    }

    @Override
    public ActivityRetainedComponent generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the cache is set, and the
        // inner check stops a second thread from building again after waiting on the lock.
        if (cachedComponent == null) {
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    cachedComponent = createComponent();
                }
            }
        }
        return cachedComponent;
    }

    public static final class ComponentViewModel extends ViewModel {

        public final ActivityRetainedComponent component;

        public ComponentViewModel(ActivityRetainedComponent component) {
            this.component = component;
        }

        @Override
        public void onCleared() {
            // The lifecycle is reached through ViewModelEntryPoint. The cast holds because
            // ViewModelModule provides a RetainedLifecycleImpl, and its scope makes this the same
            // instance the component handed to everyone else.
            super.onCleared();
            ((dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl) EntryPoints.get(component,
                            ViewModelEntryPoint.class)
                    .viewModelComponentBuilder())
                    .dispatchOnCleared();
        }

        public ActivityRetainedComponent getComponent() {
            return component;
        }
    }

    @InstallIn(ActivityRetainedComponent.class)
    @EntryPoint
    public interface ViewModelEntryPoint {
        /**
         * Despite its name, this returns the component's scoped ActivityRetainedLifecycle, which
         * onCleared reads.
         */
        ActivityRetainedLifecycle viewModelComponentBuilder();
    }

    /**
     * Installed in SingletonComponent, so componentBuilder() is reachable from the application before
     * any activity component exists.
     */
    @InstallIn(SingletonComponent.class)
    @EntryPoint
    public interface ViewModelComponentEntry {
        ActivityRetainedComponentBuilder componentBuilder();
    }


    /**
     * Binds ActivityRetainedLifecycle in ActivityRetainedComponent so that ViewModelEntryPoint can return it.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static abstract class ViewModelModule {

        @Provides
        @ActivityRetainedScoped
        public static ActivityRetainedLifecycle provideFactory() {
            // @ActivityRetainedScoped gives one instance per component. The concrete type must
            // remain RetainedLifecycleImpl, because onCleared casts to it.
            return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }

    }

}
