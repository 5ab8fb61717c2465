package com.global.live.ui.viewmodel;

import com.global.live.repository.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  public Provider<SettingRepository> repositoryProvider;

  @Override
  public SettingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SettingViewModel newInstance(SettingRepository repository) {
    return new SettingViewModel(repository);
  }
}
