/*
 * Supplies ChangePwdViewModel to Dagger. Every get() call fetches a UserRepository from its
 * provider and builds a new view model through newInstance, the static path callers can use when
 * they already have a repository.
 */
package com.global.live.ui.viewmodel;

import com.global.live.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePwdViewModel_Factory implements Factory<ChangePwdViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public ChangePwdViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ChangePwdViewModel get() {
        return newInstance(this.userRepositoryProvider.get());
    }

    public static ChangePwdViewModel newInstance(UserRepository userRepository) {
        return new ChangePwdViewModel(userRepository);
    }
}
