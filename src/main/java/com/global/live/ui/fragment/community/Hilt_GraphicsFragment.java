/*
 * Adds Hilt field injection and a component-aware context to a data-binding fragment. On attach,
 * initializeContext wraps the host context once in a FragmentComponentManager wrapper and caches
 * it in baseContext. Then injectIfNeeded casts the lazily built fragment component to
 * GraphicsFragment_GeneratedInjector and injects this instance once. getContext and the layout
 * inflater both hand out wrapped contexts, and ViewModel lookups use a Hilt factory layered over
 * the default one.
 */
package com.global.live.ui.fragment.community;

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

public abstract class Hilt_GraphicsFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until initializeContext runs, so getContext returns null for a fragment that has
     * not yet been attached.
     */
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_GraphicsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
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
            // Runs only on the first attach; later calls keep the first wrapper, which
            // onAttach(Activity) checks against the new activity.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so a second call from the other onAttach overload, or a
            // re-entrant call, does not inject twice.
            this.injected = true;
            ((GraphicsFragment_GeneratedInjector) generatedComponent()).injectGraphicsFragment(UnsafeCasts.<GraphicsFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        // This line is reached only with a host context or once the flag is true. The flag is set
        // only after baseContext is, so the wrapper returned below is non-null.
        initializeContext();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Wrapping the inflater's context lets views inflated for this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.baseContext;
        // Example: the fragment is attached to activity A, then reattached to activity B while
        // keeping the old wrapper; findActivity returns A, so checkState throws
        // IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
