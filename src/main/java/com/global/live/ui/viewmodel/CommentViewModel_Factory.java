/*
 * Produces CommentViewModel instances. Each get() obtains a VideoRepository from the provider and
 * calls newInstance, which constructs a new view model. newInstance can also be called directly
 * with an existing repository.
 */
package com.global.live.ui.viewmodel;

import com.global.live.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
    private final Provider<VideoRepository> videoRepositoryProvider;

    public CommentViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider) {
        this.videoRepositoryProvider = videoRepositoryProvider;
    }

    @Override
    public CommentViewModel get() {
        return newInstance(this.videoRepositoryProvider.get());
    }

    public static CommentViewModel newInstance(VideoRepository videoRepository) {
        return new CommentViewModel(videoRepository);
    }
}
