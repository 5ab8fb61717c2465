/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * Hilt_CompetitionActivity hands a CompetitionActivity over for member injection.
 */
package com.global.live.ui.activity.competition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompetitionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompetitionActivity_GeneratedInjector {
  void injectCompetitionActivity(CompetitionActivity competitionActivity);
}
