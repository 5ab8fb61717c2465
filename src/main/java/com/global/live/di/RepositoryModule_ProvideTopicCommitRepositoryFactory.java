/*
 * Produces the TopicCommitRepository by forwarding AppClient and the CoroutineDispatcher to
 * provideTopicCommitRepository on the RepositoryModule object.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
 * null.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.TopicCommitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideTopicCommitRepositoryFactory {
  public static TopicCommitRepository proxyProvideTopicCommitRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTopicCommitRepository(appClient, coroutineDispatcher));
  }
}
