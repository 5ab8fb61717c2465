/*
 * Wraps the given socket.io Socket in a SocketClient through SocketModule's provideSocketClient;
 * checkNotNullFromProvides throws a NullPointerException on a null result.
 */
package com.global.live.di;

import com.global.live.network.SocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

@DaggerGenerated
public final class SocketModule_ProvideSocketClientFactory {
  public static SocketClient proxyProvideSocketClient(Socket socket) {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocketClient(socket));
  }
}
