/*
 * Test helpers that drive the Robolectric main looper by hand while network answers arrive on real
 * threads, walk view trees, and draw views into PNG files. awaitMain and settle move the looper
 * clock in step with wall time, so posted delays come due about when they would on a device. pull
 * drives SmartRefreshLayout's own pull-to-refresh path. views, texts and findText search the tree
 * depth-first, parent before children, and the tests use them to find unlabelled views by their
 * text.
 */
package com.global.live

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.global.backend.Backend
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Shared by the app's tests: the backend stand-in, waiting on the main looper, finding views, and screen shots. */
object AppTestSupport {

    fun startBackend() = Backend.start()

    /**
     * Runs the main looper until [done] holds (network answers arrive on other threads), at most 15 s; its clock
     * moves on as the wall clock does, so that frames are drawn and laid out as answers arrive.
     */
    fun awaitMain(what: String = "condition", done: () -> Boolean) {
        // Deadline in wall time; at 20 ms a round that allows about 750 rounds.
        val end = System.currentTimeMillis() + 15_000
        // The first round advances the clock by zero, running only tasks already due, so a
        // condition that already holds returns without moving time on.
        var step = Duration.ZERO
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            // Fails the calling test with the message once the deadline has passed and the
            // condition still does not hold.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            step = Duration.ofMillis(20)
        }
    }

    /** About a second of wall and main-looper time, for answers that a screen may still be asking for. */
    fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }

    /**
     * Pulls [layout] down, or up when [more], as a user's swipe does, once it has settled from its last finish
     * animation (it ignores a pull till then), and runs its animation.
     */
    fun pull(layout: SmartRefreshLayout, more: Boolean = false) {
        val looper = shadowOf(Looper.getMainLooper())
        // Up to 50 × 100 ms = 5 s of looper time while the layout is still busy. If it has not
        // reached None by then, the auto call below returns false and the assertion fails.
        repeat(50) { if (layout.state != RefreshState.None) looper.idleFor(Duration.ofMillis(100)) }
        assertTrue("pull taken", if (more) layout.autoLoadMore() else layout.autoRefresh())
        // Two seconds of looper time let the pull animation run and fire the refresh or load
        // listener.
        looper.idleFor(Duration.ofSeconds(2))
    }

    /** [root] and every view under it, in tree order. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** The texts of the text views under [root], in tree order. */
    fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The first text view under [root] that shows [text] (tab titles and rows have no ids), or null. */
    fun findText(root: View, text: String): TextView? = views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /** Saves what [view] shows as target/screens/[name].png. */
    fun saveScreen(view: View, name: String) {
        // A view that has not been laid out gets a 1080 × 1920 canvas.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        // Only a view with zero width is measured and laid out here, with exact specs, so that
        // draw has bounds to paint; views already laid out keep their size.
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory the tests run in.
        val dir = File("target/screens").apply { mkdirs() }
        // PNG is lossless, so the quality argument of 100 does not change the output.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun saveScreen(activity: Activity, name: String) = saveScreen(activity.window.decorView, name)
}
