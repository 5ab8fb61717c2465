/*
 * Searches articles by the typed keyword and shows paged results that can be refreshed, extended
 * and opened. The search button and pull-to-refresh both reset to page 1, while load-more keeps
 * the current page, and all three go through search(), which builds the request map for the view
 * model. Results arrive through the articleList LiveData, where the firstPage flag chooses between
 * replacing the list, appending to it or showing the empty view. Tapping a result opens the
 * article detail screen with that article's id.
 */
package com.global.live.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.global.live.R
import com.global.live.databinding.ActivitySearchBinding
import com.global.live.ext.hideLoading
import com.global.live.ext.showToast
import com.global.live.model.PageListBean
import com.global.live.model.home.ArticleNewBean
import com.global.live.ui.activity.information.ArticleDetailsActivity
import com.global.live.ui.adapter.HomeArticleAdapter
import com.global.live.ui.viewmodel.SearchViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>(R.layout.activity_search) {

    private val viewModel: SearchViewModel by viewModels()

    private var page = 1
    /**
     * Results are read against this flag to choose between replace and append, so every caller of
     * search() sets it first.
     */
    private var firstPage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.let {
            ImmersionBar.with(this).apply {
                titleBar(it.layoutSearch)
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
            }.init()
            it.vm = viewModel
            it.click = SearchPoxy()
        }
        initList()
    }

    private fun search() {
        val hashMap: HashMap<String, String> = HashMap()
        val keyword = binding.searchEdit.text.toString()
        // An empty keyword sends no request, and a pull that asked for one ends.
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.search_hint))
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return
        }
        hashMap["keyword"] = keyword
        hashMap["page"] = page.toString()
        // The request asks for 10 items per page. The end-of-list check instead uses the page_size
        // that comes back in the reply.
        hashMap["page_size"] = "10"
        viewModel.loadArticleList(hashMap)
    }

    private fun initList() {
        val articleAdapter = HomeArticleAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = articleAdapter
        }
        // Set before any result arrives, so the empty layout shows before the first search.
        articleAdapter.setEmptyView(R.layout.layout_search_empty_view)
        viewModel.articleList.observe(this) {
            onArticleListLoaded(articleAdapter, it)
        }
        binding.refreshLayout.let {
            it.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
            it.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        }
        articleAdapter.setOnItemClickListener { adapter, _, position -> onArticleClick(adapter, position) }
    }

    private fun onArticleListLoaded(
        articleAdapter: HomeArticleAdapter,
        pageListBean: PageListBean<ArticleNewBean>?,
    ) {
        // Called for every reply, before any branch is chosen.
        hideLoading(this)
        /*
      第一页没有数据
     */
        if (firstPage
            && (pageListBean?.article_list == null || pageListBean.article_list.size == 0)
        ) {
            // Clears the results of an earlier search, so a new keyword with no hits shows the
            // empty view instead of stale items.
            articleAdapter.setList(null)
            articleAdapter.setEmptyView(R.layout.layout_search_empty_view)
            binding.refreshLayout.finishRefresh()
            return
        }
        /*
      如果是第一页并且有数据
     */
        if (pageListBean?.article_list != null
            && pageListBean.article_list.size > 0
            && firstPage
        ) {
            articleAdapter.setList(pageListBean.article_list)
            binding.refreshLayout.finishRefresh()
            page++
            return
        }
        /*
      有数据并且不是第一页了
     */
        if (pageListBean?.article_list != null
            && pageListBean.article_list.size > 0
            && !firstPage
        ) {
            articleAdapter.addData(pageListBean.article_list)
            binding.refreshLayout.finishLoadMore()
            // Example: with page_size 10, a reply of 6 articles marks no more data and stops
            // further load-more.
            if (pageListBean.page_data != null && pageListBean.article_list.size
                < pageListBean.page_data.page_size
            ) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // After page 1 loads, page becomes 2, which is what the next load-more requests.
            page++
            return
        }
        // Reached for an empty or null reply during load-more. It stops both spinners without
        // changing page.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        firstPage = true
        page = 1
        search()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        firstPage = false
        search()
    }

    private fun onArticleClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Only the id goes to the detail screen, under the extra key ArticleId.
        val articleNewBean = adapter.getItem(position) as ArticleNewBean
        val intent = Intent(this, ArticleDetailsActivity::class.java)
        intent.putExtra("ArticleId", articleNewBean.id)
        startActivity(intent)
    }

    inner class SearchPoxy {
        fun close() {
            finish()
        }

        fun onSearchClick() {
            firstPage = true
            page = 1
            // Clears any earlier no-more-data state, so load-more works again for the new keyword.
            binding.refreshLayout.setNoMoreData(false)
            search()
        }
    }
}
