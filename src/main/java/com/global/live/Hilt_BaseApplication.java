/*
 * An abstract application base class that supplies the app-wide Dagger/Hilt component and injects
 * the application itself on startup. The manager builds the component from the supplier below,
 * passing this application as the context module. onCreate injects first and then calls super, so
 * injected fields are set before any subclass code that runs after super.onCreate().
 */
package com.global.live;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier captures this application instance, so the component is tied to this object's
   * context.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBaseApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this))
          .build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * The unchecked cast requires that the running application really is a BaseApplication.
   * Subclasses that override onCreate must call super, or injection never happens.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication(UnsafeCasts.<BaseApplication>unsafeCast(this));
    super.onCreate();
  }
}
