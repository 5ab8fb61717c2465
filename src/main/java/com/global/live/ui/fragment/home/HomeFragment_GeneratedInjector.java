/*
 * Hilt entry point in the fragment component; Hilt_HomeFragment casts its component to this and
 * calls injectHomeFragment to fill a HomeFragment's fields.
 */
package com.global.live.ui.fragment.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
