/*
 * Returns the SettingRepository that RepositoryModule's provideSettingRepository builds from
 * AppClient and the CoroutineDispatcher. Preconditions.checkNotNullFromProvides turns a null
 * result into a NullPointerException, so the caller never sees null.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideSettingRepositoryFactory {
  public static SettingRepository proxyProvideSettingRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSettingRepository(appClient, coroutineDispatcher));
  }
}
