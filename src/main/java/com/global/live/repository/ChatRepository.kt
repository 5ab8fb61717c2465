/*
 * Wraps the chat history request for one liveId in a cold flow; because flowOn comes last, the
 * request and the onStart and onComplete callbacks all run on ioDispatcher, and only once
 * collected.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.network.AppClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ChatRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun getChatHistory(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, liveId: String) =
        responseFlow(onError) { appClient.getChatHistory(liveId) }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
}
