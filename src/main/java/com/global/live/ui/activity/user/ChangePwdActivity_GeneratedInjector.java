/*
 * Declares the one entry point, installed in the activity component, through which a
 * ChangePwdActivity instance receives all of its injected fields in a single call.
 */
package com.global.live.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePwdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePwdActivity_GeneratedInjector {
  void injectChangePwdActivity(ChangePwdActivity changePwdActivity);
}
