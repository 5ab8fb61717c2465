/*
 * Exercises the community tab of MainActivity against the test backend, with each test starting
 * signed out. The helpers chain together. community() builds MainActivity and selects the tab.
 * topics() waits for the resumed child page's list. card() scrolls an adapter position into view.
 * details() builds TopicDetailsActivity from the intent the last tap recorded on main. The field
 * main is set by community() or by the sign-in test before any helper reads it. Lists use
 * BaseQuickAdapter, so a header takes adapter position 0 and data index i sits at position i + 1.
 * login() signs in through the real LoginActivity when a test needs a session.
 */
package com.global.live.community

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.global.backend.Backend
import com.global.live.AppTestSupport
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.startBackend
import com.global.live.AppTestSupport.texts
import com.global.live.R
import com.global.live.account.AccountSteps
import com.global.live.account.AccountSteps.logIn
import com.global.live.databinding.ActivityLoginBindingImpl
import com.global.live.model.user.UserInfoManager
import com.global.live.model.video.DiscussBean
import com.global.live.model.video.VideoBean
import com.global.live.ui.activity.main.MainActivity
import com.global.live.ui.activity.user.LoginActivity
import com.global.live.ui.activity.video.TopicDetailsActivity
import com.global.live.ui.fragment.community.GraphicsFragment
import com.global.live.ui.fragment.community.TopicFragment
import com.global.live.ui.fragment.personal.PersonalPublishPicFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.stx.xhb.androidx.XBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Community jobs from MainActivity's community tab: topics by tag, likes, a topic's comments, the user's own topics. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    /**
     * Set by community() or by the sign-in test; graphics() and details() read it, so one of those
     * must run first.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        startBackend()
        // Clearing the stored user makes every test begin signed out; the like and comment tests
        // sign in again through login().
        UserInfoManager.getInstance().userInfo = null
    }

    @Test
    fun communityTabShowsATopicPagePerServerTag() {
        val graphics = community()
        // The tag tabs come from the server, with 推荐 first and one page per tag after it.
        assertEquals(listOf("推荐", "足球", "篮球", "电竞"), texts(graphics.requireView().findViewById(R.id.magic_indicator)))
        val recommended = topics(graphics)
        // Returns the XBanner's first child as its ViewPager, or null while the header has not
        // been added yet.
        fun banner() = (recommended.adapter as BaseQuickAdapter<*, *>).headerLayout?.findViewById<XBanner>(R.id.xbanner_topic)?.getChildAt(0) as ViewPager?
        recommended.scrollToPosition(0)  // a header that came after the topics is above them
        awaitMain("banner") { (banner()?.childCount ?: 0) > 0 }
        // The server's banner has three pages.
        assertEquals(3, banner()!!.adapter!!.count)
        banner()!!.getChildAt(0).performClick()
        // A banner page opens an intent whose data is the backend's topic address with an id.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.startsWith(Backend.BASE + "#/topic?id="))

        // Item 1 is the 足球 page, so every topic card on it is tagged 足球.
        graphics.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val football = topics(graphics)
        assertTrue(cards(football).all { it.tags == "足球" })
        // 推荐 mixes all tags, so it lists more cards than the 足球 page alone.
        assertTrue(cards(recommended).size > cards(football).size)

        // To the last tag and back: the first page, let go meanwhile, lists its topics again and still refreshes.
        graphics.requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(3, false)
        // Waiting on the last tag's list lets it load before the pager returns to the first page.
        topics(graphics)
        graphics.requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(0, false)
        val again = topics(graphics)
        // Comparing ids shows the first page lists the same topics, in the same order, as before
        // it was let go.
        assertEquals(cards(recommended).map { it.id }, cards(again).map { it.id })
        // The resumed child fragment is the page currently on screen; its refresh layout is the
        // one pulled.
        val refresh = graphics.childFragmentManager.fragments.first { it.isResumed }.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        AppTestSupport.pull(refresh)
        // RefreshState.None means the pull has finished, so a page that was let go can still
        // refresh.
        awaitMain("refreshed") { refresh.state == RefreshState.None }
    }

    @Test
    fun likeFromCardAndDetailsHeaderFollowsTheServer() {
        login()
        val list = topics(community())
        // Data index 0 is the card at adapter position 1, because the banner header takes position
        // 0.
        val liked = cards(list)[0].is_liked == 1
        card(list, 1).findViewById<View>(R.id.tv_like).performClick()
        // The card's heart changes only after the server answers, so the test waits for the
        // flipped state.
        awaitMain("card heart") { card(list, 1).findViewById<View>(R.id.tv_like).isSelected == !liked }

        card(list, 1).performClick()
        // The details header starts from the same liked state the card now shows.
        val heart = header(details()).findViewById<View>(R.id.tv_like)
        assertEquals(!liked, heart.isSelected)
        heart.performClick()
        // A tap in the header flips the state back to what it was before the card's tap.
        awaitMain("header heart") { heart.isSelected == liked }
    }

    @Test
    fun likeSignedOutShowsTheServerRefusal() {
        val list = topics(community())
        // Signed out, the server refuses the like, so the heart must keep the state read here.
        val liked = card(list, 1).findViewById<View>(R.id.tv_like).isSelected
        card(list, 1).findViewById<View>(R.id.tv_like).performClick()
        awaitMain("refusal") { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertEquals(liked, card(list, 1).findViewById<View>(R.id.tv_like).isSelected)
    }

    @Test
    fun commentIconOpensTheTopicWithPicturesCommentsAndTheKeyboard() {
        val list = topics(community())
        // Adding 1 turns the matched data index into the adapter position past the banner header.
        val pos = cards(list).indexOfFirst { it.content == "今晚的比赛太精彩了，最后时刻的进球！" } + 1
        val bean = cards(list)[pos - 1]
        card(list, pos).findViewById<View>(R.id.tv_ic_discuss).performClick()
        val details = details()
        assertTrue(texts(header(details)).containsAll(listOf("球迷小王", bean.content, "足球")))
        // The header's picture list has one item per picture of the topic.
        assertEquals(bean.pic.size, header(details).findViewById<RecyclerView>(R.id.rv_topic_pic).adapter!!.itemCount)
        assertTrue("说得好！" in comments(details).map { it.content })
        // Opening a topic from its comment icon also shows the soft keyboard.
        assertTrue(shadowOf(details.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
    }

    @Test
    fun commentIsRefusedWhenEmptyOrBlankElseSentAndInputCleared() {
        login()
        val list = topics(community())
        card(list, 1).performClick()
        val details = details()
        val input = details.findViewById<EditText>(R.id.et_content)
        for (text in listOf("", "   ")) {
            // Resetting before each send makes the wait see this send's toast, not the previous
            // one's.
            ShadowToast.reset()
            send(details.window.decorView, text)
            // Both the empty and the all-spaces text are refused with chat_not_null, so blank text
            // counts as empty.
            awaitMain { ShadowToast.getTextOfLatestToast() == details.getString(R.string.chat_not_null) }
        }
        input.setText("好球")
        // The cursor is placed after the two characters so the emoji is inserted after 好球.
        input.setSelection(2)
        // The panel, the keyboard, then the panel again.
        repeat(3) { details.findViewById<View>(R.id.img_emotion).performClick() }
        val emoji = details.findViewById<RecyclerView>(R.id.rv_emotion)
        // The emoji list binds its items only after the panel is shown, so the test waits for
        // position 0.
        awaitMain("emoji") { emoji.findViewHolderForAdapterPosition(0) != null }
        emoji.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("好球\uD83D\uDE00", input.text.toString())
        byText(details.window.decorView, "发送")[0].performClick()
        awaitMain("sent") { ShadowToast.getTextOfLatestToast() == "评论成功，待审核通过后即可显示。" }
        // A sent comment clears the input.
        assertEquals("", input.text.toString())
        details.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        // After a refresh the new comment comes first, so comments are listed newest first.
        awaitMain("refreshed") { comments(details).firstOrNull()?.content == "好球\uD83D\uDE00" }
    }

    @Test
    fun loadMoreAppendsTheNextPageOfComments() {
        login()
        val list = topics(community())
        card(list, 1).performClick()
        val details = details()
        // Sends 第0条 to 第10条, eleven in all, and waits for the input to clear each time so the
        // sends do not overlap.
        repeat(11) {
            send(details.window.decorView, "第${it}条")
            awaitMain { details.findViewById<EditText>(R.id.et_content).text.isEmpty() }
        }
        val refresh = details.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        AppTestSupport.pull(refresh)
        // Newest first, 第10条 leads a first page of ten comments.
        awaitMain("first page") { comments(details).firstOrNull()?.content == "第10条" }
        assertEquals(10, comments(details).size)
        AppTestSupport.pull(refresh, more = true)
        awaitMain("next page") { comments(details).size > 10 }
        // The next page is appended after the ten, so index 10 holds the oldest comment, 第0条.
        assertEquals("第0条", comments(details)[10].content)
    }

    /** MainActivity keeps its pages alive: the community tab built while signed out gains 我的 after a sign-in from Mine. */
    @Test
    fun myTabAppearsAfterSigningInFromMineAndListsTheUsersTopics() {
        // openLogin yields MainActivity's controller and the login screen opened from Mine, so
        // main can be set from that controller.
        val (controller, login) = AccountSteps.openLogin()
        main = controller.get()
        val pager = graphics().requireView().findViewById<ViewPager>(R.id.view_pager)
        // The community page is built here while still signed out; the test checks it later gains
        // 我的.
        awaitMain("tag tabs, signed out") { pager.adapter != null }
        login.logIn("13800000001", "123456")
        awaitMain("login") { login.isFinishing }
        AccountSteps.backTo(controller)
        val graphics = showCommunity()
        // 我的 is added as the last tab without rebuilding MainActivity.
        awaitMain("我的") { texts(graphics.requireView().findViewById(R.id.magic_indicator)).lastOrNull() == "我的" }
        val titles = texts(graphics.requireView().findViewById(R.id.magic_indicator))
        assertEquals("我的", titles.last())
        graphics.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = titles.size - 1
        val mine = topics(graphics)
        // The last tab's page is PersonalPublishPicFragment, not a TopicFragment, so topics()
        // waits for no banner header there.
        assertTrue(graphics.childFragmentManager.fragments.first { it.isResumed } is PersonalPublishPicFragment)
        // Only the signed-in user's two topics are listed, compared as a set so their order does
        // not matter.
        assertEquals(setOf("今晚的比赛太精彩了，最后时刻的进球！", "LPL 本周比赛有哪些看点？"), cards(mine).map { it.content }.toSet())
    }

    private fun login() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The binding is found from the first child of the content view, where the activity's
        // layout is set.
        val b = DataBindingUtil.findBinding<ActivityLoginBindingImpl>(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.phoneInput.setText("13800000001")
        b.passwordInput.setText("123456")
        b.loginButton.performClick()
        // The login screen finishes only after a successful sign-in.
        awaitMain("login") { login.isFinishing }
    }

    private fun community(): GraphicsFragment {
        // Each call builds a new MainActivity and replaces main.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return showCommunity()
    }

    /**
     * Takes the first GraphicsFragment among main's fragments; first throws if there is none.
     */
    private fun graphics() = main.supportFragmentManager.fragments.first { it is GraphicsFragment } as GraphicsFragment

    private fun showCommunity(): GraphicsFragment {
        // Selecting the bottom bar's community item shows the community tab.
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_community
        val graphics = graphics()
        // The pager gets its adapter once the tags have been fetched.
        awaitMain("tag tabs") { graphics.requireView().findViewById<ViewPager>(R.id.view_pager).adapter != null }
        return graphics
    }

    /** The topic list of the tab on screen, once its first page and (on a tag's tab) its banner header are in. */
    private fun topics(graphics: GraphicsFragment): RecyclerView {
        // The page on screen is the resumed child fragment, and there is none until the pager has
        // settled.
        awaitMain { graphics.childFragmentManager.fragments.any { it.isResumed } }
        val page = graphics.childFragmentManager.fragments.first { it.isResumed }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // On a TopicFragment the wait also needs the banner header, so adapter positions are
        // already shifted by one when the list is returned.
        awaitMain("topics") { cards(list).isNotEmpty() && (page !is TopicFragment || (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount == 1) }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    private fun cards(list: RecyclerView) = (list.adapter as BaseQuickAdapter<VideoBean, *>).data

    /** The item view at adapter position [pos] (0 is the banner header), scrolled into view. */
    private fun card(list: RecyclerView, pos: Int): View {
        list.scrollToPosition(pos)
        // A holder exists only after the scroll has laid the item out.
        awaitMain { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The details screen the last tap started, once its topic header is in. */
    private fun details(): TopicDetailsActivity {
        // nextStartedActivity pops the intent, so each call uses the intent of the tap made since
        // the last call.
        val details = Robolectric.buildActivity(TopicDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The header count becomes 1 once the topic has loaded.
        awaitMain("details") { (details.findViewById<RecyclerView>(R.id.rv_topic_details).adapter as BaseQuickAdapter<*, *>).headerLayoutCount == 1 }
        return details
    }

    private fun header(details: TopicDetailsActivity) =
        (details.findViewById<RecyclerView>(R.id.rv_topic_details).adapter as BaseQuickAdapter<*, *>).headerLayout!!

    @Suppress("UNCHECKED_CAST")
    private fun comments(details: TopicDetailsActivity) =
        (details.findViewById<RecyclerView>(R.id.rv_topic_details).adapter as BaseQuickAdapter<DiscussBean, *>).data

    private fun send(screen: View, text: String) {
        screen.findViewById<EditText>(R.id.et_content).setText(text)
        byText(screen, "发送")[0].performClick()
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the given
     * text, ignoring case.
     */
    private fun byText(v: View, text: String) = ArrayList<View>().also { v.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
