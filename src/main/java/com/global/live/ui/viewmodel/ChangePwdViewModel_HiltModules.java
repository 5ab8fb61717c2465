/*
 * Adds ChangePwdViewModel to the set of keys Hilt's view-model factory consults. The key string,
 * installed in the activity-retained component, spells the class's package and name. BindsModule
 * sits in the view-model component with no bindings of its own.
 */
package com.global.live.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(topLevelClass = ChangePwdViewModel.class)
public final class ChangePwdViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @IntoSet
        @HiltViewModelMap.KeySet
        @Provides
        public static String provideKey() {
            return "com.global.live.ui.viewmodel.ChangePwdViewModel";
        }
    }
}
