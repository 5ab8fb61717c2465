package com.global.live

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.global.backend.Backend
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Shared by the app's tests: the backend stand-in, waiting on the main looper, and screen shots. */
object AppTestSupport {

    fun startBackend() = Backend.start()

    /** Runs the main looper until [done] holds (network answers arrive on other threads), at most 15 s. */
    fun awaitMain(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Saves what [view] shows as target/screens/[name].png. */
    fun saveScreen(view: View, name: String) {
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun saveScreen(activity: Activity, name: String) = saveScreen(activity.window.decorView, name)
}
