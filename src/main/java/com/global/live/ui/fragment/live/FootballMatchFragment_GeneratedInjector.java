/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_FootballMatchFragment injects a FootballMatchFragment on its first attach.
 */
package com.global.live.ui.fragment.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FootballMatchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FootballMatchFragment_GeneratedInjector {
  void injectFootballMatchFragment(FootballMatchFragment footballMatchFragment);
}
