/*
 * Opens the Mine tab of MainActivity and follows its entries to SettingActivity, AboutUsActivity
 * and SuggestionsActivity to check cache clearing, the manual update check and feedback. fromMine,
 * tap and next chain: tap clicks the clickable view whose texts include a label, and next pops the
 * started intent and builds that activity from it, so each screen is reached as a user reaches it.
 * The backend's update offer is cleared before and after every test because its state outlives a
 * single test.
 */
package com.global.live.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.global.backend.Backend
import com.global.live.AppTestSupport
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.texts
import com.global.live.AppTestSupport.views
import com.global.live.R
import com.global.live.ui.activity.main.MainActivity
import com.global.live.ui.activity.user.AboutUsActivity
import com.global.live.ui.activity.user.SettingActivity
import com.global.live.ui.activity.user.SuggestionsActivity
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.ui.fragment.mine.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Mine tab's own screens: settings (clear cache), about (check for update) and feedback. */
@RunWith(RobolectricTestRunner::class)
class AppInfoJobsTest {

    @Before
    fun backend() {
        AppTestSupport.startBackend()
        noUpdate()
    }

    @After
    fun noUpdate() = Backend.setUpdate(null, "", false, false, "")

    /** The row (or button) that shows [text], clicked as the user taps it. */
    private fun tap(activity: Activity, text: String) =
        views(activity.window.decorView).first { v -> v.hasOnClickListeners() && texts(v).contains(text) }.performClick()

    /**
     * Loading is detected by a LoadingPopup anywhere in the window's view tree.
     */
    private fun loading(activity: Activity) = views(activity.window.decorView).any { it is LoadingPopup }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Main on its Mine tab, then the screen its menu entry [text] opens. */
    private fun <T : Activity> fromMine(text: String, cls: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId switches tabs as a tap would; the wait lets MineFragment resume
        // before its entries are tapped.
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_mine
        awaitMain("Mine tab") { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        tap(main, text)
        return next(main, cls)
    }

    @Test
    fun clearCacheShowsTheSizeThenZero() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // 3 * 1024 * 1024 bytes is exactly 3 MB, shown as 3.0M. The file sits in a subfolder, so
        // clearing must remove folders too, which the empty listing checks.
        File(cache, "pictures").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        val setting = fromMine("设置", SettingActivity::class.java)
        val row = views(setting.window.decorView).first { it.hasOnClickListeners() && texts(it).contains("清除缓存") }
        assertEquals(listOf("清除缓存", "3.0M"), texts(row))
        row.performClick()
        // The new size is polled on the main looper rather than read right after the click.
        awaitMain("cleared") { texts(row) == listOf("清除缓存", "0M") }
        assertEquals(0, cache.listFiles()!!.size)
    }

    @Test
    fun aboutShowsTheVersionAndOffersANewerOne() {
        val setting = fromMine("设置", SettingActivity::class.java)
        tap(setting, "关于我们")
        val about = next(setting, AboutUsActivity::class.java)
        // The installed version 1.0.0 appears in two formats on the page.
        assertTrue(texts(about.window.decorView).containsAll(listOf("当前版本：V1.0.0", "V 1.0.0")))

        Backend.setUpdate("9.9.9", Backend.BASE + "app.apk", true, false, "新增比赛直播")
        tap(about, "检查更新")
        // The LoadingPopup shows at once, before the config answer arrives, and is gone once the
        // dialog shows.
        assertTrue(loading(about))
        awaitMain("update dialog") { ShadowDialog.getLatestDialog() is MaterialDialog }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(!loading(about) && texts(dialog.window!!.decorView).contains("新增比赛直播"))
        dialog.getActionButton(WhichButton.POSITIVE).apply { assertEquals("立即更新", text.toString()) }.performClick()
        val download = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals(Backend.BASE + "app.apk", download.dataString)

        // The installed version: the check ends without a dialog.
        Backend.setUpdate("1.0.0", Backend.BASE + "app.apk", true, false, "新增比赛直播")
        tap(about, "检查更新")
        awaitMain("check done") { !loading(about) }
        // No new dialog was made: the latest is still the first one, already closed.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun feedbackRefusesEmptyTextThenThanksAfterLoading() {
        val suggestions = fromMine("意见反馈", SuggestionsActivity::class.java)
        tap(suggestions, "提交")
        // An empty text is refused with a toast, before any loading starts.
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast())

        // The text box is taken from inside fjedt_suggestions, and single() fails unless exactly
        // one EditText is there.
        views(suggestions.findViewById(R.id.fjedt_suggestions)).filterIsInstance<EditText>().single().setText("希望增加电竞赛事")
        tap(suggestions, "提交")
        assertTrue(loading(suggestions))
        // Moves the main looper's clock on by 3 s, so delays posted within that time run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(!loading(suggestions))
        assertEquals("反馈成功，将会在24小时之内处理您的反馈", ShadowToast.getTextOfLatestToast())
    }
}
