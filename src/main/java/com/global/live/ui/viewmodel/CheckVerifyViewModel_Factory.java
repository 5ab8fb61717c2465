/*
 * Creates CheckVerifyViewModel for Dagger by taking a UserRepository from the provider on each
 * get() call. newInstance runs the constructor, so every call returns a separate view model.
 */
package com.global.live.ui.viewmodel;

import com.global.live.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckVerifyViewModel_Factory implements Factory<CheckVerifyViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public CheckVerifyViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public CheckVerifyViewModel get() {
        return newInstance(this.userRepositoryProvider.get());
    }

    public static CheckVerifyViewModel newInstance(UserRepository userRepository) {
        return new CheckVerifyViewModel(userRepository);
    }
}
