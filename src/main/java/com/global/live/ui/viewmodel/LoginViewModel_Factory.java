package com.global.live.ui.viewmodel;

import com.global.live.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public Provider<LoginRepository> repositoryProvider;

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModel newInstance(LoginRepository repository) {
    return new LoginViewModel(repository);
  }
}
