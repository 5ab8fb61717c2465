/*
 * Wraps an ApiService into an AppClient through NetworkModule's INSTANCE, and
 * checkNotNullFromProvides rejects a null result by throwing NullPointerException.
 */
package com.global.live.di;

import com.global.live.network.ApiService;
import com.global.live.network.AppClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvideAppClientFactory {
  public static AppClient proxyProvideAppClient(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppClient(apiService));
  }
}
