package com.global.live.ui.viewmodel;

import com.global.live.repository.NoticeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NoticeViewModel_Factory implements Factory<NoticeViewModel> {
  public Provider<NoticeRepository> repositoryProvider;

  @Override
  public NoticeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NoticeViewModel newInstance(NoticeRepository repository) {
    return new NoticeViewModel(repository);
  }
}
