/*
 * Base for VerifiedActivity that connects it to Hilt. The constructor registers a listener that
 * calls inject() when a context is available. inject() looks up the activity component, creating
 * its manager lazily behind a lock, and uses it to fill the activity's fields. The default
 * ViewModel factory is wrapped by Hilt.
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

public abstract class Hilt_VerifiedActivity<T extends ViewDataBinding>
  extends BindingActivity<T>
  implements GeneratedComponentManagerHolder
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  
  /**
   * Plain flag, read and written on the thread that dispatches the context callback.
   */
  public boolean injected = false;
  
  public Hilt_VerifiedActivity(int paramInt)
  {
    super(paramInt);
    registerContextListener();
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Each call goes through componentManager(), so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }
  
  public final void registerContextListener()
  {
    addOnContextAvailableListener(new OnContextAvailableListener()
    {
      @Override
      public void onContextAvailable(Context paramContext)
      {
        Hilt_VerifiedActivity.this.inject();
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
    // Double-checked locking: only the first caller or racing callers enter the synchronized
    // block; later calls return the cached volatile field.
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
    // Only the first call injects; the flag is set first, so re-entry during injection is skipped.
    if (!this.injected)
    {
      this.injected = true;
      ((VerifiedActivity_GeneratedInjector) generatedComponent()).injectVerifiedActivity(UnsafeCasts.<VerifiedActivity>unsafeCast(this));
    }
  }
}
