/*
 * Builds ChatViewModel from two dependencies. Each get() reads one ChatRepository and one
 * SocketClient from their providers, in the constructor's argument order, and passes them to
 * newInstance, so every call yields a new view model. Whether the repository and socket client are
 * shared depends on the providers' bindings.
 */
package com.global.live.ui.viewmodel;

import com.global.live.network.SocketClient;
import com.global.live.repository.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<SocketClient> socketClientProvider;

    public ChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider, Provider<SocketClient> socketClientProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.socketClientProvider = socketClientProvider;
    }

    @Override
    public ChatViewModel get() {
        return newInstance(this.chatRepositoryProvider.get(), this.socketClientProvider.get());
    }

    public static ChatViewModel newInstance(ChatRepository chatRepository, SocketClient socketClient) {
        return new ChatViewModel(chatRepository, socketClient);
    }
}
