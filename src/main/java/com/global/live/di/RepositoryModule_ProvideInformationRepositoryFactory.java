/*
 * Hands AppClient and the CoroutineDispatcher unchanged to RepositoryModule's
 * provideInformationRepository and returns its InformationRepository.
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException instead
 * of passing it on.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.InformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideInformationRepositoryFactory {
  public static InformationRepository proxyProvideInformationRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInformationRepository(appClient, coroutineDispatcher));
  }
}
