package com.global.live.ui.fragment.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TopicFragment.class)
public interface TopicFragment_GeneratedInjector {
    /**
     * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded fails.
     */
    void injectTopicFragment(TopicFragment topicFragment);
}
