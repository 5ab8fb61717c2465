package com.global.live.ui.viewmodel;

import com.global.live.repository.LiveMatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveMatchViewModel_Factory implements Factory<LiveMatchViewModel> {
  public Provider<LiveMatchRepository> repositoryProvider;

  @Override
  public LiveMatchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LiveMatchViewModel newInstance(LiveMatchRepository repository) {
    return new LiveMatchViewModel(repository);
  }
}
