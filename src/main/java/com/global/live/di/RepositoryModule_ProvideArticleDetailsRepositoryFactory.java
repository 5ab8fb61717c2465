/*
 * Creates an ArticleDetailsRepository from an AppClient and a CoroutineDispatcher by calling
 * RepositoryModule's INSTANCE. Both arguments pass through unchanged, and checkNotNullFromProvides
 * throws NullPointerException if the module returns null.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.ArticleDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideArticleDetailsRepositoryFactory {
  public static ArticleDetailsRepository proxyProvideArticleDetailsRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideArticleDetailsRepository(appClient, coroutineDispatcher));
  }
}
