/*
 * Gives MainActivity its activity component through a lazily created manager, injects it once from
 * a context-available listener, and routes view-model creation through Hilt.
 */
package com.sollano.at100hd;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for MainActivity. The activity component is built lazily, and the activity is
 * injected once, as soon as its context is available.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread that reads it outside the lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((App_HiltComponents.ActivityC) generatedComponent()).inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock, so two threads that race past the first check still
        // create only one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models annotated for Hilt come from the Hilt factory; all others fall back to the
    // factory that super returns.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
