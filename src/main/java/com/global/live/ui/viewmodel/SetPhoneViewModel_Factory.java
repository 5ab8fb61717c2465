package com.global.live.ui.viewmodel;

import com.global.live.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetPhoneViewModel_Factory implements Factory<SetPhoneViewModel> {
  public Provider<UserRepository> repositoryProvider;

  @Override
  public SetPhoneViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetPhoneViewModel newInstance(UserRepository repository) {
    return new SetPhoneViewModel(repository);
  }
}
