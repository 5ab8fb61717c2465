/*
 * Supplies the RegisterRepository by passing AppClient and the CoroutineDispatcher unchanged to
 * RepositoryModule's provideRegisterRepository. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException rather than hand out a null repository.
 */
package com.global.live.di;

import com.global.live.network.AppClient;
import com.global.live.repository.RegisterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RepositoryModule_ProvideRegisterRepositoryFactory {
  public static RegisterRepository proxyProvideRegisterRepository(AppClient appClient, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRegisterRepository(appClient, coroutineDispatcher));
  }
}
