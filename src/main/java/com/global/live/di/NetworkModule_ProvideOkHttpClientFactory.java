/*
 * Builds the OkHttpClient from the Application through NetworkModule's INSTANCE; its result is the
 * argument the Retrofit factory takes, and a null result throws NullPointerException.
 */
package com.global.live.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory {
  public static OkHttpClient proxyProvideOkHttpClient(Application application) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(application));
  }
}
