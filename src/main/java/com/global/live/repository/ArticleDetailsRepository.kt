/*
 * Wraps two article requests of AppClient as cold flows: details by id, and a like or step by id
 * and type. Each function hands the request and onError to responseFlow, calls onStart before the
 * request and onComplete after it ends, and places all of that on ioDispatcher, so the callbacks
 * run there too.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.network.AppClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ArticleDetailsRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun articleInfo(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, id: String) =
        responseFlow(onError) { appClient.getArticleDetails(id) }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * type "1" likes the article, "2" steps on it.
     */
    @WorkerThread
    fun articleLike(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, id: String, type: String
    ) = responseFlow(onError) { appClient.likeArticle(id, type) }
        .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
}
