package com.global.live.ui.viewmodel;

import com.global.live.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifiedViewModel_Factory implements Factory<VerifiedViewModel> {
  public Provider<UserRepository> repositoryProvider;

  @Override
  public VerifiedViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerifiedViewModel newInstance(UserRepository repository) {
    return new VerifiedViewModel(repository);
  }
}
