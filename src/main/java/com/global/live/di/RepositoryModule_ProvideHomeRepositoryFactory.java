/*
 * Supplies the HomeRepository by passing AppClient and the CoroutineDispatcher straight to
 * RepositoryModule's provideHomeRepository. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if that method returns null, so callers never receive null.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideHomeRepositoryFactory {
  public static HomeRepository proxyProvideHomeRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(appClient, coroutineDispatcher));
  }
}
