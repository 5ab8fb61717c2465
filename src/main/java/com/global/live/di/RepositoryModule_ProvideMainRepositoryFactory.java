/*
 * Obtains the MainRepository from provideMainRepository on the RepositoryModule object, given
 * AppClient and the CoroutineDispatcher. Preconditions.checkNotNullFromProvides rejects a null
 * result with a NullPointerException, so callers always get an instance.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideMainRepositoryFactory {
  public static MainRepository proxyProvideMainRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMainRepository(appClient, coroutineDispatcher));
  }
}
