/*
 * Shows a paged list of match intelligence for one tab and event, and opens one of two match
 * detail screens, chosen by the tapped item's type. The tab and event id come from the fragment
 * arguments. loadData sends them, with the page number, to the view model, whose intelligenceList
 * LiveData hands each result to updateList. The page and isRefresh fields are shared by the
 * refresh and load-more handlers and by updateList. Each handler sets them just before a request,
 * and updateList uses isRefresh to replace or append and moves page forward only after non-empty
 * results.
 */
package com.global.live.ui.fragment.intelligence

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
import com.global.live.databinding.FragmentCompetitionBinding
import com.global.live.model.information.IntelligenceBean
import com.global.live.model.information.IntelligenceListBean
import com.global.live.ui.activity.competition.CompetitionBasketDetailsActivity
import com.global.live.ui.activity.competition.CompetitionFootDetailsActivity
import com.global.live.ui.adapter.CompetitionAdapter
import com.global.live.ui.viewmodel.CompetitionViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompetitionFragment :
    Hilt_CompetitionFragment<FragmentCompetitionBinding>(R.layout.fragment_competition) {
    lateinit var tabType: String
    lateinit var eventId: String
    val viewModel: CompetitionViewModel by viewModels()
    /**
     * Page number for the next request. It starts at 1 on each refresh and advances only when a
     * result holds items.
     */
    var page = 1
    var isRefresh = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either value becomes the string "null" when its argument is missing, because toString is
        // called on a nullable result, and is then still sent as tab or event_id.
        tabType = arguments?.getString("tabType").toString()
        eventId = arguments?.getString("eventId").toString()
        val mAdapter = CompetitionAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        // A new view starts over from page 1, as a refresh does.
        onRefresh(binding.refreshLayout)
        viewModel.intelligenceList.observe(viewLifecycleOwner, Observer { result ->
            updateList(mAdapter, result)
        })
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter,
                view,
                position)
        }
    }

    private fun updateList(
        mAdapter: CompetitionAdapter,
        data: IntelligenceListBean?,
    ) {
        // A refresh with a null or empty list clears the adapter and shows the empty layout. The
        // next two branches replace or append non-empty results. The last branch, an empty or null
        // load-more, only stops the indicators without advancing page.
        if (isRefresh && (data?.list == null || data.list.size == 0)) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(R.layout.layout_empty_view)
            binding.refreshLayout.finishRefresh()
        } else if (data?.list != null && data.list.size > 0 && isRefresh) {
            mAdapter.setList(data.list)
            binding.refreshLayout.finishRefresh()
            // After a refresh with items, page becomes 2, the page that the first load-more asks
            // for.
            page++
        } else if (data?.list != null && data.list.size > 0 && !isRefresh) {
            mAdapter.addData(data.list)
            binding.refreshLayout.finishLoadMore()
            // page_size is read from the response, because loadData sends none. For example,
            // page_size 20 with 7 items returned marks the list as ended.
            if (data.list.size < data.page_size) {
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
        val item = adapter.getItem(position) as IntelligenceBean
        // Type "2" opens the basket detail screen. Every other value, including null, opens the
        // foot detail screen. Both receive match_id under the MatchId extra.
        if (item.type == "2") {
            val intent = Intent(activity, CompetitionBasketDetailsActivity::class.java)
            intent.putExtra("MatchId", item.match_id)
            startActivity(intent)
        } else {
            val intent = Intent(activity, CompetitionFootDetailsActivity::class.java)
            intent.putExtra("MatchId", item.match_id)
            startActivity(intent)
        }
    }

    /**
     * Sends tab, event_id and page only. The page size is therefore whatever the response reports
     * in page_size.
     */
    fun loadData() {
        val params: MutableMap<String, String> = HashMap()
        params["tab"] = tabType
        params["event_id"] = eventId
        params["page"] = page.toString()
        viewModel.fetchIntelligenceList(params)
    }
}
