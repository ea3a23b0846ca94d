/*
 * Builds the singleton component on demand from AppModule, the application context and NetModule,
 * and returns it to callers of generatedComponent.
 */
package com.sollano.at100hd;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import com.sollano.at100hd.di.module.AppModule;
import com.sollano.at100hd.di.module.NetModule;

/**
 * Base class for App. It owns the singleton component and injects the application once, in
 * onCreate.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManager<Object> {
  /**
   * A second call to onCreate skips the inject step because of this flag.
   */
  public boolean injected = false;

  /**
   * The lambda runs only when the manager first needs the component, and it passes this
   * application in as the context module.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> new DaggerApp_HiltComponents_SingletonC.SingletonCImpl(new AppModule(),
          new ApplicationContextModule(Hilt_App.this), new NetModule()));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((App_HiltComponents.SingletonC) generatedComponent()).inject();
    }
    // Injection happens before super.onCreate, so App's own code after its super call sees its
    // fields already set.
    super.onCreate();
  }
}
