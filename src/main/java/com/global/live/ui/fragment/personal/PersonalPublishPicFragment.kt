/*
 * Shows one user's published topics as a paged list that the user can refresh, extend with
 * load-more, open, like or comment on. onRefresh and onLoadMore set the shared fields refreshing
 * and page, then call loadData, which sends a request through TopicViewModel with type 2 and 10
 * items per page. Results come back through the pageList observer to onPageLoaded. That method
 * uses refreshing to choose between replacing and appending the list, and it advances page after
 * each non-empty result. Item clicks open TopicDetailsActivity, and like clicks change the bound
 * VideoBean in place.
 */
package com.global.live.ui.fragment.personal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.global.live.R
import com.global.live.databinding.FragmentTopicBinding
import com.global.live.model.PageListBean
import com.global.live.model.video.VideoBean
import com.global.live.ui.activity.video.TopicDetailsActivity
import com.global.live.ui.adapter.TopicAdapter
import com.global.live.ui.viewmodel.TopicViewModel
import com.luck.picture.lib.thread.PictureThreadUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalPublishPicFragment :
    Hilt_PersonalPublishPicFragment<FragmentTopicBinding>(R.layout.fragment_topic) {

    private val viewModel: TopicViewModel by viewModels()

    /**
     * Tells onPageLoaded how to treat the next result: true replaces the whole list, false appends
     * to it. onRefresh or onLoadMore sets it just before each request.
     */
    private var refreshing = true
    /**
     * The next page number to request. Each refresh resets it to 1, and onPageLoaded advances it
     * only when a non-empty page arrives.
     */
    private var page = 1
    /**
     * Read lazily from the arguments set by newInstance. A missing id becomes an empty string,
     * which is still sent as the uid parameter.
     */
    private val uid by lazy {
        requireArguments().getString("PERSONAL_ID") ?: ""
    }

    private var showEmptyView = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts over from page 1, as a refresh does.
        onRefresh(binding.refreshLayout)
        val topicAdapter = TopicAdapter()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = topicAdapter
        }
        // Every page result, from a refresh or a load-more, passes through this single observer.
        // Tying it to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.pageList.observe(viewLifecycleOwner) { bean ->
            onPageLoaded(topicAdapter, bean)
        }
        binding.run {
            refreshLayout.setOnRefreshListener {
                onRefresh(it)
            }
            refreshLayout.setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
        topicAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(topicAdapter, adapter, view, position)
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as VideoBean
        val intent = Intent(activity, TopicDetailsActivity::class.java)
        intent.putExtra("TOPIC_ID", bean.id)
        startActivity(intent)
    }

    private fun onItemChildClick(
        topicAdapter: TopicAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val videoBean = adapter.getItem(position) as VideoBean
        when (view.id) {
            R.id.tv_like -> {
                // The like flag changes only inside the likeTopic callback. The callback's body is
                // posted to the UI thread before it touches the bean and the adapter. Any value
                // other than 1 becomes 1, and 1 becomes 0.
                viewModel.likeTopic(videoBean.id) {
                    PictureThreadUtils.runOnUiThread {
                        videoBean.set_liked(if (videoBean.is_liked() == 1) 0 else 1)
                        // The header count is added so that the refreshed row is the same row in
                        // RecyclerView coordinates when the adapter has headers.
                        topicAdapter.notifyItemChanged(position + topicAdapter.headerLayoutCount)
                    }

                }
            }

            R.id.tv_ic_discuss -> {
                val intent = Intent(activity, TopicDetailsActivity::class.java)
                intent.putExtra("TOPIC_ID", videoBean.id)
                intent.putExtra("IS_COMMENT", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Reads the shared page and uid fields, so the caller must set page and refreshing first.
     */
    private fun loadData() {
        val params = HashMap<String, String>()
        params["type"] = "2"
        params["uid"] = uid
        params["page"] = page.toString()
        params["page_size"] = "10"
        viewModel.getUserPublish(params)
    }


    private fun onPageLoaded(topicAdapter: TopicAdapter, bean: PageListBean<VideoBean>?) {
        // The first two branches handle a refresh, and the third handles a non-empty load-more.
        // For example, a refresh sets page to 1, and a non-empty result raises it to 2. The next
        // load-more then asks for page 2.
        if (refreshing && (bean == null || bean.list == null || bean.list.size == 0)) {
            topicAdapter.setList(null)
            if (showEmptyView) {
                topicAdapter.setEmptyView(R.layout.layout_empty_view)
            }
            binding.refreshLayout.finishRefresh() //结束刷新
        } else if (bean != null && bean.list != null && bean.list.size > 0 && refreshing) {
            topicAdapter.setList(bean.list)
            binding.refreshLayout.finishRefresh() //结束刷新
            page++
        } else if (bean != null && bean.list != null && bean.list.size > 0 && !refreshing) {
            topicAdapter.addData(bean.list)
            binding.refreshLayout.finishLoadMore()// 完成加载
            // For example, if page_size is 10 and only 7 items come back, this was the last page,
            // so load-more is switched off until the next refresh. A refresh never makes this
            // check.
            if (bean.page_data != null && bean.list.size < bean.page_data.page_size) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()// 已经全部加载完毕, 加载更多时候不再触发 onLoadMore 事件
            }
            page++
        } else {
            binding.refreshLayout.finishRefresh() //结束刷新
            binding.refreshLayout.finishLoadMore()// 完成加载
        }
    }

    companion object {
        /**
         * Stores uid under the same key that the lazy uid field reads.
         */
        fun newInstance(uid: String): PersonalPublishPicFragment {
            val args = Bundle()
            args.putString("PERSONAL_ID", uid)
            val fragment = PersonalPublishPicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun onRefresh(layout: RefreshLayout) {
        refreshing = true
        page = 1
        loadData()
    }

    /**
     * Leaves page alone, because onPageLoaded already advanced it after the last non-empty result.
     */
    private fun onLoadMore(layout: RefreshLayout) {
        refreshing = false
        loadData()
    }
}
