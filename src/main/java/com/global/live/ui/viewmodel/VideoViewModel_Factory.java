package com.global.live.ui.viewmodel;

import com.global.live.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  public Provider<VideoRepository> repositoryProvider;

  @Override
  public VideoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideoViewModel newInstance(VideoRepository repository) {
    return new VideoViewModel(repository);
  }
}
