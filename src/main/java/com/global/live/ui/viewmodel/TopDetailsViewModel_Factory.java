package com.global.live.ui.viewmodel;

import com.global.live.repository.TopicCommitRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TopDetailsViewModel_Factory implements Factory<TopDetailsViewModel> {
  public Provider<TopicCommitRepository> repositoryProvider;

  @Override
  public TopDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TopDetailsViewModel newInstance(TopicCommitRepository repository) {
    return new TopDetailsViewModel(repository);
  }
}
