/*
 * Hands out the module's IO CoroutineDispatcher; checkNotNullFromProvides throws
 * NullPointerException if the provider returns null.
 */
package com.global.live.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DispatcherModule_ProvideIODispatcherFactory {
  public static CoroutineDispatcher proxyProvideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIODispatcher());
  }
}
