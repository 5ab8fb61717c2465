/*
 * Turns a Retrofit instance into an ApiService through NetworkModule's INSTANCE;
 * checkNotNullFromProvides throws NullPointerException instead of returning null.
 */
package com.global.live.di;

import com.global.live.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideApiServiceFactory {
  public static ApiService proxyProvideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
