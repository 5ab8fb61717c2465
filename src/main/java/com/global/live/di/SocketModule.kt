package com.global.live.di

import com.global.live.Constants
import com.global.live.network.SocketClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SocketModule {
	@Provides
	@Singleton
	fun provideSocket(): Socket {
		val opts = IO.Options( ).apply {
			forceNew = true
			reconnection = true
			// Three reconnect tries are allowed, with delays starting at 50000 ms and capped at
			// 100000 ms.
			reconnectionAttempts = 3
			reconnectionDelay = 50000L
			reconnectionDelayMax = 100000L
			timeout = 200000L
			transports = arrayOf( "websocket" , "polling" )
		}
		return IO.socket( "http://${Constants.socketUrl}" , opts )
	}

	@Provides
	@Singleton
	fun provideSocketClient( socket: Socket ) = SocketClient( socket )

}
