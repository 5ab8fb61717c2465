/*
 * Serves topic requests as cold flows: banners, a like by topic id, the topic list and a user's
 * published list, the last two driven by a parameter map. Each wraps one AppClient call in
 * responseFlow with onError, brackets it with onStart and onComplete, and runs it on ioDispatcher.
 * VideoRepository makes the same list, publish and like calls.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.network.AppClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TopicRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun fetchTopicBanners(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit) =
        responseFlow(onError) { appClient.getTopicBanners() }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * Each collection sends the like request again, so collecting twice sends it twice.
     */
    @WorkerThread
    fun fetchTopicLike(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, topicId: String) =
        responseFlow(onError) { appClient.likeTopic(topicId) }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun fetchTopicList(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.getTopicList(params) }
        .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun fetchUserPublish(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.getUserPublishList(params) }
        .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
}
