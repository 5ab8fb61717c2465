/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_InformationActivity casts its component to when it injects an InformationActivity.
 */
package com.global.live.ui.activity.information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InformationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InformationActivity_GeneratedInjector {
  void injectInformationActivity(InformationActivity informationActivity);
}
