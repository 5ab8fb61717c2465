/*
 * Registers MineViewModel with Hilt's view model support: KeyModule adds its class name to the key
 * set that decides which view models Hilt builds.
 */
package com.global.live.ui.fragment.mine;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = MineViewModel.class
)
public final class MineViewModel_HiltModules {
  /**
   * Empty module installed in the activity-retained component; it adds no bindings of its own.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({
      // Installed in each component that can create view model factories, so the key set exists
      // wherever a Hilt factory looks it up.
      ViewModelComponent.class,
      ActivityComponent.class,
      FragmentComponent.class,
      ViewComponent.class,
      ViewWithFragmentComponent.class
  })
  public static final class KeyModule {
    // Registers the view model's class name in the Hilt view model key set.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.global.live.ui.fragment.mine.MineViewModel";
    }
  }
}
