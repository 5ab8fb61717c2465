/*
 * Takes the socket.io Socket from SocketModule's provideSocket, rejecting a null result with a
 * NullPointerException.
 */
package com.global.live.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

@DaggerGenerated
public final class SocketModule_ProvideSocketFactory {
  public static Socket proxyProvideSocket() {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocket());
  }
}
