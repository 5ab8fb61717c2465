package com.global.live.ui.fragment.community;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface TopicFragment_GeneratedInjector {
    /**
     * The object returned by a() must implement this, or the cast in injectIfNeeded fails.
     */
    void injectTopicFragment(TopicFragment topicFragment);
}
