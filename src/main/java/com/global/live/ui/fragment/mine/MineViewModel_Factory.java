/*
 * Builds MineViewModel instances: get pulls a UserRepository from its provider and creates a new
 * view model on every call.
 */
package com.global.live.ui.fragment.mine;

import com.global.live.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public MineViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static path for callers that already hold a repository; get delegates here after resolving the
   * provider.
   */
  public static MineViewModel newInstance(UserRepository repository) {
    return new MineViewModel(repository);
  }
}
