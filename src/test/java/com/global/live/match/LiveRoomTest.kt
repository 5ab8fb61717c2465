/*
 * Opens LiveActivity directly with the extras the team report sends, then checks the live header,
 * the 赛况 stats tabs and the chat fragment. match reads matches straight from the backend's match
 * list over HTTP before the activity starts, so expected names and scores come from the same data
 * the screen loads. room builds and sets up the activity for such a match. header and chat fetch
 * the existing data bindings, so views are read by field. The Before step clears the logged-in
 * user so every test begins logged out.
 */
package com.global.live.match

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.findText
import com.global.live.AppTestSupport.startBackend
import com.global.live.R
import com.global.live.databinding.ActivityLiveBinding
import com.global.live.databinding.FragmentChatBinding
import com.global.live.model.user.UserInfo
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.activity.live.LiveActivity
import com.global.live.ui.activity.user.LoginActivity
import com.global.live.ui.adapter.ChatAdapter
import com.global.live.ui.adapter.EmojiAdapter
import com.global.live.ui.adapter.ReportAdapter
import com.global.live.ui.fragment.live.ChatFragment
import com.global.live.ui.fragment.live.BasketballMatchFragment
import com.global.live.ui.fragment.live.FootballMatchFragment
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * J12 live room with stats, J13 live chat: LiveActivity as the team report's 情报 row opens it
 * (extras matchId and type, CompetitionTest checks that row).
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    @Before
    fun backend() {
        startBackend()
        // Clears any user left in the singleton, so the chat test's logged-out checks start from
        // no user.
        UserInfoManager.getInstance().userInfo = null
    }

    /** A match of [type] in [state] (1 on now, 2 finished) whose two scores differ when it is finished. */
    private fun match(type: String, state: Int): JSONObject {
        // A blocking HTTP read on the test thread; the backend started just before must already be
        // listening.
        val list = JSONObject(URL("http://localhost:8686/match/list?type=$type&state=$state").readText())
            .getJSONObject("data").getJSONArray("list")
        // For state 2, drawn matches are skipped so that the home and away scores tell the two
        // sides apart; for state 1 the first match is taken. first throws if no match qualifies.
        return (0 until list.length()).map { list.getJSONObject(it) }
            .first { state != 2 || it.getInt("home_score") != it.getInt("away_score") }
    }

    private fun room(m: JSONObject): ActivityController<LiveActivity> = Robolectric.buildActivity(LiveActivity::class.java,
        android.content.Intent().putExtra("matchId", m.getString("id")).putExtra("type", m.getString("type"))).setup()

    /**
     * The child of android.R.id.content is the data-bound root, so getBinding returns the binding
     * the activity already holds.
     */
    private fun header(live: LiveActivity) =
        DataBindingUtil.getBinding<ActivityLiveBinding>(live.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * ReportAdapter's items are plain strings, one per stats row, which lets them be compared with
     * string literals.
     */
    private fun rows(list: RecyclerView) = (list.adapter as ReportAdapter).data

    @Test
    fun statsTabFillsTheHeader() {
        // Football, finished: the score card with each side's own score; the 赛况 tab shows the same score.
        val foot = match("1", 2)
        val live = room(foot).get()
        val b = header(live)
        // The header fills in asynchronously; the home name is the signal that the match details
        // arrived.
        awaitMain("football header") { b.homeName.text == foot.getString("home_name") }
        assertEquals(View.VISIBLE, b.matchLayout.visibility)
        assertEquals("完场", b.matchStatus.text)
        assertEquals("${foot.getInt("home_score")}", b.homeScore.text)
        assertEquals("${foot.getInt("away_score")}", b.awayScore.text)
        assertEquals(foot.getString("away_name"), b.awayName.text)
        findText(live.window.decorView, "赛况")!!.performClick()
        // 赛况 is the view pager's second page, index 1.
        assertEquals(1, b.viewPager.currentItem)
        val stats = live.supportFragmentManager.fragments.first { it is FootballMatchFragment }.requireView()
        // A football stats row reads the home name, home score, " : ", away score and away name,
        // separated by single spaces.
        assertTrue(rows(stats.findViewById(R.id.recycler_view)).contains(
            "${foot.getString("home_name")} ${foot.getInt("home_score")} : ${foot.getInt("away_score")} ${foot.getString("away_name")}"))

        // Basketball, finished: the total's scores, the away side's its own.
        val basket = match("2", 2)
        val live2 = room(basket).get()
        val b2 = header(live2)
        awaitMain("basketball header") { b2.homeName.text == basket.getString("home_name") }
        assertEquals("${basket.getInt("home_score")}", b2.homeScore.text)
        assertEquals("${basket.getInt("away_score")}", b2.awayScore.text)
        // Holds only because match skipped draws; it shows that the two score views are not fed
        // from the same side.
        assertNotEquals(b2.homeScore.text, b2.awayScore.text)
        // Its 赛况 tab names the whole game's score 全场.
        findText(live2.window.decorView, "赛况")!!.performClick()
        val periods = live2.supportFragmentManager.fragments.first { it is BasketballMatchFragment }.requireView()
        // The basketball tab has exactly one row, for the whole game, with four spaces after 全场.
        // Its scores are taken from the header, so both screens must agree.
        assertEquals(listOf("全场    ${basket.getString("home_name")} ${b2.homeScore.text} : ${b2.awayScore.text} ${basket.getString("away_name")}"),
            rows(periods.findViewById(R.id.recycler_view)))

        // On now: the cartoon of the match plays in the header instead.
        val now = match("2", 1)
        // Only the header binding is kept; the controller is not needed again.
        val b3 = header(room(now).get())
        awaitMain("cartoon") { b3.webLayout.visibility == View.VISIBLE }
        assertEquals("http://localhost:8686/h5/live?match_id=${now.getString("id")}", shadowOf(b3.webview).lastLoadedUrl)
        assertEquals(View.GONE, b3.matchLayout.visibility)
        // A zero background alpha leaves the web view's background fully transparent.
        assertEquals(0, b3.webview.background.alpha)
    }

    private fun chat(live: LiveActivity): FragmentChatBinding {
        // The ChatFragment must already exist right after setup, since first throws otherwise.
        val f = live.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().first()
        return DataBindingUtil.getBinding(f.requireView())!!
    }

    @Test
    fun chatSendsAfterLoginAndKeepsHistory() {
        val m = match("1", 1)
        val room = room(m)
        // Kept in a var because the second visit rebinds it to the new room's chat.
        var c = chat(room.get())
        // Logged out: the input asks to log in, and sending opens LoginActivity.
        assertEquals("请先登录，登录后可参与聊天", c.editText.text.toString())
        assertEquals("登录", c.sendButton.text)
        c.sendButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(room.get()).nextStartedActivity.component!!.className)

        // Back logged in: the prompt is gone; an emoji from the panel goes into the input.
        UserInfoManager.getInstance().userInfo = UserInfo(id = "1", nickName = "球迷小王")
        // pause then resume makes the chat re-read the login state set just above.
        room.pause().resume()
        assertEquals("", c.editText.text.toString())
        assertEquals("发送", c.sendButton.text)
        c.editText.setText("好球")
        // Places the caret at the end of 好球 (length 2), so the emoji is added after the typed
        // text.
        c.editText.setSelection(2)
        // The panel, the keyboard, then the panel again.
        repeat(3) { c.imgEmotion.performClick() }
        val emoji = room.get().findViewById<RecyclerView>(R.id.rv_emotion)
        // Exact 1080x600 specs give the grid a size, so its first view holder exists to be
        // clicked.
        emoji.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        emoji.layout(0, 0, 1080, 600)
        val smile = (emoji.adapter as EmojiAdapter).data[0]
        emoji.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The expected input is the typed text followed by the first emoji of the panel.
        val text = "好球$smile"
        assertEquals(text, c.editText.text.toString())

        // Sent over the socket, it comes back as the room's chatmessage; until the room is joined the server refuses.
        val list = (c.recyclerView.adapter as ChatAdapter)
        c.sendButton.performClick()
        awaitMain("own message") {
            // The room may not be joined when the first send goes out. On the 请先加入直播间 toast, the
            // toast is cleared and the send repeated until the server's echo of the message shows
            // up.
            if (ShadowToast.getTextOfLatestToast() == "请先加入直播间") { ShadowToast.reset(); c.sendButton.performClick() }
            list.data.any { it.content == text }
        }
        // The echoed message is the newest row and carries the logged-in user's nickname.
        assertEquals("球迷小王", list.data.last().nick_name)
        // A successful send clears the input.
        assertEquals("", c.editText.text.toString())
        // An empty message: the server's refusal shows.
        c.sendButton.performClick()
        awaitMain("refusal") { ShadowToast.getTextOfLatestToast() == "消息不能为空" }

        // Another visit of the room shows it in the history.
        room.pause().stop().destroy()
        c = chat(room(m).get())
        // The row must match both the text and the nickname to count as the earlier message.
        awaitMain("history") { (c.recyclerView.adapter as ChatAdapter).data.any { it.content == text && it.nick_name == "球迷小王" } }
    }
}
