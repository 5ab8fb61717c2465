/*
 * Runs the content flows reached from MainActivity against the test backend, with the backend's
 * switch reset before each test. The helpers navigate. main() builds MainActivity. intelligence()
 * selects the 情报 tab and waits for it to resume. next() pops the last started intent, checks its
 * target and builds that activity. Lists are read through HomeArticleAdapter's data. Paging is
 * driven by pull(), which refreshes or loads more, and each step waits for an exact list size.
 * Some tests save screenshots through AppTestSupport.saveScreen.
 */
package com.global.live.content

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.global.backend.Backend
import com.global.live.AppTestSupport
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.texts
import com.global.live.AppTestSupport.views
import com.global.live.R
import com.global.live.model.home.ArticleNewBean
import com.global.live.ui.activity.information.ArticleDetailsActivity
import com.global.live.ui.activity.information.InformationActivity
import com.global.live.ui.activity.main.MainActivity
import com.global.live.ui.activity.main.SearchActivity
import com.global.live.ui.adapter.HomeArticleAdapter
import com.global.live.ui.fragment.home.HomeFragment
import com.global.live.ui.fragment.information.InformationFragment
import com.global.live.ui.fragment.intelligence.IntelligenceFragment
import com.global.live.ui.fragment.news.NewsFragment
import com.global.live.ui.viewmodel.ArticleDetailsViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.androidx.XBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The content jobs (home feed, news, articles, categories, search), each reached from the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentJobsTest {

    @Before
    fun backend() {
        AppTestSupport.startBackend()
        // The home test treats these arguments as the switch being off with no address; it turns
        // the switch on with Backend.BASE and restores these values in its finally block.
        Backend.setSwitch(1, 0, "", "")
    }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns the first fragment of type F; first throws NoSuchElementException if there is none.
     */
    private inline fun <reified F : Fragment> List<Fragment>.one() = filterIsInstance<F>().first()

    /** Main tab 1 (情报), as the bottom bar opens it. */
    private fun intelligence(main: MainActivity): IntelligenceFragment {
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_information
        // The tab is used only once IntelligenceFragment is resumed, so its view exists.
        awaitMain { main.supportFragmentManager.fragments.any { it is IntelligenceFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.one()
    }

    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // nextStartedActivity pops the intent, and the class check fails fast if the tap started a
        // different screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Matches a TextView whose text equals the given text exactly, and clicks the first one found.
     */
    private fun click(root: View, text: String) = views(root).filterIsInstance<TextView>().first { it.text == text }.performClick()

    private fun RecyclerView.articles() = (adapter as HomeArticleAdapter).data

    /** Pull down (refresh) or up (load more), letting the layout's animation run. */
    private fun SmartRefreshLayout.pull(more: Boolean = false) = AppTestSupport.pull(this, more)

    /**
     * The latest toast's text, or null if none was shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun homeFeedShowsBannersMatchesArticlesAndOpensTheSwitchAddress() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home: HomeFragment = main.supportFragmentManager.fragments.one()
        val v = home.requireView()
        val matches = v.findViewById<RecyclerView>(R.id.m_match_list)
        val articles = v.findViewById<RecyclerView>(R.id.m_article_list)
        // Both home lists load asynchronously, so the test waits until each has items.
        awaitMain("home lists") { matches.adapter!!.itemCount > 0 && articles.adapter!!.itemCount > 0 }
        // The home screen lists at most three matches.
        assertTrue(matches.adapter!!.itemCount <= 3)
        assertEquals(5, articles.articles().size)
        // The feed holds five articles, all from 英超 or 西甲.
        assertTrue(articles.articles().all { it.title!!.startsWith("英超") || it.title!!.startsWith("西甲") })
        AppTestSupport.saveScreen(main, "content-home")

        val banner = v.findViewById<XBanner>(R.id.m_banner)
        // The banner adds its ImageViews once its pages arrive.
        awaitMain("banner pages") { views(banner).any { it is ImageView } }
        assertEquals(3, views(banner).filterIsInstance<ViewPager>().single().adapter!!.count)
        views(banner).first { it is ImageView }.performClick()
        val link = shadowOf(main).nextStartedActivity
        // A banner page opens an ACTION_VIEW intent for the backend's article address.
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!.startsWith(Backend.BASE + "#/article?id="))
        // A second pop returning null shows the tap opened nothing else while the switch is off.
        assertEquals(null, shadowOf(main).nextStartedActivity)  // the switch is off: nothing else opened

        // Pulled down, the feed is loaded again in place of the old one, and the switch, now on, opens its address.
        val old = articles.articles()[0]
        // The try/finally puts the off state back, so a failed check does not leave the switch on.
        Backend.setSwitch(0, 0, Backend.BASE, "")
        try {
            v.findViewById<SmartRefreshLayout>(R.id.smart_refresh).pull()
            // peekNextStartedActivity does not pop, so the next line can still take the intent and
            // check its address.
            awaitMain("switch address") { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals(Backend.BASE, shadowOf(main).nextStartedActivity.dataString)
            // The first article must be a new object, which shows the feed was loaded again.
            awaitMain("refreshed lists") { matches.adapter!!.itemCount > 0 && articles.articles().firstOrNull().let { it != null && it !== old } }
            assertEquals(5, articles.articles().size)
            // The feed was replaced rather than appended: still five articles, led by the same id.
            assertEquals(old.id, articles.articles()[0].id)
            assertTrue(matches.adapter!!.itemCount <= 3)
        } finally {
            Backend.setSwitch(1, 0, "", "")
        }

        // A turn of the screen builds Home again from its kept view model and a new fetch: each article once.
        controller.recreate()
        val turned = controller.get().supportFragmentManager.fragments.one<HomeFragment>().requireView().findViewById<RecyclerView>(R.id.m_article_list)
        // Waiting for at least five, then settling, lets any late fetch land before the exact
        // count is checked.
        awaitMain("turned home") { turned.articles().size >= 5 }
        AppTestSupport.settle()
        // Exactly five shows the rebuilt Home did not add the new fetch to the kept list.
        assertEquals(5, turned.articles().size)
    }

    @Test
    fun newsListPagesRefreshesAndOpensAnArticle() {
        val main = main()
        val intel = intelligence(main)
        click(intel.requireView().findViewById(R.id.magic_indicator), "资讯")
        awaitMain { intel.childFragmentManager.fragments.any { it is NewsFragment && it.isResumed } }
        val news: NewsFragment = intel.childFragmentManager.fragments.one()
        val list = news.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The news fragment's root view is itself the SmartRefreshLayout.
        val refresh = news.requireView() as SmartRefreshLayout
        // Pages hold ten articles and the list totals 24, so it grows 10, 20, 24.
        awaitMain("first page") { list.articles().size == 10 }
        val first = list.articles().map { it.id }
        refresh.pull(more = true)
        awaitMain("second page") { list.articles().size == 20 }
        // Loading more keeps the first page's ids in place and adds ten new ones, as the set of 20
        // distinct ids shows.
        assertEquals(first, list.articles().take(10).map { it.id })
        assertEquals(20, list.articles().map { it.id }.toSet().size)
        refresh.pull(more = true)
        awaitMain("last page") { list.articles().size == 24 }
        // Pulled down after the last page: page 1 again, and loading more works again.
        refresh.pull()
        // A pull down resets the list to page 1.
        awaitMain("refreshed") { list.articles().size == 10 }
        refresh.pull(more = true)
        // Loading more works again after the refresh reached past the last page.
        awaitMain("second page again") { list.articles().size == 20 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, intent.component!!.className)
        // The article's id is passed as the ArticleId extra.
        assertEquals(first[0], intent.getStringExtra("ArticleId"))
    }

    /** An article of the home feed, opened as the user taps it. */
    private fun openHomeArticle(): Pair<ArticleNewBean, ArticleDetailsActivity> {
        val main = main()
        val articles = main.supportFragmentManager.fragments.one<HomeFragment>().requireView().findViewById<RecyclerView>(R.id.m_article_list)
        awaitMain("home articles") { articles.adapter!!.itemCount > 0 }
        articles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = next(main, ArticleDetailsActivity::class.java)
        // The title is filled only after the article is fetched.
        awaitMain("article") { details.findViewById<TextView>(R.id.tv_article_title).text.isNotEmpty() }
        // Returns the home feed's first article, the one at adapter position 0 that was tapped.
        return articles.articles()[0] to details
    }

    @Test
    fun articleShowsItsBodyAndRelatedOnesOneOfWhichOpensInItsPlace() {
        val (picked, details) = openHomeArticle()
        val related = details.findViewById<RecyclerView>(R.id.rv_article_recommend)
        awaitMain("related articles") { related.adapter!!.itemCount > 0 }
        assertEquals(picked.title, details.findViewById<TextView>(R.id.tv_article_title).text.toString())
        assertEquals("编辑部", details.findViewById<TextView>(R.id.tv_article_auth).text.toString())
        // The date shown is the bean's updated_at text as it stands.
        assertEquals(picked.updated_at, details.findViewById<TextView>(R.id.tv_article_date).text.toString())
        // The article body is loaded into the WebView as HTML, which contains a paragraph tag.
        assertTrue(shadowOf(details.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data.contains("<p>"))
        // The related list never includes the article on screen.
        assertTrue(related.articles().none { it.id == picked.id })
        AppTestSupport.saveScreen(details, "content-article")

        val other = related.articles()[0]
        related.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a related article finishes the current screen, and a new details screen opens in
        // its place.
        assertTrue(details.isFinishing)
        val again = next(details, ArticleDetailsActivity::class.java)
        awaitMain("related article") { again.findViewById<TextView>(R.id.tv_article_title).text.toString() == other.title }
    }

    @Test
    fun likeAndDislikeShowTheServersMessage() {
        val details = openHomeArticle().second
        // viewModels on the activity returns the view model the screen itself uses, so its counts
        // can be read.
        val vm = details.viewModels<ArticleDetailsViewModel>().value
        click(details.window.decorView, "赞")
        // Each wait needs both the server's message and the updated count.
        awaitMain("like") { toast() == "点赞成功" && vm.likeCountLiveData.value != null }
        click(details.window.decorView, "踩")
        awaitMain("dislike") { toast() == "已踩" && vm.stepOnCountLiveData.value != null }
    }

    @Test
    fun categoriesComeFromTheServerEachWithItsArticles() {
        val main = main()
        intelligence(main).requireView().findViewById<View>(R.id.tv_information).performClick()
        // The controller is kept so the screen can be taken through a lifecycle cycle later.
        val screen = Robolectric.buildActivity(InformationActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val info = screen.get()
        val tabs = info.findViewById<View>(R.id.magic_indicator)
        awaitMain("categories") { texts(tabs).contains("篮球") }
        // Empty texts in the indicator are dropped; the categories come from the server in this
        // order.
        assertEquals(listOf("足球", "篮球", "电竞"), texts(tabs).filter { it.isNotEmpty() })
        click(tabs, "篮球")
        // The page whose tabType is "2" is the one the 篮球 tab resumes.
        awaitMain { info.supportFragmentManager.fragments.filterIsInstance<InformationFragment>().any { it.isResumed && it.tabType == "2" } }
        val basket = info.supportFragmentManager.fragments.filterIsInstance<InformationFragment>().first { it.tabType == "2" }
        val list = basket.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain("basketball articles") { list.articles().isNotEmpty() }
        // Every basketball article's title starts with NBA or CBA.
        assertTrue(list.articles().all { it.title!!.startsWith("NBA") || it.title!!.startsWith("CBA") })
        // An article opened and closed: still on 篮球, its list kept.
        val pager = info.findViewById<ViewPager>(R.id.vp_information)
        val pages = pager.adapter
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ArticleDetailsActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        // Pause through resume stands in for leaving to the opened article and coming back.
        screen.pause().stop().restart().start().resume()
        AppTestSupport.settle()
        // The same adapter instance and item 1 show the pages were not rebuilt and 篮球 is still
        // selected.
        assertSame(pages, pager.adapter)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun searchRefusesAnEmptyKeywordPagesResultsAndShowsNone() {
        val main = main()
        intelligence(main).requireView().findViewById<View>(R.id.search_layout).performClick()
        val search = next(main, SearchActivity::class.java)
        val root = search.window.decorView
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        click(root, "搜索")
        // An empty keyword is refused with the search_hint toast.
        awaitMain("hint") { toast() == search.getString(R.string.search_hint) }

        val edit = search.findViewById<EditText>(R.id.et_search)
        val refresh = search.findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
        edit.setText("战报")
        click(root, "搜索")
        // Pages hold ten results, and 战报 matches twelve in all.
        awaitMain("first page") { list.articles().size == 10 }
        refresh.pull(more = true)
        awaitMain("last page") { list.articles().size == 12 }
        assertTrue(list.articles().all { "战报" in it.title!! })

        // A new keyword after the last page: its first page, and loading more works again.
        edit.setText("前瞻")
        click(root, "搜索")
        // A new keyword replaces the old results with its own first page.
        awaitMain("new search") { list.articles().size == 10 && list.articles().all { "前瞻" in it.title!! } }
        refresh.pull(more = true)
        // Loading more works again after the previous search reached its last page.
        awaitMain("its second page") { list.articles().size > 10 }

        // None found: the empty view, not the last results.
        edit.setText("没有这个词")
        click(root, "搜索")
        // When nothing matches, the list shows the empty view instead of keeping the last results.
        awaitMain("none") { texts(list).contains("没有找到相关内容") }
        AppTestSupport.saveScreen(search, "content-search-none")
    }
}
