/*
 * Builds the TopicRepository through RepositoryModule's provideTopicRepository, given AppClient
 * and the CoroutineDispatcher as they come. A null result is rejected by
 * Preconditions.checkNotNullFromProvides with a NullPointerException.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.TopicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideTopicRepositoryFactory {
  public static TopicRepository proxyProvideTopicRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTopicRepository(appClient, coroutineDispatcher));
  }
}
