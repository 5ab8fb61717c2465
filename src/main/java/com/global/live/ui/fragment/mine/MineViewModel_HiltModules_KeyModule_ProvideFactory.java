/*
 * Hands MineViewModel's key string to Dagger; get and the static provide both return KeyModule's
 * value and fail if it is null.
 */
package com.global.live.ui.fragment.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MineViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    static {
      new MineViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
