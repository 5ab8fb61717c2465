/*
 * Fetches a match's team report by matchId as a cold flow, one function for basketball and one for
 * football. loading runs before the request and loadFinished after it ends, however it ends; error
 * goes to responseFlow. flowOn places the request and both callbacks on ioDispatcher.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.network.AppClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CompetitionDetailsRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun getBaskTeamReport(loading: () -> Unit, loadFinished: () -> Unit, error: (String?) -> Unit, matchId: String) =
        responseFlow(error) { appClient.getBasketballReport(matchId) }
            .onStart { loading() }.onCompletion { loadFinished() }.flowOn(ioDispatcher)

    @WorkerThread
    fun getFootTeamReport(loading: () -> Unit, loadFinished: () -> Unit, error: (String?) -> Unit, matchId: String) =
        responseFlow(error) { appClient.getCompetitionFootReport(matchId) }
            .onStart { loading() }.onCompletion { loadFinished() }.flowOn(ioDispatcher)
}
