/*
 * Returns the NoticeRepository made by RepositoryModule's provideNoticeRepository from AppClient
 * and the CoroutineDispatcher. A null from the module is not passed on:
 * Preconditions.checkNotNullFromProvides throws a NullPointerException instead.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.NoticeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideNoticeRepositoryFactory {
  public static NoticeRepository proxyProvideNoticeRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNoticeRepository(appClient, coroutineDispatcher));
  }
}
