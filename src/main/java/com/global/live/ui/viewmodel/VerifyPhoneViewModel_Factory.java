package com.global.live.ui.viewmodel;

import com.global.live.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
  public Provider<UserRepository> repositoryProvider;

  @Override
  public VerifyPhoneViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerifyPhoneViewModel newInstance(UserRepository repository) {
    return new VerifyPhoneViewModel(repository);
  }
}
