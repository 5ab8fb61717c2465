/*
 * Declares how the fragment component injects an IntelligenceFragment; Hilt_IntelligenceFragment
 * casts its component to this interface and calls the method once, during attach.
 */
package com.global.live.ui.fragment.intelligence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = IntelligenceFragment.class)
public interface IntelligenceFragment_GeneratedInjector {
    void injectIntelligenceFragment(IntelligenceFragment intelligenceFragment);
}
