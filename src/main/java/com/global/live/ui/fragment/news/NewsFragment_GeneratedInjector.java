/*
 * Entry point installed in the fragment component; Hilt_NewsFragment casts its component to this
 * type and calls it to fill a NewsFragment's fields.
 */
package com.global.live.ui.fragment.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NewsFragment.class)
@GeneratedEntryPoint
public interface NewsFragment_GeneratedInjector {
    void injectNewsFragment(NewsFragment newsFragment);
}
