/*
 * Base fragment that hooks the home fragment into a Hilt fragment component. On attach it first
 * builds a context wrapper, then, on the first attach only, asks the lazily created component
 * manager for its component and calls inject through the injector interface. getContext, the
 * layout inflater and the default view model factory are all routed through the wrapper or Hilt
 * helpers, so views and view models see the fragment-scoped context. The wrapper and the injected
 * flag outlive a detach, which is why a second attach to a different activity fails the state
 * check.
 */
package com.sollano.at100hd.view.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until ensureContextWrapper first runs; after that it is kept and returned by getContext
   * for the rest of the fragment's life.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stays false until the wrapper is built, so before any attach getContext falls through to null.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so whichever onAttach overload reaches it first injects and the other
   * skips.
   */
  public boolean injected = false;

  public Hilt_HomeFragment() {
  }

  public Hilt_HomeFragment(int contentLayoutId) {
    // Passes the layout id to Fragment, which inflates it as this fragment's view.
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only once. contextFixDisabled is captured at the same moment and later
   * decides whether getContext answers after detach.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds on first attach, while no wrapper exists yet. On a later attach, findActivity must
    // map the existing wrapper to this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // generatedComponent creates the component manager on first use; its component must
      // implement the injector interface or this cast fails.
      HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater's context is made on each call, so views inflated here
    // resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // When detached and contextFixDisabled is false, this returns null just as Fragment does.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Reaching here while detached means contextFixDisabled is true, which only
    // ensureContextWrapper sets, so the wrapper already exists and the old one is returned.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment's own default factory is passed in as the fallback for DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
