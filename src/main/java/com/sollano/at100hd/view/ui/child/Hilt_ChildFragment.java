/*
 * Connects ChildFragment to Hilt's fragment component. Attaching builds a context wrapper bound to
 * this fragment, then injects the fragment once through a lazily created component. getContext and
 * the cloned layout inflater both expose that wrapper, so views and lookups see the
 * fragment-scoped context. The component manager is shared state, created under a lock. Before
 * attach, getContext returns null unless the context-fix flag is disabled.
 */
package com.sollano.at100hd.view.ui.child;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChildFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until ensureContextWrapper runs with the host context; after that it is reused.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Taken from the host context when the wrapper is built. While it is false, getContext returns
   * null before attach.
   */
  public boolean contextFixDisabled;

  /**
   * Built at most once. It is volatile so that a read outside the lock never sees a
   * half-constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the other onAttach overload or a re-attach skips injection.
   */
  public boolean injected = false;

  public Hilt_ChildFragment() {
    super();
  }

  public Hilt_ChildFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails the check when the existing wrapper's activity differs from this one, as with a
    // retained fragment re-attached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // AndroidX's onAttach(Context) can also reach this overload, so the flag keeps injection to
    // one run.
    if (!injected) {
      injected = true;
      ChildFragment_GeneratedInjector injector = (ChildFragment_GeneratedInjector) generatedComponent();
      injector.injectChildFragment();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ChildFragment_GeneratedInjector injector = (ChildFragment_GeneratedInjector) generatedComponent();
      injector.injectChildFragment();
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null. With the flag false this returns null; with it
    // true, an earlier wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context tied to this fragment.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it knows; the base factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
