package com.global.live.ui.viewmodel;

import com.global.live.repository.RegisterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  public Provider<RegisterRepository> repositoryProvider;

  @Override
  public RegisterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterViewModel newInstance(RegisterRepository repository) {
    return new RegisterViewModel(repository);
  }
}
