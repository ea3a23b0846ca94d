/*
 * Connects CategoryListFragment to Hilt's fragment component. On attach it builds a context
 * wrapper bound to this fragment and then asks the component, created lazily under a lock, to
 * inject the fragment once. The same wrapper is what getContext returns and what the layout
 * inflater is cloned around, so inflated views and context lookups see the fragment-scoped
 * context. Before attach, getContext returns null unless the context-fix flag is disabled.
 */
package com.sollano.at100hd.view.ui.categories;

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

public abstract class Hilt_CategoryListFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until ensureContextWrapper runs with the host context; from then on the same
   * wrapper is reused.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is built. While it is false, getContext returns
   * null before attach instead of wrapping a null context.
   */
  public boolean contextFixDisabled;

  /**
   * Created at most once by generatedComponent. It is volatile so that a thread reading it outside
   * the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second onAttach overload or a later re-attach skips injection.
   */
  public boolean injected = false;

  public Hilt_CategoryListFragment() {
    super();
  }

  public Hilt_CategoryListFragment(@LayoutRes int contentLayoutId) {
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
    // Fails the check when a wrapper already exists for a different activity, such as a retained
    // fragment re-attached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // AndroidX's onAttach(Context) can also invoke this overload, so the flag keeps injection to a
    // single run.
    if (!injected) {
      injected = true;
      CategoryListFragment_GeneratedInjector injector = (CategoryListFragment_GeneratedInjector) generatedComponent();
      injector.injectCategoryListFragment();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CategoryListFragment_GeneratedInjector injector = (CategoryListFragment_GeneratedInjector) generatedComponent();
      injector.injectCategoryListFragment();
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null. With the flag false this returns null; with it
    // true, a wrapper built earlier is returned even after detach.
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
    // Both overloads of onAttach reach here, so the first attach creates the manager if no other
    // caller has.
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from the clone get a context tied to this fragment rather than the bare host
    // context.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it knows and falls back to the base factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
