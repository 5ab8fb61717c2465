/*
 * Provides Hilt injection and component-aware contexts for a BindingFragment subclass. The first
 * attach builds a context wrapper, caches it in baseContext, and then injects this instance as a
 * HomeFragment. Injection goes through the HomeFragment_GeneratedInjector entry point of the
 * fragment component. The component comes from a FragmentComponentManager created on first use
 * under componentLock. Later attaches to the same activity reuse both the wrapper and the finished
 * injection.
 */
package com.global.live.ui.fragment.home;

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

public abstract class Hilt_HomeFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;
    /**
     * Volatile, so the unlocked null check in componentManager sees only a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Building the component goes through componentManager, so the first call here also
        // creates the manager.
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeContext() {
        if (this.baseContext == null) {
            // Wraps the host context once; the wrapper outlives later attaches, which is why
            // onAttach(Activity) compares its activity.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach, the cached wrapper is still returned only when the flag set in
        // initializeContext is true.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initializeContext();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates injected ViewModels and passes other requests to the default
        // factory given as its second argument.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated with this inflater see a context wrapped with this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.baseContext;
        // Example: baseContext was built for activity A and onAttach is now called with activity
        // B, so the check fails and throws before any reinjection.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
