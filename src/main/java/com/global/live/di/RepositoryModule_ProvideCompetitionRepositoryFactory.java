/*
 * Obtains a CompetitionRepository from RepositoryModule's INSTANCE, forwarding the AppClient and
 * CoroutineDispatcher as given; checkNotNullFromProvides makes sure the caller never receives null
 * by throwing NullPointerException instead.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.CompetitionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideCompetitionRepositoryFactory {
  public static CompetitionRepository proxyProvideCompetitionRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCompetitionRepository(appClient, coroutineDispatcher));
  }
}
