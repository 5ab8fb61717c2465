package com.global.live.ui.viewmodel;

import com.global.live.repository.TopicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TopicViewModel_Factory implements Factory<TopicViewModel> {
  public Provider<TopicRepository> repositoryProvider;

  @Override
  public TopicViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TopicViewModel newInstance(TopicRepository repository) {
    return new TopicViewModel(repository);
  }
}
