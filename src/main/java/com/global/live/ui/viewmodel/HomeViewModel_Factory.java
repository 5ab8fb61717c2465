package com.global.live.ui.viewmodel;

import com.global.live.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public Provider<HomeRepository> repositoryProvider;

  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HomeViewModel newInstance(HomeRepository repository) {
    return new HomeViewModel(repository);
  }
}
