/*
 * Creates the PostRepository by calling provideProvidePostRepository's module method,
 * RepositoryModule.providePostRepository, with AppClient and the CoroutineDispatcher.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module yields null.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.PostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvidePostRepositoryFactory {
  public static PostRepository proxyProvidePostRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePostRepository(appClient, coroutineDispatcher));
  }
}
