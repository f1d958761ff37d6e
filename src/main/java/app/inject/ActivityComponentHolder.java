package app.inject;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.builder.ViewModelBuilder;
import app.component.AppComponent;
import app.di.Entry;
import app.di.EntryLookup;
import app.di.Installed;
import app.generated.GeneratedComponent;
import app.module.Bindings;
import app.module.Supplies;
import app.root.ParentComponent;
import app.vmbuilder.ViewModelBuilders;
import app.vmbuilder.ViewModelComponentBuilder;
import app.wiring.Wire;

/**
 * Holds the activity's component; the first call builds it and later calls reuse the cached
 * instance.
 */
public final class ActivityComponentHolder implements GeneratedComponent<AppComponent> {

    public final Object componentLock = new Object();
    @Nullable
    public volatile AppComponent cachedComponent;
    public final ViewModelStoreOwner owner;
    public final Context context;

    public ActivityComponentHolder(ComponentActivity activity) {
        this.owner = activity;
        this.context = activity;
    }

    /**
     * Only ComponentViewModel may be requested from this provider, because the factory returns a
     * ComponentViewModel whatever class is asked for.
     */
    public final ViewModelProvider viewModelProvider(ViewModelStoreOwner owner, Context context) {
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
                // Runs only when the ViewModel store holds no ComponentViewModel yet; after a
                // configuration change the stored one, with its component, is returned instead.
                AppComponent component = ViewModelBuilders.entry(context, ViewModelComponentEntry.class).componentBuilder().build();
                return (T) new ComponentViewModel(component);
            }
        });
    }

    /**
     * Builds the component inside a ViewModel so it is kept across configuration changes.
     */
    public final AppComponent createComponent() {
        ViewModelProvider provider = viewModelProvider(owner, context);
        ComponentViewModel viewModel = provider.get(ComponentViewModel.class);

        return viewModel.getComponent();
    }

    @Override
    public AppComponent generatedComponent() {
        // Same double-checked locking as LazyComponent: a volatile field, rechecked under
        // componentLock, so createComponent runs at most once per holder.
        if (cachedComponent == null) {
            synchronized (componentLock) {
                if (cachedComponent == null) {
                    cachedComponent = createComponent();
                }
            }
        }
        return cachedComponent;
    }

    /**
     * Owns the component for as long as the activity's ViewModel store keeps this ViewModel.
     */
    public static final class ComponentViewModel extends ViewModel {

        public final AppComponent component;

        public ComponentViewModel(AppComponent component) {
            this.component = component;
        }

        @Override
        public void onCleared() {
            super.onCleared();
            ((dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl) EntryLookup.get(component,
                            ViewModelEntryPoint.class)
                    .viewModelComponentBuilder())
                    .dispatchOnCleared();
        }

        public AppComponent getComponent() {
            return component;
        }
    }

    @Installed(AppComponent.class)
    @Entry
    public interface ViewModelEntryPoint {
        ViewModelComponentBuilder viewModelComponentBuilder();
    }

    /**
     * Installed in ParentComponent, so componentBuilder() is reachable from the application before
     * any activity component exists.
     */
    @Installed(ParentComponent.class)
    @Entry
    public interface ViewModelComponentEntry {
        ViewModelBuilder componentBuilder();
    }


    /**
     * Binds ViewModelComponentBuilder in AppComponent so that ViewModelEntryPoint can return it.
     */
    @Bindings
    @Installed(AppComponent.class)
    public static abstract class ViewModelModule {

        @Supplies
        @Wire
        public static ViewModelComponentBuilder provideFactory() {
            return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }

    }

}
