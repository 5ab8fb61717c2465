/*
 * Serves the home screen requests as cold flows: banners, current matches, article news filtered
 * by a parameter map, and a function switch queried by a parameter map. Every function has one
 * shape: the AppClient call and onError go to responseFlow, onStart fires before it and onComplete
 * after it ends, and flowOn moves all three onto ioDispatcher. Each collection repeats the
 * request.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.network.AppClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomeRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun fetchBanners(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit) =
        responseFlow(onError) { appClient.getHomeBanners() }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun fetchMatches(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit) =
        responseFlow(onError) { appClient.getNowMatches() }
            .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * Uses the same AppClient call as InformationRepository.fetchArticleList, with params passed
     * through unchanged.
     */
    @WorkerThread
    fun fetchArticles(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.getArticleNews(params) }
        .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun fetchSwitch(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.switchFunction(params) }
        .onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
}
