/*
 * Base for UserActivity that performs Hilt injection on itself. A context listener registered in
 * the constructor calls inject(). inject() casts the lazily built activity component to
 * UserActivity_GeneratedInjector and passes this activity in. The injected flag and the
 * double-checked component manager keep both injection and component creation to a single time.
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

public abstract class Hilt_UserActivity<T extends ViewDataBinding>
  extends BindingActivity<T>
  implements GeneratedComponentManagerHolder
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_UserActivity(int paramInt)
  {
    super(paramInt);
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
        // Runs on the listener callback, so injected fields are filled while the activity is being
        // created rather than at construction.
        Hilt_UserActivity.this.inject();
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
    // First check without the lock for speed, second under componentManagerLock so concurrent
    // callers share one manager.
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
  
  /**
   * Not final, so a subclass can override it to supply a different manager; componentManager()
   * calls it at most once.
   */
  public ActivityComponentManager createComponentManager()
  {
    return new ActivityComponentManager(this);
  }
  
  public void inject()
  {
    if (!this.injected)
    {
      this.injected = true;
      ((UserActivity_GeneratedInjector) generatedComponent()).injectUserActivity(UnsafeCasts.<UserActivity>unsafeCast(this));
    }
  }
}
