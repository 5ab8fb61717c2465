/*
 * Drives a first and a second launch of SplashActivity under Robolectric with native graphics, so
 * the saved screen shots hold real pixels. The first launch answers the consent dialog, then
 * follows the intent Splash started into MainActivity and checks its four tabs. The second launch
 * depends on what the first left behind and must skip the dialog.
 */
package com.global.live

import android.app.Dialog
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.global.live.ui.activity.SplashActivity
import com.global.live.ui.activity.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start, as Android starts it from the manifest: BaseApplication, then the launcher SplashActivity.
 * It is also the README's start command: it saves each screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Before
    fun backend() = AppTestSupport.startBackend()

    @Test
    fun firstStartAsksForConsentThenOpensMainWithFourTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // setup() runs the activity through create, start and resume, so the dialog is already
        // showing here; getLatestDialog gives the last dialog shown in this test.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        AppTestSupport.saveScreen(dialog.window!!.decorView, "1-privacy-dialog")
        dialog.findViewById<TextView>(R.id.tv_agree).performClick()

        // Splash starts Main only after an answer that arrives off the main thread, so peeking
        // keeps the intent in place until it appears.
        AppTestSupport.awaitMain("MainActivity after the config") { shadowOf(splash).peekNextStartedActivity() != null }
        // Unlike the peek above, nextStartedActivity removes the intent, so it can be taken only
        // once.
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Even an always-true condition idles the main looper once, which runs what setup posted
        // before the tabs are counted.
        AppTestSupport.awaitMain { true }
        assertEquals(4, main.findViewById<ViewPager2>(R.id.main_viewpager).adapter!!.itemCount)
        assertEquals(4, main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).menu.size())
        AppTestSupport.saveScreen(main, "2-main")

        // A second start skips the dialog and goes on to Main.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The same object as before means this start showed no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        AppTestSupport.awaitMain("second start") { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
