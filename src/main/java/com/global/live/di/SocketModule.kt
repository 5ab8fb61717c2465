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
			z = true
			r = true
			s = 3
			t = 50000L
			u = 100000L
			y = 200000L
			l = arrayOf( "websocket" , "polling" )
		}
		val socket: Socket = IO.socket( "http://${Constants.socketUrl}" , opts )
		return socket
	}

	@Provides
	@Singleton
	fun provideSocketClient( socket: Socket ) = SocketClient( socket )

}
