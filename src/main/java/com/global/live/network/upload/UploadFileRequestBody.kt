/*
 * Wraps a RequestBody assigned to requestBody and reports upload progress to listener in raw
 * bytes. writeTo sends the inner body through a forwarding sink. After each chunk is written, that
 * sink adds the chunk's size to a running total, calls onProgress, and calls onComplete once the
 * total equals contentLength(). listener is lateinit and must be set before writeTo runs.
 */
package com.global.live.network.upload

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class UploadFileRequestBody : RequestBody() {

    var requestBody: RequestBody? = null
    lateinit var listener: UploadListener

    /**
     *  返回上传的文件的总字节数
     */
    override fun contentLength(): Long {
        // A missing inner body counts as zero length, and writeTo then writes nothing.
        return if (requestBody == null) 0 else requestBody!!.contentLength()
    }

    /**
     * 获取该数据媒体类型
     */
    override fun contentType(): MediaType? {
        return requestBody?.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val uploadSink = object : ForwardingSink(sink) {
            // 已经写入的字节数
            var bytesWritten: Long = 0

            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                // 回调上传进度监听
                listener.onProgress(bytesWritten)
                // Only an exact match fires onComplete, so an unknown length of -1 never
                // completes.
                if (bytesWritten == contentLength()) {
                    // 回调上传结束监听也就是完成了上传
                    listener.onComplete()
                }
            }
        }

        //使用okio封装输出流输出
        val buffer = uploadSink.buffer()
        requestBody?.writeTo(buffer)
        buffer.flush()
    }

    /**
     * 上传进度监听接口
     */
    interface UploadListener {
        fun onProgress(bytesWritten: Long)
        fun onComplete()
    }
}
