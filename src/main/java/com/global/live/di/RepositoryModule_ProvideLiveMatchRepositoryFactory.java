/*
 * Returns the LiveMatchRepository built by RepositoryModule's provideLiveMatchRepository from the
 * given AppClient and CoroutineDispatcher. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if the module gives back null, so the result is never null.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.LiveMatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideLiveMatchRepositoryFactory {
  public static LiveMatchRepository proxyProvideLiveMatchRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLiveMatchRepository(appClient, coroutineDispatcher));
  }
}
