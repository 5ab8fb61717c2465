/*
 * Connects a data-binding fragment to Hilt so its PersonalPublishPicFragment subclass gets its
 * fields injected when it attaches. On attach the host context is wrapped and the injector runs
 * once, through a component manager built on first use. Afterwards getContext, onGetLayoutInflater
 * and the default view-model factory all resolve through that same fragment component.
 */
package com.global.live.ui.fragment.personal;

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

public abstract class Hilt_PersonalPublishPicFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Marked volatile so readers outside the lock see a fully constructed manager once another
     * thread has stored it.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public boolean contextFixed;
    public boolean injected;
    public final Object componentLock;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first caller builds the manager. The unlocked check keeps later calls cheap, and
     * the repeat check inside componentLock stops two threads that both passed the first check
     * from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * injected flips to true before the injector call, so when both onAttach overloads run for the
     * same attach the fields are injected a single time.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PersonalPublishPicFragment_GeneratedInjector) generatedComponent()).injectPersonalPublishPicFragment(UnsafeCasts.<PersonalPublishPicFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no host, unless contextFixed was set true on an
        // earlier attach; in that case the existing wrapper is returned.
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
        inject();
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
        // Captured before initContextWrapper so the comparison uses the wrapper from an earlier
        // attach; reattaching to a different activity fails the precondition.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public Hilt_PersonalPublishPicFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }
}
