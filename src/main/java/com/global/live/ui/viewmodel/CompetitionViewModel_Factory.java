/*
 * Creates CompetitionViewModel for Dagger. Each get() reads a CompetitionRepository from the
 * provider and passes it to newInstance, which calls the constructor and so always returns a new
 * view model.
 */
package com.global.live.ui.viewmodel;

import com.global.live.repository.CompetitionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompetitionViewModel_Factory implements Factory<CompetitionViewModel> {
    private final Provider<CompetitionRepository> repositoryProvider;

    public CompetitionViewModel_Factory(Provider<CompetitionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CompetitionViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static CompetitionViewModel newInstance(CompetitionRepository repository) {
        return new CompetitionViewModel(repository);
    }
}
