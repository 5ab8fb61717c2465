package com.global.live.ui.viewmodel;

import com.global.live.repository.InformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  public Provider<InformationRepository> repositoryProvider;

  @Override
  public InformationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InformationViewModel newInstance(InformationRepository repository) {
    return new InformationViewModel(repository);
  }
}
