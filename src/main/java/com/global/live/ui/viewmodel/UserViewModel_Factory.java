package com.global.live.ui.viewmodel;

import com.global.live.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  public Provider<UserRepository> repositoryProvider;

  @Override
  public UserViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserViewModel newInstance(UserRepository repository) {
    return new UserViewModel(repository);
  }
}
