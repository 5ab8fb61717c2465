/*
 * CommunityViewModel takes no constructor arguments, so this factory holds no providers. Each
 * get() goes through newInstance and returns a new view model.
 */
package com.global.live.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
    @Override
    public CommunityViewModel get() {
        return newInstance();
    }

    public static CommunityViewModel newInstance() {
        return new CommunityViewModel();
    }

    public static final class InstanceHolder {
        // Creates the factory instance when the holder class is loaded.
        static {
            new CommunityViewModel_Factory();
        }
    }
}
