/*
 * Base for SuggestionsActivity that injects its fields through Hilt when the activity's context
 * becomes available. inject() reaches the activity component via componentManager(), which creates
 * the manager lazily and only once under a lock. ViewModel creation is routed through Hilt's
 * default factory, which falls back to the superclass factory.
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

public abstract class Hilt_SuggestionsActivity<T extends ViewDataBinding>
  extends BindingActivity<T>
  implements GeneratedComponentManagerHolder
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_SuggestionsActivity(int paramInt)
  {
    super(paramInt);
    // The listener must be added here, before creation begins, so that injection happens when the
    // context is dispatched.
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
        Hilt_SuggestionsActivity.this.inject();
      }
    });
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Hilt's factory handles Hilt ViewModels and delegates any other ViewModel class to the
    // factory from the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final ActivityComponentManager componentManager()
  {
    // The volatile read avoids taking the lock once the manager exists; the second check inside
    // the lock keeps creation to one instance.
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
    // Guards against injecting twice; the flag is not cleared, so injection happens at most once
    // per instance.
    if (!this.injected)
    {
      this.injected = true;
      ((SuggestionsActivity_GeneratedInjector) generatedComponent()).injectSuggestionsActivity(UnsafeCasts.<SuggestionsActivity>unsafeCast(this));
    }
  }
}
