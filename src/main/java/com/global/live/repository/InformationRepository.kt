/*
 * Fetches article categories, and article lists chosen by a parameter map, as cold flows. Each
 * request runs with its onStart and onComplete callbacks on ioDispatcher, and only once the flow
 * is collected.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.network.AppClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class InformationRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    /**
     * Takes no arguments, so each collection repeats the same request.
     */
    @WorkerThread
    fun fetchArticleCategories(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit) =
        responseFlow(onError) { appClient.getArticleCategories() }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * Article list of a category, or of a keyword search.
     */
    @WorkerThread
    fun fetchArticleList(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.getArticleNews(params) }
        .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
}
