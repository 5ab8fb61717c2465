package com.global.live.ui.viewmodel;

import com.global.live.repository.IntelligenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntelligenceViewModel_Factory implements Factory<IntelligenceViewModel> {
  public Provider<IntelligenceRepository> repositoryProvider;

  @Override
  public IntelligenceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IntelligenceViewModel newInstance(IntelligenceRepository repository) {
    return new IntelligenceViewModel(repository);
  }
}
