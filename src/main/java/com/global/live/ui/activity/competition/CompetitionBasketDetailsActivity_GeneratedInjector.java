/*
 * Declares the Hilt entry point, installed in the activity component, whose single method
 * Hilt_CompetitionBasketDetailsActivity calls after casting the component to this interface to
 * inject a CompetitionBasketDetailsActivity.
 */
package com.global.live.ui.activity.competition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompetitionBasketDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CompetitionBasketDetailsActivity_GeneratedInjector {
  void injectCompetitionBasketDetailsActivity(
      CompetitionBasketDetailsActivity competitionBasketDetailsActivity);
}
