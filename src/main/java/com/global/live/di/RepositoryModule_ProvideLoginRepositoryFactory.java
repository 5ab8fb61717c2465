/*
 * Builds the LoginRepository through RepositoryModule's provideLoginRepository, passing AppClient
 * and the CoroutineDispatcher as they come. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException rather than return a null repository.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideLoginRepositoryFactory {
  public static LoginRepository proxyProvideLoginRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepository(appClient, coroutineDispatcher));
  }
}
