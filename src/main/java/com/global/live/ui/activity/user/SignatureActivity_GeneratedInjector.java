/*
 * Entry point in the activity component; Hilt_SignatureActivity casts its component to this type
 * and calls injectSignatureActivity on itself.
 */
package com.global.live.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=SignatureActivity.class)
@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public abstract interface SignatureActivity_GeneratedInjector
{
  public abstract void injectSignatureActivity(SignatureActivity paramSignatureActivity);
}
