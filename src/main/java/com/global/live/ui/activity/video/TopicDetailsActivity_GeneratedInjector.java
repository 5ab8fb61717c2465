package com.global.live.ui.activity.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TopicDetailsActivity.class)
public interface TopicDetailsActivity_GeneratedInjector {
    /**
     * The cast in injectIfNeeded fails unless the object returned by generatedComponent() implements this.
     */
    void injectTopicDetailsActivity(TopicDetailsActivity topicDetailsActivity);
}
