/*
 * Declares how the fragment component injects an InformationFragment; Hilt_InformationFragment
 * casts its component to this interface and calls the method once, on attach.
 */
package com.global.live.ui.fragment.information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = InformationFragment.class)
public interface InformationFragment_GeneratedInjector {
    void injectInformationFragment(InformationFragment informationFragment);
}
