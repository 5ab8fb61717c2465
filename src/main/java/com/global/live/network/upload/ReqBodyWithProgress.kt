/*
 * Wraps a multipart body to report upload progress as a percentage. Length and content type come
 * straight from the wrapped body. writeTo routes the body's bytes through CountingSink, which adds
 * each chunk to a running total, calls progressListener, then forwards and flushes the chunk.
 */
package com.global.live.network.upload

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * 带有上传监听回调自定义 RequestBody, 包装自定义 CountingSink
 */
class ReqBodyWithProgress(
    // 经过包装后的 RequestBody
    private val multipartBody: MultipartBody
) : RequestBody() {
    // 进度监听回调
    var progressListener: ((Int) -> Unit)? = null
    // 文件进度写入监听回调
    private var countingSink: CountingSink? = null


    override fun contentLength(): Long {
        return multipartBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return multipartBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        // A fresh sink for each write means a repeated writeTo counts from zero again.
        countingSink = CountingSink(sink)
        val bufferedSink = countingSink!!.buffer()
        multipartBody.writeTo(bufferedSink)
        bufferedSink.flush()
    }

    /**
     * 自定义 CountingSink, 监听文件写入进度
     */
    inner class CountingSink(delegate: Sink?) : ForwardingSink(delegate!!) {
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            bytesWritten += byteCount
            // 回调上传进度监听
            progressListener?.invoke((100F * bytesWritten / contentLength()).toInt())
            super.write(source, byteCount)
            delegate.flush()
        }
    }
}
