/*
 * Base for VerifyPhoneActivity that injects it through Hilt. The constructor adds a
 * context-available listener that calls inject(). inject() gets the activity component from a
 * manager that componentManager() creates once, with double-checked locking, and calls
 * injectVerifyPhoneActivity with this activity. ViewModel requests go through Hilt's factory,
 * which falls back to the superclass one.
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

public abstract class Hilt_VerifyPhoneActivity<T extends ViewDataBinding>
  extends BindingActivity<T>
  implements GeneratedComponentManagerHolder
{
  /**
   * Null until the first componentManager() call; volatile so threads that skip the lock still see
   * a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_VerifyPhoneActivity(int paramInt)
  {
    super(paramInt);
    // Registering in the constructor means injection is already queued when the context is
    // dispatched.
    registerContextListener();
  }
  
  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }
  
  public final void registerContextListener()
  {
    addOnContextAvailableListener(new OnContextAvailableListener()
    {
      @Override
      public void onContextAvailable(Context paramContext)
      {
        Hilt_VerifyPhoneActivity.this.inject();
      }
    });
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final ActivityComponentManager componentManager()
  {
    // The unlocked test avoids synchronizing on every call; the locked retest prevents a second
    // manager if two threads race.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock)
      {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
  
  public ActivityComponentManager createComponentManager()
  {
    return new ActivityComponentManager(this);
  }
  
  public void inject()
  {
    // The flag stops a second injection; the cast assumes this object is a VerifyPhoneActivity.
    if (!this.injected)
    {
      this.injected = true;
      ((VerifyPhoneActivity_GeneratedInjector) generatedComponent()).injectVerifyPhoneActivity(UnsafeCasts.<VerifyPhoneActivity>unsafeCast(this));
    }
  }
}
