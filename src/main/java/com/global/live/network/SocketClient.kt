/*
 * Exposes an injected Socket.IO socket through named methods for a chat room protocol. The on
 * methods register listeners for server events such as "connectok", "chatmessage" and "error_msg",
 * plus the library's own disconnect and connect-timeout events. joinRoom and sendMessage emit JSON
 * payloads. Every method returns the socket's own return value, so calls can be chained.
 */
package com.global.live.network

import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import org.json.JSONObject

class SocketClient@Inject constructor(val socket: Socket){

    ////监听事件
    /**
     * 建立连接成功事件（握手接口）
     */
    fun onConnectOk(emitter: Emitter.Listener): Emitter {
        // Handshake success arrives as this custom event, not as the library's own connect event.
        return socket.on("connectok", emitter)
    }

    /**
     * 断开连接
     */
    fun disconnect(): Socket {
        return socket.disconnect()
    }

    /**
     * 加入房间
     */
    fun joinRoom(params: JSONObject): Emitter {
        return socket.emit("joinroom", params)
    }

    /**
     * 发送消息
     */
    fun sendMessage(params: JSONObject): Emitter {
        return socket.emit("send_msg", params)
    }

    /**
     * 断开连接事件
     */
    fun onDisconnect(emitter: Emitter.Listener): Emitter {
        return socket.on(Socket.EVENT_DISCONNECT, emitter)
    }

    /**
     * 发送消息错误
     */
    fun onErrorMessage(emitter: Emitter.Listener): Emitter {
        return socket.on("error_msg", emitter)
    }

    /**
     * 接收消息
     */
    fun onChatMessage(emitter: Emitter.Listener): Emitter {
        return socket.on("chatmessage", emitter)
    }

    /**
     * 连接超时
     */
    fun onConnectTimeout(emitter: Emitter.Listener): Emitter {
        return socket.on(Socket.EVENT_CONNECT_TIMEOUT, emitter)
    }

    //连接
    fun connect():Socket{
        return socket.connect()
    }

}
