/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_CompetitionFootDetailsActivity casts its component to when it injects a
 * CompetitionFootDetailsActivity.
 */
package com.global.live.ui.activity.competition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompetitionFootDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompetitionFootDetailsActivity_GeneratedInjector {
  void injectCompetitionFootDetailsActivity(
      CompetitionFootDetailsActivity competitionFootDetailsActivity);
}
