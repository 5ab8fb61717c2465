/*
 * Shows a paged list of articles for one category tab and opens an article's detail screen when an
 * item is tapped. The category comes from the fragment arguments that newInstance sets. loadData
 * sends it, with the page number and page size, to the view model. The view model's articleList
 * LiveData passes each result back into updateList. The refresh and load-more handlers set the
 * shared page and isRefresh fields just before each request, and updateList reads isRefresh to
 * decide whether a result replaces or extends the list.
 */
package com.global.live.ui.fragment.information

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.global.live.R
import com.global.live.databinding.FragmentInformationBinding
import com.global.live.model.PageListBean
import com.global.live.model.home.ArticleBean
import com.global.live.ui.activity.information.ArticleDetailsActivity
import com.global.live.ui.adapter.HomeArticleAdapter
import com.global.live.ui.viewmodel.InformationViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InformationFragment : Hilt_InformationFragment<FragmentInformationBinding>(R.layout.fragment_information) {
    lateinit var tabType: String
    val viewModel: InformationViewModel by viewModels()
    /**
     * Next page to request. It is reset to 1 on refresh and moves forward only after a non-empty
     * result, so after a full first page it is 2.
     */
    var page = 1
    /**
     * Tells updateList whether the pending result answers a refresh, which replaces the list, or a
     * load-more, which appends to it.
     */
    var isRefresh = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.setVm(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Becomes the string "null" when there are no arguments or no tab_value, because toString
        // is called on a nullable value, and is then still sent as category_id.
        tabType = arguments?.getString("tab_value").toString()
        val mAdapter = HomeArticleAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        // A new view starts over from page 1, as a refresh does.
        onRefresh(binding.refreshLayout)
        viewModel.articleList.observe(viewLifecycleOwner, Observer { articleLiveDataResult ->
            updateList(mAdapter, articleLiveDataResult)
        })
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    /**
     * Picks one of four cases from isRefresh and the result. A refresh with a null or empty list
     * clears the items and shows the empty layout. A refresh with items replaces the list. A
     * load-more with items appends. Anything else, such as an empty or null load-more, only stops
     * both indicators and leaves page unchanged, so the next pull asks for the same page again.
     */
    private fun updateList(mAdapter: HomeArticleAdapter, data: PageListBean<ArticleBean>?) {
        if (isRefresh && (data?.article_list == null || data.article_list.size == 0)) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(R.layout.layout_empty_view)
            binding.refreshLayout.finishRefresh()
        } else if (data?.article_list != null && data.article_list.size > 0 && isRefresh) {
            mAdapter.setList(data.article_list)
            binding.refreshLayout.finishRefresh()
            page++
        } else if (data?.article_list != null && data.article_list.size > 0 && !isRefresh) {
            mAdapter.addData(data.article_list)
            binding.refreshLayout.finishLoadMore()
            // A short page marks the end. With page_size 10, a load-more that returns 4 articles
            // turns further load-more off. This check is skipped when page_data is null.
            if(data.page_data!=null && data.article_list.size < data.page_data.page_size){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            page++
        } else {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        page = 1
        loadData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        loadData()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Treats every adapter item as an ArticleBean. Its id reaches the detail screen under the
        // ArticleId extra.
        val item = adapter.getItem(position) as ArticleBean
        val intent = Intent(activity, ArticleDetailsActivity::class.java)
        intent.putExtra("ArticleId",item.id)
        startActivity(intent)
    }

    fun loadData() {
        val params: MutableMap<String, String> = HashMap()
        params["category_id"] = tabType
        params["page"] = page.toString()
        // updateList compares against page_data.page_size from the response, not against this
        // value.
        params["page_size"] = 10.toString()
        viewModel.loadArticleList(params)
    }

    companion object {
        /**
         * Stores text under tab_value, the key that onViewCreated reads back as the category.
         */
        fun newInstance(text: String): InformationFragment {
            val args = Bundle()
            args.putString("tab_value", text)
            val fragment = InformationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
