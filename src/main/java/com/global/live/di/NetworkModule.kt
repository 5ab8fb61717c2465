/*
 * Builds the app-wide network chain as singletons. OkHttpClient comes first, with timeouts, two
 * interceptors and a cookie jar kept in SPCookieStore. Retrofit is built on that client,
 * ApiService is created from Retrofit, and AppClient wraps that service. Hilt resolves each
 * dependency on request, so each object is built once and shared.
 */
package com.global.live.di

import android.app.Application
import com.global.live.Constants
import com.global.live.network.ApiService
import com.global.live.network.AppClient
import com.global.live.network.LogInterceptor
import com.global.live.network.RequestInterceptor
import com.global.live.utils.CookieJarImpl
import com.global.live.utils.SPCookieStore
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
	@Provides
	@Singleton
	fun provideAppClient( apiService: ApiService ) = AppClient( apiService )

	@Provides
	@Singleton
	fun provideApiService( retrofit: Retrofit ): ApiService = retrofit.create( ApiService :: class.java )

	@Provides
	@Singleton
	fun provideRetrofit( okHttpClient: OkHttpClient ): Retrofit =
		Retrofit.Builder( )
			.client( okHttpClient )
			.baseUrl( Constants.baseUrl )
			.addConverterFactory( MoshiConverterFactory.create( Moshi.Builder( ).add( KotlinJsonAdapterFactory( ) ).build( ) ) )
			.addCallAdapterFactory( CoroutinesResponseCallAdapterFactory.create( ) )
			.build( )

	@Provides
	@Singleton
	fun provideOkHttpClient( application: Application ): OkHttpClient = OkHttpClient
		.Builder( )
		.connectTimeout( 50, TimeUnit.SECONDS )
		.readTimeout( 50, TimeUnit.SECONDS )
		.writeTimeout( 50, TimeUnit.SECONDS )
		.addInterceptor( RequestInterceptor( ) )
		.addInterceptor( LogInterceptor( ) )
		.cookieJar( CookieJarImpl( SPCookieStore( application ) ) )
		.build( )
}
