/*
 * Entry point installed in the fragment component. Hilt_PersonalPublishPicFragment casts its
 * component to this interface and calls its single method to fill a PersonalPublishPicFragment's
 * fields.
 */
package com.global.live.ui.fragment.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PersonalPublishPicFragment.class)
@GeneratedEntryPoint
public interface PersonalPublishPicFragment_GeneratedInjector {
    void injectPersonalPublishPicFragment(PersonalPublishPicFragment personalPublishPicFragment);
}
