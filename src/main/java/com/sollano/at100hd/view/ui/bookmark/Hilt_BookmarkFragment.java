/*
 * Hilt base fragment that lazily builds a per-fragment component and wraps the host context, so
 * getContext and the layout inflater go through Hilt. It also calls inject() on the generated
 * component once. Both onAttach overloads run the same steps: super attach, ensureContextWrapper,
 * then the one-time inject through the component cast to BookmarkFragment_GeneratedInjector. The
 * view model factory is routed through Hilt's defaults as well.
 */
package com.sollano.at100hd.view.ui.bookmark;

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

/**
 * Base class for BookmarkFragment. It supplies the Hilt component, the injection and the wrapped
 * context.
 */
public abstract class Hilt_BookmarkFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Copied from the first context in ensureContextWrapper; when true, getContext returns the
     * wrapper even after detach, when super.getContext() is null.
     */
    public boolean contextFixDisabled;
    /**
     * Set to true before inject() is called, so a later onAttach through either overload skips
     * injection; the code never resets it.
     */
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile, so that the unsynchronized null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: concurrent first calls still create just one
        // FragmentComponentManager, and later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Runs only while contextWrapper is null. The wrapper and contextFixDisabled are captured from
     * the first attached context and kept afterwards.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before any attach, contextFixDisabled is still false, so this returns null just as the
        // superclass would.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper's activity is this same activity;
        // attaching to a different activity fails, because the wrapper from the first context
        // would be reused.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BookmarkFragment_GeneratedInjector injector = (BookmarkFragment_GeneratedInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that the activity matches an
        // existing wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BookmarkFragment_GeneratedInjector injector = (BookmarkFragment_GeneratedInjector) generatedComponent();
            injector.inject();
        }
    }

    /**
     * contentLayoutId is the layout resource ID passed to Fragment(int).
     */
    public Hilt_BookmarkFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    /**
     * Uses Fragment's no-arg constructor, so no content layout ID is set.
     */
    public Hilt_BookmarkFragment() {
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper of itself, so views inflated for this
        // fragment receive the wrapped context instead of the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is returned, with the superclass factory passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
