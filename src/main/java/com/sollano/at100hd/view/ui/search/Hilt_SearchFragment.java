package com.sollano.at100hd.view.ui.search;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for SearchFragment. It owns a lazily built fragment component and injects the fragment
 * once, on whichever attach callback runs first.
 */
public abstract class Hilt_SearchFragment extends Fragment
        implements GeneratedComponentManagerHolder {

    /**
     * This is volatile so the double-checked creation in h() shows other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both e0 and d0 can run for one attach, and this flag stops a second injection.
     */
    public boolean injected = false;

    public Hilt_SearchFragment() {
        super();
    }

    public Hilt_SearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixEnabled;

    /**
     * This runs only once, so the wrapper and the flag keep the first context seen.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.M(), this);
            contextFixEnabled = FragmentGetContextFix.a(super.M());
        }
    }

    @Override
    public final Context M() {
        // Without the fix flag, a fragment with no base context returns null instead of a wrapper.
        if (super.M() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void e0(Context context) {
        super.e0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SearchFragment_GeneratedInjector injector = (SearchFragment_GeneratedInjector) h();
            SearchFragment fragment = (SearchFragment) this;
            injector.inject();
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void d0(Activity activity) {
        T = true;
        boolean z = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // If a wrapper exists but is bound to another activity, the precondition below fails.
        if (fragmentContextWrapper != null && FragmentComponentManager.b(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.a(z, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SearchFragment_GeneratedInjector injector = (SearchFragment_GeneratedInjector) h();
            SearchFragment fragment = (SearchFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object h() {
        // The read outside the lock skips synchronizing once the manager exists, and the second
        // check inside stops a duplicate manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final LayoutInflater k0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.k0(savedInstanceState);
        // Inflated views get a context that refers back to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory i() {
        // The default factory is wrapped rather than replaced.
        return DefaultViewModelFactories.a(this, super.i());
    }
}
