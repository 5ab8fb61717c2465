/*
 * Base for FootballMatchFragment that ties it to the Hilt fragment component. Either onAttach
 * overload first calls the superclass, then creates and caches a component-aware context wrapper,
 * then injects once through FootballMatchFragment_GeneratedInjector. The component manager is
 * built lazily under a lock and is shared by injection and generatedComponent. getContext,
 * onGetLayoutInflater and the default view-model factory all resolve through this component.
 */
package com.global.live.ui.fragment.live;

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

public abstract class Hilt_FootballMatchFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  /**
   * Volatile, paired with the lock below, so the manager is created once and a fully built
   * instance is visible to every thread that reads it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_FootballMatchFragment(int id) {
    super(id);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureComponentContext() {
    // The wrapper is created once and reused. It needs super.getContext(), which exists only after
    // super.onAttach, so callers run it after that.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injection runs at most once, whichever onAttach overload comes first.
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((FootballMatchFragment_GeneratedInjector) generatedComponent()).injectFootballMatchFragment(UnsafeCasts.<FootballMatchFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Yields null when both the base context is null and the flag is false; otherwise builds or
    // returns the cached wrapper, even after the base context is gone.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models in Hilt's key set are built from the component; any other class goes to the
    // inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The wrapped context lets views inflated for this fragment look up its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // If a wrapper already exists, it must point at this activity, otherwise the check fails
    // instead of reusing bindings made for another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNecessary();
  }
}
