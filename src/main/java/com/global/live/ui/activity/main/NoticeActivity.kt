/*
 * Shows a paged bulletin list with pull-to-refresh and load-more. Each pull sets the page and
 * firstPage fields and then asks the view model for that page. Results arrive through the
 * noticeList LiveData, where firstPage decides whether to replace the list, append to it or show
 * the empty view. The page counter advances only after a non-empty page is shown, so it always
 * names the next page to request.
 */
package com.global.live.ui.activity.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.global.live.R
import com.global.live.databinding.ActivityNoticeBinding
import com.global.live.model.PageListBean
import com.global.live.model.home.NoticeBean
import com.global.live.ui.adapter.NoticeAdapter
import com.global.live.ui.viewmodel.NoticeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeActivity : Hilt_NoticeActivity<ActivityNoticeBinding>(R.layout.activity_notice) {

    private val viewModel: NoticeViewModel by viewModels()

    /**
     * 默认从第一页开始获取数据
     */
    private var page = 1
    /**
     * The observer reads this flag to tell a refresh (replace) from a load-more (append), so it
     * must be set before each request is sent.
     */
    private var firstPage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.let {
            ImmersionBar.with(this).apply {
                titleBar(it.titleBar)
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
            }.init()
            it.vm = viewModel
            it.click = NoticePoxy()
        }
        // Set up once, so a return to the screen keeps the pages already loaded.
        initList()
    }

    private fun initList() {
        val noticeAdapter = NoticeAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NoticeActivity)
            adapter = noticeAdapter
        }
        // The first request goes out before the observer is attached. LiveData still delivers its
        // latest value to the new observer once the activity is started.
        loadNotices()
        viewModel.noticeList.observe(this) {
            onNoticeListLoaded(noticeAdapter, it)
        }
        binding.refreshLayout.let {
            it.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
            it.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        }
    }

    private fun onNoticeListLoaded(noticeAdapter: NoticeAdapter, pageListBean: PageListBean<NoticeBean>?) {
        /*
      第一页没有数据
     */
        if (firstPage
            && (pageListBean?.list == null || pageListBean.list.size == 0)
        ) {
            noticeAdapter.setEmptyView(R.layout.layout_empty_view)
            binding.refreshLayout.finishRefresh()
            return
        }
        /*
      如果是第一页并且有数据
     */if (pageListBean?.list != null && pageListBean.list.size > 0 && firstPage) {
            noticeAdapter.setList(pageListBean.list)
            binding.refreshLayout.finishRefresh()
            page++
            return
        }
        /*
      有数据并且不是第一页了
     */if (pageListBean?.list != null && pageListBean.list.size > 0 && !firstPage) {
            noticeAdapter.addData(pageListBean.list)
            binding.refreshLayout.finishLoadMore()
            // A short page ends paging. For example, a page_size of 10 with 4 items returned marks
            // no more data, so no further load-more fires.
            if (pageListBean.page_data != null
                && pageListBean.list.size < pageListBean.page_data.page_size
            ) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            page++
            return
        }
        // Reached for an empty or null reply during load-more. It stops both spinners and leaves
        // page unchanged.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        firstPage = true
        // Restarting at page 1 makes the reply replace the list instead of appending to it.
        page = 1
        loadNotices()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        firstPage = false
        loadNotices()
    }

    /**
     * 获取针对全部公告
     */
    private fun loadNotices() {
        viewModel.loadBulletinList(page.toString())
    }

    inner class NoticePoxy {
        fun close() {
            finish()
        }
    }
}
