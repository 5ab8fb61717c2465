package com.global.live.ui.viewmodel;

import com.global.live.repository.InformationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public Provider<InformationRepository> repositoryProvider;

  @Override
  public SearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchViewModel newInstance(InformationRepository repository) {
    return new SearchViewModel(repository);
  }
}
