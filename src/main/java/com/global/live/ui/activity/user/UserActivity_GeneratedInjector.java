/*
 * Entry point in the activity component; Hilt_UserActivity casts its component to this type and
 * calls injectUserActivity with itself.
 */
package com.global.live.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=UserActivity.class)
@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public abstract interface UserActivity_GeneratedInjector
{
  public abstract void injectUserActivity(UserActivity paramUserActivity);
}
