/*
 * Entry point in the activity component; Hilt_VerifyPhoneActivity casts its component to this type
 * and calls injectVerifyPhoneActivity with itself.
 */
package com.global.live.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=VerifyPhoneActivity.class)
@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public abstract interface VerifyPhoneActivity_GeneratedInjector
{
  public abstract void injectVerifyPhoneActivity(VerifyPhoneActivity paramVerifyPhoneActivity);
}
