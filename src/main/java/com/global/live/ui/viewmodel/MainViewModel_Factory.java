package com.global.live.ui.viewmodel;

import com.global.live.repository.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public Provider<MainRepository> repositoryProvider;

  @Override
  public MainViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainViewModel newInstance(MainRepository repository) {
    return new MainViewModel(repository);
  }
}
