package com.global.live.ui.viewmodel;

import com.global.live.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  public Provider<VideoRepository> repositoryProvider;

  @Override
  public LiveViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LiveViewModel newInstance(VideoRepository repository) {
    return new LiveViewModel(repository);
  }
}
