/*
 * Prepares LoginActivity for Hilt field injection, for whatever ViewDataBinding type T the
 * subclass chooses. The constructor's context listener triggers injectActivity, which obtains the
 * activity component from componentManager() and hands the cast activity to
 * LoginActivity_GeneratedInjector. The manager is created lazily and only once, and
 * getDefaultViewModelProviderFactory routes default view-model creation through the same
 * component.
 */
package com.global.live.ui.activity.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_LoginActivity(int layoutRes) {
    super(layoutRes);
    // Injection is tied to the context becoming available at the start of ComponentActivity's
    // onCreate, so injected fields can be used right after super.onCreate.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // Fast path without locking once the manager exists.
    if (componentManager == null) {
      synchronized (lock) {
        // Re-checked under the lock so two racing callers end up with one manager.
        if (componentManager == null) {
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
      injected = true;
      ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
