/*
 * Declares how the fragment component injects a MatchFragment; Hilt_MatchFragment casts its
 * component to this interface and calls the method once, on attach.
 */
package com.global.live.ui.fragment.intelligence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MatchFragment.class)
public interface MatchFragment_GeneratedInjector {
    void injectMatchFragment(MatchFragment matchFragment);
}
