/*
 * Declares how the fragment component injects a CompetitionFragment; Hilt_CompetitionFragment
 * casts its component to this type and invokes the method once, when attaching.
 */
package com.global.live.ui.fragment.intelligence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CompetitionFragment.class)
public interface CompetitionFragment_GeneratedInjector {
    void injectCompetitionFragment(CompetitionFragment competitionFragment);
}
