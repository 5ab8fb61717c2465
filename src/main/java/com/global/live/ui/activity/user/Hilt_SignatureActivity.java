/*
 * Base for SignatureActivity that adds Hilt field injection to a data-binding activity. The
 * constructor registers a context listener, so inject() runs once the context becomes available
 * during creation. inject() gets the activity component from componentManager(), which builds it
 * lazily and at most once, and hands the activity to it.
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

public abstract class Hilt_SignatureActivity<T extends ViewDataBinding>
  extends BindingActivity<T>
  implements GeneratedComponentManagerHolder
{
  /**
   * Written once under componentManagerLock and read without it; volatile makes the finished
   * manager visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_SignatureActivity(int paramInt)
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
        Hilt_SignatureActivity.this.inject();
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
    // Double-checked: the outer test skips locking after the first call, and the inner test stops
    // two racing threads from both creating a manager.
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
    // The flag is set before the injector call, so a repeated callback or direct call does
    // nothing. The cast assumes this object is a SignatureActivity.
    if (!this.injected)
    {
      this.injected = true;
      ((SignatureActivity_GeneratedInjector) generatedComponent()).injectSignatureActivity(UnsafeCasts.<SignatureActivity>unsafeCast(this));
    }
  }
}
