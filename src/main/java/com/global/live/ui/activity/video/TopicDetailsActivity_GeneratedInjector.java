package com.global.live.ui.activity.video;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface TopicDetailsActivity_GeneratedInjector {
    /**
     * The cast in injectIfNeeded fails unless the object returned by a() implements this.
     */
    void injectTopicDetailsActivity(TopicDetailsActivity topicDetailsActivity);
}
