/*
 * Drives the intelligence tab of MainActivity into CompetitionActivity and on to the football and
 * basketball team reports, against the backend that startBackend launches before each test.
 * competition opens the tab, clicks an entry and builds the started intent as a real activity.
 * page polls the resumed CompetitionFragment's adapter until data arrives, and tapFirst lays out
 * that list and clicks its first row. report checks a details activity against the tapped item and
 * returns the LiveActivity intent its top row starts. Each helper reads the intent or fragment
 * that the previous step left behind.
 */
package com.global.live.match

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.findText
import com.global.live.AppTestSupport.startBackend
import com.global.live.R
import com.global.live.model.information.IntelligenceBean
import com.global.live.ui.activity.competition.CompetitionActivity
import com.global.live.ui.activity.competition.CompetitionBasketDetailsActivity
import com.global.live.ui.activity.competition.CompetitionFootDetailsActivity
import com.global.live.ui.activity.live.LiveActivity
import com.global.live.ui.activity.main.MainActivity
import com.global.live.ui.adapter.CompetitionAdapter
import com.global.live.ui.adapter.HomeMatchAdapter
import com.global.live.ui.fragment.intelligence.CompetitionFragment
import com.global.live.ui.fragment.intelligence.IntelligenceFragment
import com.global.live.ui.view.ProgressWheel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J10 competition intelligence, J11 team report: from the 足球情报/篮球情报 entries of main tab 1. */
@RunWith(RobolectricTestRunner::class)
class CompetitionTest {

    @Before
    fun backend() = startBackend()

    /**
     * Advances the main looper by 200 ms of fake time so posted work runs; the polling lambdas
     * call it on each try so pending callbacks get a chance to land.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** CompetitionActivity as the intelligence tab's [entry] opens it. */
    private fun competition(entry: Int): CompetitionActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switching the bottom navigation shows IntelligenceFragment; the empty awaitMain lets the
        // fragment transaction settle before its view is read.
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_information
        awaitMain { true }
        main.supportFragmentManager.fragments.first { it is IntelligenceFragment }.requireView().findViewById<View>(entry).performClick()
        // Robolectric does not launch started activities; nextStartedActivity hands back the
        // intent, so the test builds the next screen from it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CompetitionActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CompetitionActivity::class.java, intent).setup().get()
    }

    /** The list of the competition page on screen, once it has items. */
    private fun page(activity: FragmentActivity): List<IntelligenceBean> {
        lateinit var adapter: CompetitionAdapter
        awaitMain("intelligence list") {
            frames()
            // Only the resumed CompetitionFragment counts, because the other tabs' fragments can
            // also be attached. Returning false keeps the poll going until the fragment and its
            // adapter exist.
            val f = activity.supportFragmentManager.fragments.filterIsInstance<CompetitionFragment>().firstOrNull { it.isResumed }
            adapter = (f?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter ?: return@awaitMain false) as CompetitionAdapter
            adapter.data.isNotEmpty()
        }
        return adapter.data
    }

    /** Taps the first item of the page on screen and returns the started intent. */
    private fun tapFirst(activity: FragmentActivity): Intent {
        val f = activity.supportFragmentManager.fragments.filterIsInstance<CompetitionFragment>().first { it.isResumed }
        val list = f.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // RecyclerView creates no view holders until it is measured and laid out; a 1080x1920
        // layout makes row 0 exist, so findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun footballTabsListEachCompetition() {
        val activity = competition(R.id.tv_football)
        // Both tab titles must be on screen before the list is read, so the competition tabs are
        // known to be built.
        awaitMain("tabs") { frames(); findText(activity.window.decorView, "英超") != null && findText(activity.window.decorView, "西甲") != null }
        val first = page(activity).map { it.match_id }
        // Calls page again instead of reusing first, so the check reads the adapter's current
        // data.
        assertTrue(page(activity).all { it.event_name == "英超" && it.type == "1" })
        // Loading more asks for page 2, past the last one: nothing is added twice.
        val refresh = activity.supportFragmentManager.fragments.filterIsInstance<CompetitionFragment>().first { it.isResumed }
            .requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Loading more must leave the list unchanged. The 2 s idle lets the request and the
        // refresh animation finish before the state is polled back to None.
        refresh.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        awaitMain("load more") { frames(); refresh.state == RefreshState.None }
        assertEquals(first, page(activity).map { it.match_id })
        // Clicking the second tab title changes the resumed fragment, so page now reads the 西甲
        // list.
        findText(activity.window.decorView, "西甲")!!.performClick()
        awaitMain("second tab") { page(activity).all { it.event_name == "西甲" } }
    }

    /** Checks the report of [activity] against the tapped [item]; returns the intent its 情报 row starts. */
    private fun report(activity: Activity, item: IntelligenceBean): Intent {
        // Waits until the header's home name equals the item's, which shows the details have
        // loaded.
        awaitMain("team report") { activity.findViewById<TextView>(R.id.tv_home_name2).text == item.home_name }
        assertEquals(item.away_name, activity.findViewById<TextView>(R.id.tv_away_name2).text)
        assertEquals(item.event_name, activity.findViewById<TextView>(R.id.tv_match_name2).text)
        assertTrue(activity.findViewById<TextView>(R.id.tv_home_name).text.startsWith("${item.home_name} 近"))
        val recent = activity.findViewById<RecyclerView>(R.id.home_per).adapter as HomeMatchAdapter
        assertTrue(recent.data.all { it.home_name == item.home_name || it.away_name == item.home_name })
        // A win is counted from the side the home team played on in each recent match. For
        // example, 3 wins out of 5 gives 3*100/5 = 60, with integer division truncating, and an
        // empty list gives 0 instead of dividing by zero.
        val wins = recent.data.count { if (it.home_name == item.home_name) it.home_score > it.away_score else it.away_score > it.home_score }
        assertEquals(if (recent.data.isEmpty()) 0 else wins * 100 / recent.data.size,
            activity.findViewById<ProgressWheel>(R.id.home_wheelprogress).progress)
        // layout_pro_top is the 情报 row. The intent it starts carries the id under "matchId",
        // unlike the "MatchId" key the list item's intent uses.
        activity.findViewById<View>(R.id.layout_pro_top).performClick()
        return shadowOf(activity).nextStartedActivity.also {
            assertEquals(LiveActivity::class.java.name, it.component!!.className)
            assertEquals(item.match_id, it.getStringExtra("matchId"))
        }
    }

    @Test
    fun itemsOpenTheTeamReportOfTheirKind() {
        val football = competition(R.id.tv_football)
        val foot = page(football)[0]
        val footIntent = tapFirst(football)
        assertEquals(CompetitionFootDetailsActivity::class.java.name, footIntent.component!!.className)
        // The competition list passes the id under the capitalised key "MatchId".
        assertEquals(foot.match_id, footIntent.getStringExtra("MatchId"))
        val footReport = Robolectric.buildActivity(CompetitionFootDetailsActivity::class.java, footIntent).setup().get()
        // The football report passes type "1" on to LiveActivity.
        assertEquals("1", report(footReport, foot).getStringExtra("type"))

        // A fresh MainActivity is built for the basketball entry, so the basketball intent comes
        // from its own tab.
        val basketball = competition(R.id.tv_basketball)
        val basket = page(basketball)[0]
        // Checked before the tap, so a wrong list type fails here rather than as a wrong details
        // activity.
        assertEquals("2", basket.type)
        val basketIntent = tapFirst(basketball)
        assertEquals(CompetitionBasketDetailsActivity::class.java.name, basketIntent.component!!.className)
        val basketReport = Robolectric.buildActivity(CompetitionBasketDetailsActivity::class.java, basketIntent).setup().get()
        assertEquals("2", report(basketReport, basket).getStringExtra("type"))
    }
}
