/*
 * Entry point in the activity component; Hilt_VerifiedActivity casts its component to this type
 * and calls injectVerifiedActivity with itself.
 */
package com.global.live.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=VerifiedActivity.class)
@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public abstract interface VerifiedActivity_GeneratedInjector
{
  public abstract void injectVerifiedActivity(VerifiedActivity paramVerifiedActivity);
}
