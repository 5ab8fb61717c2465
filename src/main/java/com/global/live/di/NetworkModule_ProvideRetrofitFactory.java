/*
 * Builds Retrofit from an OkHttpClient through NetworkModule's INSTANCE. The result is what the
 * ApiService factory takes, and a null result throws NullPointerException.
 */
package com.global.live.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory {
  public static Retrofit proxyProvideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
