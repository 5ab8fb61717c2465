package com.global.live.ui.viewmodel;

import com.global.live.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetPwdViewModel_Factory implements Factory<ForgetPwdViewModel> {
  public Provider<UserRepository> repositoryProvider;

  @Override
  public ForgetPwdViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgetPwdViewModel newInstance(UserRepository repository) {
    return new ForgetPwdViewModel(repository);
  }
}
