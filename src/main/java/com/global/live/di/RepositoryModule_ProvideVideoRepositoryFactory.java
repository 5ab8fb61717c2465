/*
 * Returns the VideoRepository built by RepositoryModule's provideVideoRepository from AppClient
 * and the CoroutineDispatcher. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException instead of passing on a null repository.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideVideoRepositoryFactory {
  public static VideoRepository proxyProvideVideoRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVideoRepository(appClient, coroutineDispatcher));
  }
}
