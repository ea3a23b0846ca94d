/*
 * Base fragment that wires dependency injection into a fragment. On attach it builds a wrapped
 * context, lazily creates one component manager, and casts the generated component to the
 * fragment's entry point to inject exactly once. getContext and the layout inflater hand out
 * contexts tied to this fragment, and the default ViewModel factory is routed through Hilt's
 * fragment factory. The wrapper, the context-fix flag and the injected flag are shared state set
 * on the first attach and kept for the fragment's life.
 */
package com.sollano.at100hd.view.ui.series;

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

public abstract class Hilt_SeriesFragment extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * This is volatile so the double-checked creation in generatedComponent() shows other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in generatedComponent so that two threads
     * cannot each build a manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads can run for one attach, and this flag stops a second injection.
     */
    public boolean injected = false;

    public Hilt_SeriesFragment() {
        super();
    }

    public Hilt_SeriesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Built once by ensureContextWrapper and then reused, so every caller of getContext sees the
     * same wrapper object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read together with the wrapper. While false, getContext returns null whenever the host
     * context is gone, for example after detach.
     */
    public boolean contextFixDisabled;

    /**
     * Only the first call builds anything. A later attach to another activity would keep the old
     * wrapper, which is why onAttach(Activity) compares activities first.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextFixDisabled defaults to false, so before any attach a missing host context always
        // yields null rather than a wrapper built around null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before inject runs, so the other onAttach overload, invoked for the same
        // attach, skips injection.
        if (!injected) {
            injected = true;
            SeriesFragment_GeneratedInjector injector = (SeriesFragment_GeneratedInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left over from an earlier attach must belong to the same activity. A different
        // activity fails the check with this message instead of reusing stale bindings.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SeriesFragment_GeneratedInjector injector = (SeriesFragment_GeneratedInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read is the fast path once the manager exists. The second read under the
        // lock stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super is passed in as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
