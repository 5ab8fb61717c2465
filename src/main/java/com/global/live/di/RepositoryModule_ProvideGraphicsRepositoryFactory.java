/*
 * Produces a GraphicsRepository by passing the AppClient and CoroutineDispatcher to
 * RepositoryModule's INSTANCE. If that returns null, checkNotNullFromProvides throws
 * NullPointerException, so callers get either a non-null repository or an exception.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.GraphicsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideGraphicsRepositoryFactory {
  public static GraphicsRepository proxyProvideGraphicsRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGraphicsRepository(appClient, coroutineDispatcher));
  }
}
