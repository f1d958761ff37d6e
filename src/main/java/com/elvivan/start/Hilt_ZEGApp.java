/*
 * Builds the application's Hilt component and injects the application once, before the parent
 * class's onCreate runs.
 */
package com.elvivan.start;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;

import com.bralevex.action.app.AIFaceShowApp;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import appinject.ZEGAppComponent;

public abstract class Hilt_ZEGApp extends AIFaceShowApp implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier builds the component with an ApplicationContextModule around this application,
   * and the manager creates it from the supplier when first asked.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
        new ComponentSupplier() {
          @Override
          public Object get() {
            return AppComponentFactory.newAppComponentBuilder().applicationContextModule(new ApplicationContextModule(Hilt_ZEGApp.this)).build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // Guards against injecting twice if hiltInternalInject() is called again.
    if (!injected) {
      injected = true;
      ((ZEGAppComponent) generatedComponent()).injectZEGApp(UnsafeCasts.<ZEGApp>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes first so injected fields are already set when AIFaceShowApp.onCreate() runs.
    hiltInternalInject();
    super.onCreate();
  }
}
