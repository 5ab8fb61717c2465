/*
 * Reports the first article of three lists through the same report helper: the Home list, the News
 * tab of IntelligenceFragment, and ArticleDetailsActivity's recommended list. Before each test the
 * backend is started and its switch answer set. report taps the row's report text, checks the
 * reasons popup's title and its seven reasons, and picks one. It then expects the popup to be
 * replaced by a LoadingPopup that disappears before the success toast names the chosen reason.
 */
package com.global.live.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.global.backend.Backend
import com.global.live.AppTestSupport
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.views
import com.global.live.R
import com.global.live.ui.activity.information.ArticleDetailsActivity
import com.global.live.ui.activity.main.MainActivity
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.ui.fragment.home.HomeFragment
import com.global.live.ui.fragment.intelligence.IntelligenceFragment
import com.global.live.ui.fragment.news.NewsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.impl.CenterListPopupView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** J7: reporting an article from the Home list, the News list and an article's related list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportContentTest {

    @Before
    fun backend() {
        AppTestSupport.startBackend()
        // Set before any activity is built, so the switch request of each test gets this answer.
        Backend.setSwitch(1, 0, "", "")
    }

    /**
     * The reasons in the popup's order; a reason's index here is also its row position in the
     * list.
     */
    private val reasons = listOf("色情低俗", "政治敏感", "广告", "令人恶心", "违法乱纪", "拉黑", "其他")

    /** Taps the report text of the first row of [list], picks [reason], and checks the list, the loading and the toast. */
    private fun report(activity: Activity, list: RecyclerView, reason: String) {
        awaitMain("articles") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_report).performClick()
        // single requires exactly one reasons popup in the window.
        val popup = views(activity.window.decorView).filterIsInstance<CenterListPopupView>().single()
        assertEquals("请选择举报原因", popup.findViewById<TextView>(R.id.tv_title).text.toString())
        // Runs pending main-thread work so the popup is settled before the screen is saved; the
        // class's NATIVE graphics mode lets views render real pixels.
        shadowOf(Looper.getMainLooper()).idle()
        AppTestSupport.saveScreen(activity, "report-reasons")
        val choices = popup.findViewById<ListView>(R.id.xpopup_list)
        assertEquals(reasons, (0 until choices.adapter.count).map { choices.adapter.getItem(it) })
        val index = reasons.indexOf(reason)
        // performItemClick needs a row view, so getView builds one; the chosen index also serves
        // as both position and id.
        choices.performItemClick(choices.adapter.getView(index, null, choices), index, index.toLong())
        // Right after the choice, the reasons popup is gone and a LoadingPopup is the only popup
        // shown.
        assertEquals(listOf(LoadingPopup::class.java), views(activity.window.decorView).filter { it is LoadingPopup || it is CenterListPopupView }.map { it.javaClass })
        // Three seconds of fake time cover the report request and the dismissal of the loading
        // popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(views(activity.window.decorView).any { it is LoadingPopup })
        assertEquals("举报成功，您的举报原因是$reason，将会在24小时之内给出回复", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportFromHomeNewsAndRelatedArticles() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val homeList = home.requireView().findViewById<RecyclerView>(R.id.m_article_list)
        report(main, homeList, "广告")

        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_information
        // Waits until IntelligenceFragment is resumed, not just added, before reading its view.
        awaitMain("Intelligence tab") { main.supportFragmentManager.fragments.any { it is IntelligenceFragment && it.isResumed } }
        val intel = main.supportFragmentManager.fragments.filterIsInstance<IntelligenceFragment>().single()
        // Tapping the 资讯 title in magic_indicator switches the inner pages to NewsFragment.
        views(intel.requireView().findViewById(R.id.magic_indicator)).filterIsInstance<TextView>().first { it.text == "资讯" }.performClick()
        awaitMain("News") { intel.childFragmentManager.fragments.any { it is NewsFragment && it.isResumed } }
        val news = intel.childFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        report(main, news.requireView().findViewById(R.id.recycler_view), "其他")

        // Tapping the row itself, not its report text, opens ArticleDetailsActivity.
        homeList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(ArticleDetailsActivity::class.java, intent).setup().get()
        // The details page is reported from its recommended list, using the 拉黑 reason.
        report(details, details.findViewById(R.id.rv_article_recommend), "拉黑")
    }
}
