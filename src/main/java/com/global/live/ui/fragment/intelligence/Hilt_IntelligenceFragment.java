/*
 * Equips an IntelligenceFragment with injected dependencies and a wrapped context. On attach, each
 * onAttach overload sets up one cached ContextWrapper and then performs injection once via an
 * injector drawn from a component manager created lazily and guarded by a lock. getContext, the
 * layout inflater and the default ViewModel factory all go through wrappers built from this
 * fragment rather than the raw host objects.
 */
package com.global.live.ui.fragment.intelligence;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IntelligenceFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null before the first initContextWrapper call; from then on the same wrapper serves the
     * fragment for its whole lifetime.
     */
    public ContextWrapper componentContext;
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public Hilt_IntelligenceFragment(int layoutId) {
        super(layoutId);
        componentManagerLock = new Object();
        injected = false;
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // inner null check prevents two threads that both found null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void injectFragment() {
        if (!this.injected) {
            // Set ahead of the injector call, so whichever onAttach overload runs second, or any
            // repeated attach, finds it true and leaves injection alone.
            this.injected = true;
            ((IntelligenceFragment_GeneratedInjector) generatedComponent()).injectIntelligenceFragment(UnsafeCasts.<IntelligenceFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Until the wrapper exists contextFixed is false, so a fragment without a host context
        // returns null; once it is true, the cached wrapper comes back even if the host context
        // has gone away.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A non-null wrapper is never rebuilt, so attaching again to a different activity would
        // keep the wrapper pointing at the first; this check fails with the given message when
        // that happens.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
