/*
 * Shows a paged list of articles inside a pull-to-refresh layout. The refresh and load-more
 * listeners set `refreshing` and `page`, then ask the view model to fetch. A single observer on
 * the view model's articles uses that flag to decide whether to replace the list or append to it.
 * Tapping an item opens a detail screen with the article id, and tapping an item's child view
 * starts a local report flow that ends in a toast.
 */
package com.global.live.ui.fragment.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.global.live.R
import com.global.live.databinding.FragmentNewsBinding
import com.global.live.ext.showToast
import com.global.live.model.home.ArticleNewBean
import com.global.live.ui.activity.information.ArticleDetailsActivity
import com.global.live.ui.adapter.HomeArticleAdapter
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.ui.viewmodel.NewsViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>(R.layout.fragment_news) {

    private val viewModel: NewsViewModel by viewModels()

    /**
     * Tells the observer whether a response replaces the list (refresh) or is appended
     * (load-more); it starts true so the first load replaces.
     */
    private var refreshing = true
    /**
     * Next page to request; it only advances after a non-empty response, so an empty load-more
     * asks for the same page again next time.
     */
    private var page = 1

    private var loadingPopup: BasePopupView? = null

    /**
     * Builds the query for one page: category id 0, the current page, and 10 items per page.
     */
    private fun loadArticles() {
        val params = HashMap<String, String>()
        params["category_id"] = "0";
        params["page"] = "$page"
        params["page_size"] = "10"
        viewModel.fetchArticles(params)
    }

    /**
     * The popup is kept in a field so the report coroutine can dismiss it after its delay.
     */
    private fun showLoadingPopup() {
        loadingPopup = XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(activity?.let { LoadingPopup(it) })
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.proxy = NewsPoxy()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val articleAdapter = HomeArticleAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = articleAdapter

        // The first request is sent before the observer is attached; LiveData still delivers its
        // latest value once observation starts.
        loadArticles()

        viewModel.getArticles().observe(viewLifecycleOwner) {
            val articles = it?.article_list
            // A refresh that returns nothing clears the list and shows the empty layout.
            if (refreshing && articles.isNullOrEmpty()) {
                articleAdapter.setList(null)
                articleAdapter.setEmptyView(R.layout.layout_empty_view)
                binding.refreshLayout.finishRefresh()
            } else if (refreshing && !articles.isNullOrEmpty()) {
                articleAdapter.setList(articles)
                binding.refreshLayout.finishRefresh()
                // After page 1 loads on refresh, `page` becomes 2, so the next load-more requests
                // page 2.
                page++
            } else if (!refreshing && !articles.isNullOrEmpty()) {
                articleAdapter.addData(articles)
                binding.refreshLayout.finishLoadMore()
                // A short page means the end was reached: for example, 7 items with a page_size of
                // 10 disables further load-more.
                if (it?.page_data != null && articles.size < it.page_data.page_size) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                page++
            } else {
                // This branch is a load-more that returned nothing, so both indicators are stopped
                // and `page` stays the same.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 with `refreshing` set makes the response replace the current
            // list.
            refreshing = true
            page = 1
            loadArticles()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            refreshing = false
            loadArticles()
        }

        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val article = adapter.getItem(position) as ArticleNewBean
            val intent = Intent(activity, ArticleDetailsActivity::class.java)
            intent.putExtra("ArticleId", article.id)
            startActivity(intent)
        }

        articleAdapter.setOnItemChildClickListener { adapter, view, position ->
            XPopup.Builder(context)
                .asCenterList(
                    "请选择举报原因", arrayOf(
                        "色情低俗",
                        "政治敏感",
                        "广告",
                        "令人恶心",
                        "违法乱纪",
                        "拉黑",
                        "其他"
                    )
                ) { index, reason ->
                    showLoadingPopup()
                    // The report is only acknowledged locally after a random delay
                    val delayMills = (1000..3000).random().toLong()
                    // The coroutine runs in the fragment's lifecycleScope, so the delayed dismiss
                    // and toast are cancelled if the fragment is destroyed first.
                    lifecycleScope.launch {
                        delay(delayMills)
                        loadingPopup?.dismiss()
                        showToast("举报成功，您的举报原因是${reason}，将会在24小时之内给出回复")
                    }

                }.show()
        }
    }

    inner class NewsPoxy
}
