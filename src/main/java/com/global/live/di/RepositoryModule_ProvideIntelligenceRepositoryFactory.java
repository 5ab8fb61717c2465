/*
 * Produces the IntelligenceRepository by forwarding AppClient and the CoroutineDispatcher to
 * provideIntelligenceRepository on the RepositoryModule object. The result goes through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException when the module
 * returns null.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.IntelligenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideIntelligenceRepositoryFactory {
  public static IntelligenceRepository proxyProvideIntelligenceRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideIntelligenceRepository(appClient, coroutineDispatcher));
  }
}
