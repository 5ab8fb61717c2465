/*
 * Shows one article by id: the title, author and date go into text views, the HTML body is wrapped
 * into a full page for a WebView, and related articles fill a list below. onCreate reads the id
 * from the intent and wires the views, onStart asks the view model to load and observes the
 * result, and the layout calls the inner click holder for back, like and dislike. Tapping a
 * related article replaces this screen with a new instance for that id, and a child tap opens a
 * reason list whose choice runs through a timed loading popup and a toast.
 */
package com.global.live.ui.activity.information

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.global.live.R
import com.global.live.databinding.ActivityArticleDetailsBinding
import com.global.live.ext.showToast
import com.global.live.model.home.ArticleBean
import com.global.live.ui.adapter.ArticleHotAdapter
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.ui.viewmodel.ArticleDetailsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArticleDetailsActivity : Hilt_ArticleDetailsActivity<ActivityArticleDetailsBinding>(R.layout.activity_article_details) {

    /**
     * Set in onCreate before onStart reads it, so the lateinit is always initialised by the first
     * load.
     */
    private lateinit var articleId: String;
    private val viewModel by viewModels<ArticleDetailsViewModel>();
    private lateinit var mWebView: WebView;
    private val articleAdapter by lazy { ArticleHotAdapter() };
    /**
     * Held so that submitReport can close the popup that showLoading opened.
     */
    private var loadingPopup: BasePopupView? = null;

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            val immersionBar = ImmersionBar.with(this@ArticleDetailsActivity);
            immersionBar.titleBar(titleBar);
            immersionBar.statusBarColor(R.color.white);
            immersionBar.statusBarDarkFont(true);
            immersionBar.init();
            vm = viewModel;
            click = ArticleDetailsPoxy();
            // The template turns a missing extra into the text "null" rather than a Kotlin null,
            // so articleId is never null.
            articleId = "${intent.getStringExtra("ArticleId")}";
            mWebView = binding.webview;
            val webSetting = mWebView.settings;
            webSetting.javaScriptEnabled = true;
            webSetting.setSupportZoom(false);

            webSetting.builtInZoomControls = false;
            webSetting.displayZoomControls = false;
            val linearLayoutManager = LinearLayoutManager(this@ArticleDetailsActivity);
            linearLayoutManager.isSmoothScrollbarEnabled = true;
            linearLayoutManager.isAutoMeasureEnabled = true;
            binding.rvArticleRecommend.layoutManager = linearLayoutManager;
            binding.rvArticleRecommend.isNestedScrollingEnabled = false;
            binding.rvArticleRecommend.adapter = articleAdapter;
            // Opens the same screen for the tapped article and finishes this one, so moving
            // between related articles does not pile up instances on the back stack.
            articleAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = (adapter.getItem(position) as ArticleBean);
                val intent = Intent(this@ArticleDetailsActivity, ArticleDetailsActivity::class.java);
                intent.putExtra("ArticleId", bean.id);
                startActivity(intent);
                finish();
            }
            articleAdapter.setOnItemChildClickListener { _, _, _ ->
                XPopup.Builder(this@ArticleDetailsActivity).asCenterList(
                    "请选择举报原因",
                    arrayOf("色情低俗", "政治敏感", "广告", "令人恶心", "违法乱纪", "拉黑", "其他")
                ) { _, message -> submitReport(this@ArticleDetailsActivity, message); }.show()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart();
        // The load runs on every onStart, so returning to the screen fetches the article again.
        viewModel.loadArticleInfo(articleId);
        viewModel.articleDetailsLiveData.observe(this) { bean ->
            binding.run {
                tvArticleTitle.text = bean?.info?.title;
                tvArticleAuth.text = bean?.info?.admin_name;
                tvArticleDate.text = bean?.info?.updated_at;
                // A null base URL and history URL load the built page as plain data; each emission
                // replaces the whole page.
                mWebView.loadDataWithBaseURL(
                    null,
                    buildHtml(bean?.info?.content),
                    "text/html",
                    "utf-8",
                    null
                )
            }
            val relevantAsArticle = bean?.relevant_article;
            // The list is only replaced when the new one has items, so a null or empty relevant
            // list keeps whatever was shown before.
            if (relevantAsArticle != null && relevantAsArticle.size > 0) {
                articleAdapter.setList(relevantAsArticle);
            }
        }

    }

    /**
     * Wraps the body in a page with a fixed device-width viewport, images scaled to the page width
     * and all margins zeroed; a null body is joined as the text null.
     */
    private fun buildHtml(html: String?): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; " +
                "height:auto;}*{margin:0px;}</style></head><body>" + html + "</body></html>";
    }

    /**
     * Bound to the layout as its click handler; each method forwards the current articleId with a
     * fixed code to the view model.
     */
    inner class ArticleDetailsPoxy {
        fun onBackClick() {
            finish();
        }

        fun onLikeClick() {
            viewModel.likeArticle(articleId, "1");
        }

        fun onDislikeClick() {
            viewModel.stepOnArticle(articleId, "2");
        }
    }

    private fun showLoading() {
        // The popup ignores the back key and outside touches, so only the dismiss in submitReport
        // closes it.
        loadingPopup = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(LoadingPopup(this))
            .show();
    }


    /**
     * 模拟提交举报
     */
    private fun submitReport(activity: ArticleDetailsActivity, reason: String) {
        activity.showLoading();
        // The range is inclusive, so the wait is a whole number of milliseconds from 1000 to 3000,
        // for example 1750.
        val range = 1000..3000;
        val randomDelay = range.random().toLong();
        // Tied to the activity lifecycle, so if the screen is destroyed during the wait the
        // coroutine is cancelled and no toast is shown.
        lifecycleScope.launch {
            delay(randomDelay)
            activity.loadingPopup?.dismiss();
            showToast("举报成功，您的举报原因是$reason，将会在24小时之内给出回复")
        }
    }
}
