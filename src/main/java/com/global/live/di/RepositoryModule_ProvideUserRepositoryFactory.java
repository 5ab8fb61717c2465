/*
 * Obtains the UserRepository from RepositoryModule's provideUserRepository, passing AppClient and
 * the CoroutineDispatcher through. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, so callers always get an instance.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideUserRepositoryFactory {
  public static UserRepository proxyProvideUserRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(appClient, coroutineDispatcher));
  }
}
