package com.global.live.ui.viewmodel;

import com.global.live.repository.NewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  public Provider<NewsRepository> repositoryProvider;

  @Override
  public NewsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewsViewModel newInstance(NewsRepository repository) {
    return new NewsViewModel(repository);
  }
}
