/*
 * Gives a BaseLazyFragment subclass Hilt field injection and a context tied to its fragment
 * component. Attaching first runs initializeContext, which caches one FragmentComponentManager
 * wrapper around the host context. It then runs injectIfNeeded, which injects this instance as a
 * TopicFragment through the TopicFragment_GeneratedInjector view of the component. The component
 * manager itself is created lazily under componentLock. getContext, the layout inflater and the
 * ViewModel factory all route through Hilt wrappers.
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

import com.global.live.base.BaseLazyFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopicFragment<T extends ViewDataBinding> extends BaseLazyFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TopicFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is false, so with no host context this returns null
        // rather than building a wrapper around a null context.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initializeContext();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked inside the lock, so two threads racing past the outer check still
                // create only one manager.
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
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is flipped first, so injection is attempted at most once per instance, even
            // if it throws.
            this.injected = true;
            ((TopicFragment_GeneratedInjector) generatedComponent()).injectTopicFragment(UnsafeCasts.<TopicFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // so these steps can run twice; both are guarded to act only once.
        initializeContext();
        injectIfNeeded();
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
        ContextWrapper wrapper = this.baseContext;
        // A wrapper left from an earlier attach must belong to this activity; a fragment kept
        // across activities fails here with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
