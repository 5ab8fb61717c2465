package com.global.live.ui.viewmodel;

import com.global.live.repository.PostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  public Provider<PostRepository> repositoryProvider;

  @Override
  public PostViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostViewModel newInstance(PostRepository repository) {
    return new PostViewModel(repository);
  }
}
