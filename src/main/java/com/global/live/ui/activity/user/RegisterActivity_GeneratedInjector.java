/*
 * Entry point installed in the activity component, with one method that injects the fields of the
 * RegisterActivity passed to it.
 */
package com.global.live.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=RegisterActivity.class)
@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public abstract interface RegisterActivity_GeneratedInjector
{
  public abstract void injectRegisterActivity(RegisterActivity paramRegisterActivity);
}
