/*
 * Wraps each account request of AppClient in a cold flow that does nothing until collected, from
 * captcha and verification codes through password, mobile and profile changes to deactivation and
 * logout. Every function gives responseFlow the call and onError. It runs onStart before the
 * request and onCompletion once the request ends by success, failure or cancellation. flowOn comes
 * last, so the request and both callbacks run on ioDispatcher rather than on the collector's
 * thread.
 */
package com.global.live.repository

import androidx.annotation.WorkerThread
import com.global.live.network.AppClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Account requests.
 */
class UserRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    /**
     * Takes no input; each collection calls getCaptcha again.
     */
    @WorkerThread
    fun fetchCaptcha(onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit) =
        responseFlow(onError) { appClient.getCaptcha() }
            .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    /**
     * params goes to sendVerificationCode unchanged; collecting twice sends the request twice.
     */
    @WorkerThread
    fun fetchVerification(
        onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.sendVerificationCode(params) }
        .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    /**
     * Resets the password through forgetPassword with whatever fields params carries; this layer
     * checks none of them.
     */
    @WorkerThread
    fun forgetPwd(
        onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.forgetPassword(params) }
        .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    @WorkerThread
    fun checkVerify(
        onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.checkVerification(params) }
        .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    /**
     * Nothing here ties this call to an earlier checkVerify; any order between them is kept by the
     * caller.
     */
    @WorkerThread
    fun changeMobile(
        onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.changeMobile(params) }
        .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    /**
     * params is forwarded unchanged to changePassword, so the field names are set entirely by the
     * caller.
     */
    @WorkerThread
    fun changePwd(
        onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.changePassword(params) }
        .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    /**
     * Deactivates the account; password is the login password.
     */
    @WorkerThread
    fun disableAccount(onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit, password: String) =
        responseFlow(onError) { appClient.disableHome(password) }
            .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    @WorkerThread
    fun verifyInfo(
        onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.verifyUserInfo(params) }
        .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    /**
     * file is nullable and is forwarded without a check.
     */
    @WorkerThread
    fun uploadAvatar(onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit, file: String?) =
        responseFlow(onError) { appClient.uploadAvatar(file) }
            .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    @WorkerThread
    fun modifyInfo(
        onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit, params: Map<String, String>
    ) = responseFlow(onError) { appClient.modifyUserInfo(params) }
        .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    /**
     * Takes no arguments, so every collection repeats the same request.
     */
    @WorkerThread
    fun getUserInfo(onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit) =
        responseFlow(onError) { appClient.getUserInfo() }
            .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)

    /**
     * Each collection sends another logout request; onCompletion fires even if the request fails.
     */
    @WorkerThread
    fun logout(onStart: () -> Unit, onCompletion: () -> Unit, onError: (String?) -> Unit) =
        responseFlow(onError) { appClient.logout() }
            .onStart { onStart() }.onCompletion { onCompletion() }.flowOn(ioDispatcher)
}
