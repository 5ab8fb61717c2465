/*
 * Covers the home match list opening a live stream and the intelligence tab's schedule by day,
 * against the backend started before each test. openMatch lays out a list, taps a row, checks the
 * started LiveNewActivity intent, builds that activity and decrypts the match id from its match
 * page URL. It returns the binding for the caller's own checks. The schedule test walks one
 * MatchFragment through paging, day slots, an empty day and the date picker, so each step depends
 * on the list state the previous one left.
 */
package com.global.live.match

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.startBackend
import com.global.live.R
import com.global.live.databinding.ActivityLiveNewBinding
import com.global.live.model.home.HomeMatchBean
import com.global.live.ui.activity.live.LiveNewActivity
import com.global.live.ui.activity.main.MainActivity
import com.global.live.ui.adapter.HomeMatchAdapter
import com.global.live.ui.fragment.home.HomeFragment
import com.global.live.ui.fragment.intelligence.IntelligenceFragment
import com.global.live.ui.fragment.intelligence.MatchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.net.URLDecoder
import java.time.Duration
import java.util.Base64
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J2 watch a match, J3 the match schedule by date: from MainActivity's tabs. */
@RunWith(RobolectricTestRunner::class)
class MatchScheduleTest {

    @Before
    fun backend() = startBackend()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun matches(list: RecyclerView) = (list.adapter as HomeMatchAdapter).data

    /** Opens the LiveNewActivity that tapping [pos] of [list] starts, and waits for its details. */
    private fun openMatch(main: MainActivity, list: RecyclerView, pos: Int): ActivityLiveNewBinding {
        // Laying out the list creates the view holder that is then clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LiveNewActivity::class.java.name, intent.component!!.className)
        assertEquals(matches(list)[pos].id, intent.getStringExtra("matchId"))
        val live = Robolectric.buildActivity(LiveNewActivity::class.java, intent).setup().get()
        // The content root holds the data-bound layout, so the activity's own
        // ActivityLiveNewBinding is fetched rather than a new one.
        val b = DataBindingUtil.getBinding<ActivityLiveNewBinding>(live.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The match page below carries the AES-encrypted id.
        val url = shadowOf(b.webviewMatch).lastLoadedUrl
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // Decryption yields the id only if the page URL was encrypted with these same key bytes,
        // mode and padding; otherwise doFinal throws or the ids differ.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("gl6hlj9xgx5o2ulo".toByteArray(), "AES"))
        val id = String(cipher.doFinal(Base64.getDecoder().decode(URLDecoder.decode(url.substringAfter("#/match?match_id="), "UTF-8"))))
        assertEquals(matches(list)[pos].id, id)
        assertTrue(url.startsWith("http://localhost:8686/#/match?"))
        return b
    }

    @Test
    fun homeMatchOpensItsLiveStream() {
        val main = main()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        val list = home.requireView().findViewById<RecyclerView>(R.id.m_match_list)
        awaitMain("home matches") { matches(list).isNotEmpty() }
        // Football and basketball (match details) and e-sports (game details, its first animation) each play their stream.
        assertEquals(listOf("1", "2", "3"), matches(list).map { it.type })
        for (pos in 0..2) {
            val b = openMatch(main, list, pos)
            // For these matches, liveContainer becomes visible once the stream is set up, while
            // matchInfoLayout stays hidden.
            awaitMain("stream") { b.liveContainer.visibility == View.VISIBLE }
            assertEquals("http://localhost:8686/h5/live?match_id=${matches(list)[pos].id}", shadowOf(b.webview).lastLoadedUrl)
            assertEquals(View.GONE, b.matchInfoLayout.visibility)
            assertEquals(0, b.webview.background.alpha)
        }
    }

    @Test
    fun scheduleByDaySlotsPickerAndPages() {
        val main = main()
        // MatchFragment is a child of IntelligenceFragment, so it is found through
        // childFragmentManager.
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_information
        awaitMain { true }
        val intel = main.supportFragmentManager.fragments.first { it is IntelligenceFragment }
        val view = intel.childFragmentManager.fragments.first { it is MatchFragment }.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // No date chosen: all matches, ten to a page; loading more appends the next page.
        awaitMain("first page") { matches(list).size == 10 }
        val first = matches(list).map { it.id }
        // autoLoadMore triggers the load-more callback; the 2 s of fake time let the request
        // finish.
        view.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        awaitMain("second page") { matches(list).size == 20 }
        // The first ten ids stay in place and all twenty are distinct, so the second page was
        // appended without replacing or repeating the first.
        assertEquals(first, matches(list).take(10).map { it.id })
        assertEquals(20, matches(list).map { it.id }.distinct().size)

        // Day slot 1 is tomorrow: only its matches.
        val day1 = view.findViewById<TextView>(R.id.tv_day1)
        (day1.parent as View).performClick()
        // Every match_time must start with the slot's label text, so the label and the time share
        // a date prefix.
        awaitMain("tomorrow") { matches(list).isNotEmpty() && matches(list).all { it.match_time!!.startsWith(day1.text) } }
        assertTrue(day1.isSelected)
        assertTrue(!view.findViewById<TextView>(R.id.tv_day0).isSelected)

        // Day slot 5 has no matches: the empty view.
        (view.findViewById<TextView>(R.id.tv_day5).parent as View).performClick()
        // hasEmptyView confirms that the adapter shows its empty view, not just an empty list.
        awaitMain("empty") { matches(list).isEmpty() && (list.adapter as HomeMatchAdapter).hasEmptyView() }

        // The date picker (position 6) picks tomorrow again, which also selects its slot.
        ((day1.parent.parent as ViewGroup).getChildAt(6)).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months are zero-based, and DatePickerDialog takes months the same way, so the
        // fields pass straight through.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        picker.updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain("picked day") { matches(list).isNotEmpty() }
        assertTrue(matches(list).all { it.match_time!!.startsWith(day1.text) })
        // Picking a date that matches a slot selects that slot and clears the tv_day5 selection
        // left by the previous step.
        assertTrue(day1.isSelected && !view.findViewById<TextView>(R.id.tv_day5).isSelected)

        // A match of tomorrow has no stream yet: status, time and teams.
        val b = openMatch(main, list, 0)
        val m: HomeMatchBean = matches(list)[0]
        awaitMain("match info") { b.homeName.text == m.home_name }
        assertEquals(View.VISIBLE, b.matchInfoLayout.visibility)
        // A match that has not started shows its info layout and hides the stream container.
        assertEquals(View.GONE, b.liveContainer.visibility)
        assertEquals("未开始", b.matchStatus.text)
        assertEquals(m.match_time, b.matchTime.text)
        assertEquals(m.away_name, b.awayName.text)
    }
}
