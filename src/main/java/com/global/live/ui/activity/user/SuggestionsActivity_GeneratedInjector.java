/*
 * Entry point in the activity component; Hilt_SuggestionsActivity casts its component to this type
 * and calls injectSuggestionsActivity with itself.
 */
package com.global.live.ui.activity.user;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=SuggestionsActivity.class)
@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@GeneratedEntryPoint
public abstract interface SuggestionsActivity_GeneratedInjector
{
  public abstract void injectSuggestionsActivity(SuggestionsActivity paramSuggestionsActivity);
}
