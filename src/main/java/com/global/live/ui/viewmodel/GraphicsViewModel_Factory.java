package com.global.live.ui.viewmodel;

import com.global.live.repository.GraphicsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GraphicsViewModel_Factory implements Factory<GraphicsViewModel> {
  public Provider<GraphicsRepository> repositoryProvider;

  @Override
  public GraphicsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GraphicsViewModel newInstance(GraphicsRepository repository) {
    return new GraphicsViewModel(repository);
  }
}
