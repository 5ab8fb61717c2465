/*
 * Exposes KeyModule.provideKey as a Dagger Factory; get and the static provide both return that
 * key after checkNotNullFromProvides rejects a null result.
 */
package com.global.live.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchViewModel_HiltModules.KeyModule.provideKey());
  }
}
