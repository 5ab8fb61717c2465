/*
 * Dagger Factory for the CheckVerifyViewModel key. get calls provide, which returns
 * KeyModule.provideKey's string and throws if that string is null.
 */
package com.global.live.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckVerifyViewModel_HiltModules.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    // Creates the factory instance when the holder class is loaded.
    static {
      new CheckVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
