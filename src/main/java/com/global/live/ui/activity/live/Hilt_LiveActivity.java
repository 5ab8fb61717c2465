/*
 * Base class for LiveActivity that ties it into Hilt. A context listener added at construction
 * calls injectActivity, which builds the ActivityComponentManager lazily and under a lock, then
 * injects the activity through LiveActivity_GeneratedInjector. View models from the default
 * factory also go through Hilt.
 */
package com.global.live.ui.activity.live;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {

  /**
   * Holds the single manager built by componentManager(); volatile so the unlocked first check is
   * sound.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_LiveActivity(int layoutRes) {
    super(layoutRes);
    // Injection waits until creation makes a context available, so the subclass does not trigger
    // it.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // Set before injecting so repeat dispatches do nothing; the cast relies on the instance
      // being a LiveActivity.
      injected = true;
      ((LiveActivity_GeneratedInjector) generatedComponent()).injectLiveActivity(UnsafeCasts.<LiveActivity>unsafeCast(this));
    }
  }
}
