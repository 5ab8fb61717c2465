package com.global.live.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.live.ext.getEmojiList
import com.global.live.ext.showToast
import com.global.live.model.live.ChatMessage
import com.global.live.model.user.UserInfoManager
import com.global.live.network.SocketClient
import com.global.live.repository.ChatRepository
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Chat of one match room: its history over HTTP, then live messages over the socket.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    private val socketClient: SocketClient
) : BindingViewModel() {
    val emojiList = MutableLiveData<MutableList<String>>()
    val messageList = MutableLiveData<List<ChatMessage>>()

    /** A message that arrived in the room, own ones included. */
    val newMessage = MutableLiveData<ChatMessage?>()

    private var matchId = ""

    init {
        getEmojiList()?.let { emojiList.value = it.toMutableList() }
    }

    fun setMatchId(matchId: String) {
        this.matchId = matchId
    }

    fun loadMessages(liveId: String) {
        viewModelScope.launch {
            chatRepository.getChatHistory({}, {}, {}, liveId).collectLatest {
                messageList.value = it.data
            }
        }
    }

    /**
     * Listens to the room and connects; the room is joined once the server confirms the connection.
     * Listeners of an earlier start are dropped first, so a message is not delivered twice.
     */
    fun start() {
        socketClient.socket.off()
        socketClient.onConnectOk { socketClient.joinRoom(JSONObject().put("live_id", matchId)) }
        socketClient.onChatMessage {
            val json = it[0] as JSONObject
            newMessage.postValue(ChatMessage(json.optString("nick_name"), json.optString("content")))
        }
        socketClient.onErrorMessage { showToast((it[0] as JSONObject).optString("message")) }
        socketClient.connect()
    }

    fun sendMessage(content: String) {
        val nickName = UserInfoManager.getInstance().userInfo?.nickName
        socketClient.sendMessage(JSONObject().put("content", content).put("nick_name", nickName))
    }

    fun release() {
        socketClient.socket.off()
        socketClient.disconnect()
    }
}
