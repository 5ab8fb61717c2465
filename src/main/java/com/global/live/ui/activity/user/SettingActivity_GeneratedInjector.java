/*
 * Entry point installed in the activity component, with one method that injects the fields of the
 * SettingActivity passed to it.
 */
package com.global.live.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=SettingActivity.class)
@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public abstract interface SettingActivity_GeneratedInjector
{
  public abstract void injectSettingActivity(SettingActivity paramSettingActivity);
}
