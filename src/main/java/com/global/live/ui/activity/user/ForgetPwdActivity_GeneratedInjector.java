/*
 * Declares the one entry point, installed in the activity component, through which a
 * ForgetPwdActivity instance receives all of its injected fields in a single call.
 */
package com.global.live.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgetPwdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgetPwdActivity_GeneratedInjector {
  void injectForgetPwdActivity(ForgetPwdActivity forgetPwdActivity);
}
