package com.global.live.ui.fragment.home;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface HomeFragment_GeneratedInjector {
    /**
     * Invoked at most once per fragment, through the cast in injectIfNeeded.
     */
    void injectHomeFragment(HomeFragment homeFragment);
}
