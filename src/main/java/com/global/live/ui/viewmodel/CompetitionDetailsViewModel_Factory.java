/*
 * Supplies CompetitionDetailsViewModel to Dagger. On each get() it takes a
 * CompetitionDetailsRepository from the provider and builds a new view model with newInstance.
 * Repository sharing between calls depends on how that provider is bound.
 */
package com.global.live.ui.viewmodel;

import com.global.live.repository.CompetitionDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompetitionDetailsViewModel_Factory implements Factory<CompetitionDetailsViewModel> {
    private final Provider<CompetitionDetailsRepository> repositoryProvider;

    public CompetitionDetailsViewModel_Factory(Provider<CompetitionDetailsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CompetitionDetailsViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static CompetitionDetailsViewModel newInstance(CompetitionDetailsRepository repository) {
        return new CompetitionDetailsViewModel(repository);
    }
}
