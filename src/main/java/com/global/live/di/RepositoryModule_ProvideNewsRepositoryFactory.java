/*
 * Forwards AppClient and the CoroutineDispatcher to RepositoryModule's provideNewsRepository and
 * returns the NewsRepository it builds. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException when that method returns null.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.NewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideNewsRepositoryFactory {
  public static NewsRepository proxyProvideNewsRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNewsRepository(appClient, coroutineDispatcher));
  }
}
