/*
 * Creates ArticleDetailsViewModel objects on demand: each get() asks the repository provider for
 * an ArticleDetailsRepository and hands it to newInstance. Whether that repository is shared or
 * fresh on each call is decided by the provider's binding, not by this class.
 */
package com.global.live.ui.viewmodel;

import com.global.live.repository.ArticleDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleDetailsViewModel_Factory implements Factory<ArticleDetailsViewModel> {
    private final Provider<ArticleDetailsRepository> repositoryProvider;

    public ArticleDetailsViewModel_Factory(Provider<ArticleDetailsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ArticleDetailsViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static ArticleDetailsViewModel newInstance(ArticleDetailsRepository repository) {
        return new ArticleDetailsViewModel(repository);
    }
}
