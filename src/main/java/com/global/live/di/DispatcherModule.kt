/*
 * Gives the whole app one CoroutineDispatcher, Dispatchers.IO, which every repository built in
 * RepositoryModule receives.
 */
package com.global.live.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent :: class)
object DispatcherModule {
	@Provides
	@Singleton
	fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
