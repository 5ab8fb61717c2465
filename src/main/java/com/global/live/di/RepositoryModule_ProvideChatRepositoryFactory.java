/*
 * Supplies a ChatRepository built by RepositoryModule's INSTANCE from the given AppClient and
 * CoroutineDispatcher; a null from the module becomes a NullPointerException instead of a return
 * value.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideChatRepositoryFactory {
  public static ChatRepository proxyProvideChatRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChatRepository(appClient, coroutineDispatcher));
  }
}
