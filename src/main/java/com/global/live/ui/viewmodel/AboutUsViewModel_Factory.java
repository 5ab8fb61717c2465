/*
 * Builds AboutUsViewModel instances for Dagger. Each get() pulls a ConfigService from the provider
 * and passes it to newInstance, which callers already holding a service can use directly to get a
 * new view model.
 */
package com.global.live.ui.viewmodel;

import com.global.live.network.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
    private final Provider<ConfigService> configServiceProvider;

    public AboutUsViewModel_Factory(Provider<ConfigService> configServiceProvider) {
        this.configServiceProvider = configServiceProvider;
    }

    @Override
    public AboutUsViewModel get() {
        return newInstance(this.configServiceProvider.get());
    }

    public static AboutUsViewModel newInstance(ConfigService configService) {
        return new AboutUsViewModel(configService);
    }
}
