/*
 * Drives SplashActivity and MainActivity under Robolectric against the local Backend, whose state
 * lives for the whole JVM. The helpers chain: splash() builds the activity, updatePrompt() waits
 * on the main looper for the config outcome, and started() pops and checks the intent that
 * followed. Splash first shows the privacy consent dialog while SPUtils.IS_FIRST says no consent
 * was given, which is -1 as the link test shows. Tests that skip the consent set IS_FIRST to 1, so
 * Splash goes straight to the config file and then to a MaterialDialog update prompt or to
 * MainActivity. The last tests check tab switching and the double-Back exit on MainActivity.
 */
package com.global.live.start

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.hasActionButton
import com.global.backend.Backend
import com.global.live.AppTestSupport
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.texts
import com.global.live.R
import com.global.live.ui.activity.SplashActivity
import com.global.live.ui.activity.main.MainActivity
import com.global.live.ui.activity.user.ProtocolActivity
import com.global.live.ui.fragment.home.HomeFragment
import com.global.live.utils.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/** The start (privacy consent, config, update prompt) and the main screen, as AppStartTest leaves them. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * The offer is cleared before each test as well as after it, because Backend keeps one state
     * for every test in the JVM and a test must start with no update.
     */
    @Before
    fun backend() {
        AppTestSupport.startBackend()
        noUpdate()
    }

    /**
     * Null version, empty URL and androidIsupdate off: the offer that makes Splash skip the
     * prompt, as the third case of the no-prompt test confirms.
     */
    @After
    fun noUpdate() = Backend.setUpdate(null, "", false, false, "")

    /**
     * setup() runs create, start, resume and visible, so the consent dialog or the config request
     * has already begun when this returns.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Consumes the queued intent, so two calls check two successive starts; the class is compared
     * by name.
     */
    private fun started(from: Activity, cls: Class<*>): Intent = shadowOf(from).nextStartedActivity.also {
        assertEquals(cls.name, it.component?.className)
    }

    /** SplashActivity after the consent: the update prompt it shows for the config, if any. */
    private fun updatePrompt(splash: Activity): MaterialDialog? {
        // Either outcome of the config request ends the wait: a prompt, or a started activity.
        // peek leaves the intent queued so started() can still pop it; a null result means Splash
        // moved on without a prompt.
        awaitMain("config") { ShadowDialog.getLatestDialog() is MaterialDialog || shadowOf(splash).peekNextStartedActivity() != null }
        return ShadowDialog.getLatestDialog() as? MaterialDialog
    }

    @Test
    fun refusingThePrivacyPolicyClosesTheAppAndAsksAgainNextTime() {
        val first = splash()
        val dialog = ShadowDialog.getLatestDialog()
        // The cancel view of the consent dialog refuses the policy.
        dialog.findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(first.isFinishing)
        assertFalse(dialog.isShowing)
        // Refusing opens nothing: Splash only finishes, so the app closes.
        assertNull(shadowOf(first).nextStartedActivity)

        splash()
        // assertNotSame makes sure the showing dialog was built by the second Splash and is not
        // the closed first one.
        assertNotSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** J34: each link of the privacy dialog opens ProtocolActivity on its page (ProtocolType none = 1, 2). */
    @Test
    fun eachPolicyLinkOpensItsPage() {
        val splash = splash()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_1)
        val spanned = text.text as Spanned
        // getSpans does not promise text order, so the links are sorted by start offset to match
        // their order in the text.
        val links = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).sortedBy { spanned.getSpanStart(it) }
        assertEquals(listOf("《隐私政策》", "《用户协议》"), links.map { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) })
        val pages = links.map { link ->
            link.onClick(text)
            // ProtocolActivity is built from the very intent the link fired, so the page it shows
            // comes from what that link put in the intent.
            val page = Robolectric.buildActivity(ProtocolActivity::class.java, started(splash, ProtocolActivity::class.java)).setup().get()
            // Each page reduces to its non-empty texts paired with the URL its WebView last
            // loaded.
            texts(page.window.decorView).filter { it.isNotEmpty() } to shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        }
        assertEquals(listOf(listOf("隐私政策") to "https://static.example/private.html", listOf("用户协议") to "https://static.example/privacy.html"), pages)
        // Opening a link is no consent: the next start asks again.
        assertEquals(-1, SPUtils.IS_FIRST)
    }

    @Test
    fun optionalUpdateCanBeSkippedOnToMain() {
        // Version 9.9.9 differs from the installed 1.0.0, the offer is on and not forced, so a
        // skippable prompt is expected.
        Backend.setUpdate("9.9.9", Backend.BASE + "app.apk", true, false, "修复了一些问题")
        // Consent counts as given, so Splash skips the privacy dialog.
        SPUtils.IS_FIRST = 1
        val splash = splash()
        // The !! fails the test at once if Splash went on without a prompt.
        val prompt = updatePrompt(splash)!!
        assertTrue(texts(prompt.window!!.decorView).containsAll(listOf("更新提示", "修复了一些问题")))
        // Skipping the optional update continues the normal start: Main opens and Splash finishes.
        prompt.getActionButton(WhichButton.NEGATIVE).performClick()
        started(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun forcedUpdateOnlyOffersTheDownload() {
        Backend.setUpdate("9.9.9", Backend.BASE + "app.apk", true, true, "必须更新")
        SPUtils.IS_FIRST = 1
        val splash = splash()
        val prompt = updatePrompt(splash)!!
        // A forced prompt gets no negative button at all.
        assertFalse(prompt.hasActionButton(WhichButton.NEGATIVE))
        // Back must not dismiss a forced prompt either.
        prompt.onBackPressed()
        assertTrue(prompt.isShowing)
        // The positive button hands the dlUrl to an ACTION_VIEW intent.
        prompt.getActionButton(WhichButton.POSITIVE).performClick()
        val download = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals(Backend.BASE + "app.apk", download.dataString)
        // Nothing follows the download: a forced update never goes on to Main and Splash stays
        // open.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    /** The prompt needs another version than the installed 1.0.0, androidIsupdate and a download URL. */
    @Test
    fun noUpdatePromptForTheSameVersionAnOffOfferOrNoDownload() {
        SPUtils.IS_FIRST = 1
        val apk = Backend.BASE + "app.apk"
        // Each Triple is (version, on, dlUrl) with one condition failing at a time; setUpdate
        // takes them as version, dlUrl, on. The Triple's text labels the failing case in the
        // assertion message.
        for (offer in listOf(Triple("1.0.0", true, apk), Triple("9.9.9", false, apk), Triple("9.9.9", true, ""))) {
            Backend.setUpdate(offer.first, offer.third, offer.second, false, "")
            val splash = splash()
            assertNull(offer.toString(), updatePrompt(splash))
            started(splash, MainActivity::class.java)
        }
    }

    @Test
    fun unreachableConfigStillOpensMain() {
        SPUtils.IS_FIRST = 1
        // Were the config read, this forced update would hold the user on Splash.
        Backend.setUpdate("9.9.9", Backend.BASE + "app.apk", true, true, "必须更新")
        // setDefault is JVM-wide, so the old selector is restored in finally or every later HTTP
        // request in the run would fail.
        val direct = ProxySelector.getDefault()
        // Every connection goes through a proxy that refuses it, as if the config server could not be reached.
        ProxySelector.setDefault(object : ProxySelector() {
            // The proxy at localhost:1 accepts nothing, so every connection fails.
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", 1)))
            // Nothing is done on failure; the error simply reaches the app's request.
            override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {}
        })
        try {
            val splash = splash()
            // Only a started activity ends this wait; the forced offer would have kept Splash on
            // its prompt had the config been read.
            awaitMain("config failure") { shadowOf(splash).peekNextStartedActivity() != null }
            started(splash, MainActivity::class.java)
            assertTrue(splash.isFinishing)
        } finally {
            ProxySelector.setDefault(direct)
        }
    }

    @Test
    fun bottomMenuAndHomeTitlesSwitchTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.main_viewpager)
        val menu = main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)
        // The expected page is (index + 1) % 4: action_information at index 0 gives page 1,
        // action_home at index 3 gives page 0, so the pages run home, information, community,
        // mine.
        for ((index, item) in listOf(R.id.action_information, R.id.action_community, R.id.action_mine, R.id.action_home).withIndex()) {
            menu.findViewById<View>(item).performClick()
            assertEquals((index + 1) % 4, pager.currentItem)
        }
        // single() fails if there is no HomeFragment or more than one; requireView throws if its
        // view was never created.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        val matchTitle = home.findViewById<View>(R.id.match_title).findViewById<View>(R.id.title_bar)
        val articleTitle = home.findViewById<View>(R.id.article_title).findViewById<View>(R.id.title_bar)
        awaitMain("home titles") { matchTitle.visibility == View.VISIBLE && articleTitle.visibility == View.VISIBLE }
        // The match title leads to page 1 and must move the bottom menu too, so pager and menu
        // stay in step.
        matchTitle.performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(R.id.action_information, menu.selectedItemId)
        // Back to home first, as the article title is on the home page.
        menu.findViewById<View>(R.id.action_home).performClick()
        // The article title leads to page 2, the community tab.
        articleTitle.performClick()
        assertEquals(2, pager.currentItem)
        assertEquals(R.id.action_community, menu.selectedItemId)
    }

    /**
     * Back once shows the hint; Back again more than 2 s later only shows it again; within 2 s it ends the process.
     * (MainActivity's System.currentTimeMillis is the wall clock, so the test waits; System.exit is refused here.)
     */
    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first Back only shows the hint toast.
        main.onBackPressed()
        awaitMain("hint") { ShadowToast.getTextOfLatestToast() == "再按一次退出程序" }
        // Longer than the 2 s window of MainActivity's wall-clock check, so the next Back counts
        // as a first press again.
        Thread.sleep(2100)
        main.onBackPressed()
        awaitMain("second hint") { ShadowToast.shownToastCount() == 2 }
        // The late second press shows the hint again and kills nothing.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))

        // The JVM's own manager is saved and restored in finally; a throwing manager left in place
        // would break every later System.exit in the run.
        val jvm = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // checkExit throws, so System.exit inside onBackPressed surfaces as a
            // SecurityException naming the status; checkPermission allows everything else so the
            // test runs on normally.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: Permission) {}
        })
        try {
            // This press comes within 2 s of the previous one, so it exits with status 0.
            assertEquals("exit 0", assertThrows(SecurityException::class.java) { main.onBackPressed() }.message)
        } finally {
            System.setSecurityManager(jvm)
        }
        // The kill is recorded even though exit threw, so the app kills its process before it
        // calls System.exit.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
