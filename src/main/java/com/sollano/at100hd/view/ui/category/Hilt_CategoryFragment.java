/*
 * Connects CategoryFragment to Hilt's fragment component. Attaching builds a context wrapper bound
 * to this fragment, then injects the fragment once through a component that is created lazily
 * under a lock. getContext and the cloned layout inflater both expose that wrapper, so views and
 * context lookups see the fragment-scoped context. Before attach, getContext returns null unless
 * the context-fix flag is disabled.
 */
package com.sollano.at100hd.view.ui.category;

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

public abstract class Hilt_CategoryFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null until ensureContextWrapper first runs with the host context; after that the same wrapper
   * is reused.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is built. While it is false, getContext returns
   * null before attach.
   */
  public boolean contextFixDisabled;

  /**
   * Built at most once by generatedComponent. It is volatile so that readers outside the lock see
   * a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the other onAttach overload or a re-attach does not inject a second
   * time.
   */
  public boolean injected = false;

  public Hilt_CategoryFragment() {
    super();
  }

  public Hilt_CategoryFragment(@LayoutRes int contentLayoutId) {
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
    // Fails the check when an existing wrapper belongs to a different activity, as with a retained
    // fragment attached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // AndroidX's onAttach(Context) can also call this overload, so the flag limits injection to
    // one run.
    if (!injected) {
      injected = true;
      CategoryFragment_GeneratedInjector injector = (CategoryFragment_GeneratedInjector) generatedComponent();
      injector.injectCategoryFragment();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CategoryFragment_GeneratedInjector injector = (CategoryFragment_GeneratedInjector) generatedComponent();
      injector.injectCategoryFragment();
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
    // Views inflated from the clone receive a context tied to this fragment.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models it knows and delegates all others to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
