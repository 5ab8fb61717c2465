/*
 * Serves topic and match requests as cold flows: topic and user-publish lists, topic comments and
 * posting one, liking a topic, and live and game match details. Each function hands one AppClient
 * call and onError to responseFlow, calls onStart before it and onComplete after it ends, and runs
 * the lot on ioDispatcher. The list, publish and like calls match those in TopicRepository.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.network.AppClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class VideoRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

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

    /**
     * params goes to getTopicComments unchanged.
     */
    @WorkerThread
    fun fetchTopicCommentList(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.getTopicComments(params) }
        .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * Posts content under topicId without checks; collecting the flow twice posts the comment
     * twice.
     */
    @WorkerThread
    fun sendTopicComment(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, topicId: String, content: String
    ) = responseFlow(onError) { appClient.postTopicComment(topicId, content) }
        .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * Same likeTopic request as TopicRepository.fetchTopicLike.
     */
    @WorkerThread
    fun clickTopicLike(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, topicId: String) =
        responseFlow(onError) { appClient.likeTopic(topicId) }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * Both detail calls take only matchId; the caller chooses which one applies.
     */
    @WorkerThread
    fun getLiveMatchDetails(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, matchId: String) =
        responseFlow(onError) { appClient.getLiveMatchDetails(matchId) }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun getGameMatchDetails(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, matchId: String) =
        responseFlow(onError) { appClient.getGameMatchDetails(matchId) }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
}
