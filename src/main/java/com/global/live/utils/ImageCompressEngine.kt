/*
 * Adapts Luban to PictureSelector's CompressFileEngine: all the source Uris go to Luban in one
 * batch, and each result goes back through the callback, keyed by its source.
 */
package com.global.live.utils

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/** PictureSelector's compression, done by Luban; images under 100 KB are kept as they are. */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}

            // Returns the compressed file's absolute path for that source.
            override fun onSuccess(source: String, compressFile: File) = call.onCallback(source, compressFile.absolutePath)

            // A failure is not raised; the callback gets null as the path for that source, so
            // callers must handle a null result.
            override fun onError(source: String, e: Throwable) = call.onCallback(source, null)
        }).launch()
    }
}
