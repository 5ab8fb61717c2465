/*
 * Shows the feed for one topic tag: a banner header above a paged list of VideoBean items, with
 * pull-to-refresh and load-more. loadVideos sends the tag and the current page to the view model,
 * and the pageList observer either replaces or appends the results depending on isRefresh, then
 * advances page. Banners arrive separately through topicBanners and are installed as the adapter's
 * header. isRefresh and page are shared by the listeners and the observer, so each listener sets
 * them before it calls loadVideos. Taps on an item or its comment control open
 * TopicDetailsActivity, and the like control toggles the like in place.
 */
package com.global.live.ui.fragment.community

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.global.live.R
import com.global.live.databinding.FragmentTopicBinding
import com.global.live.ext.openLink
import com.global.live.model.video.TopicBannerBean
import com.global.live.model.video.VideoBean
import com.global.live.ui.activity.video.TopicDetailsActivity
import com.global.live.ui.adapter.TopicAdapter
import com.global.live.ui.viewmodel.TopicViewModel
import com.luck.picture.lib.thread.PictureThreadUtils
import com.stx.xhb.androidx.XBanner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicFragment : Hilt_TopicFragment<FragmentTopicBinding>(R.layout.fragment_topic) {
    companion object {
        /**
         * The tag is stored under "tab_value" and read back later through mTabValue, so it
         * survives the fragment being recreated from its arguments.
         */
        fun newInstance(text: String): TopicFragment {
            val args = Bundle()
            args.putString("tab_value", text)
            val fragment = TopicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: TopicViewModel by viewModels()
    /**
     * Tells the pageList observer whether the next result replaces the list or is appended to it.
     */
    private var isRefresh = true
    /**
     * Cleared once banners arrive, after which an empty first page no longer installs the empty
     * view.
     */
    private var showEmpty = true
    private val mTabValue: String by lazy {
        // Falls back to an empty string when the argument is missing.
        requireArguments().getString("tab_value") ?: ""
    }
    /**
     * The page number the next request asks for. A successful refresh requests 1 and leaves 2, so
     * the first load-more asks for page 2.
     */
    private var page = 1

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
        viewModel.getTopicBanners()
        // A new view starts over from page 1, as a refresh does.
        isRefresh = true
        page = 1
        loadVideos()
        val topicAdapter = TopicAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = topicAdapter

        // Each non-empty delivery builds a new header with its own XBanner; null or empty
        // deliveries leave the existing header alone.
        viewModel.topicBanners.observe(viewLifecycleOwner) {
            if (null != it && it.size > 0) {
                showEmpty = false
                val headerView = LayoutInflater.from(activity)
                    .inflate(R.layout.topic_banner_layout, binding.refreshLayout, false)
                val banner = headerView.findViewById<XBanner>(R.id.xbanner_topic)
                banner.setBannerData(it)
                setupBanner(banner)
                // Set, not added: the banners of a later delivery take the place of these.
                topicAdapter.setHeaderView(headerView)
            }
        }

        viewModel.pageList.observe(viewLifecycleOwner) {
            val resultList = it?.list
            // A refresh that brought nothing clears the list; page stays at 1, so the next
            // load-more asks for page 1 again.
            if (isRefresh && (resultList ?: arrayListOf()).isEmpty()) {
                topicAdapter.setList(null)
                if (showEmpty) {
                    topicAdapter.setEmptyView(R.layout.layout_empty_view)
                }
                binding.refreshLayout.finishRefresh()
            } else if ((resultList?.size
                    ?: 0) > 0 && isRefresh
            ) {
                topicAdapter.setList(resultList)
                binding.refreshLayout.finishRefresh()
                page++
            } else if ((resultList?.size
                    ?: 0) > 0 && !isRefresh
            ) {
                // resultList cannot be null here, because this branch requires a size above zero.
                topicAdapter.addData(resultList!!)
                binding.refreshLayout.finishLoadMore()
                // A page shorter than the page size means there is nothing more to load
                val pageData = it.page_data
                // For example, with a page_size of 10 and 7 items returned, load-more is closed
                // off; with exactly 10 it stays open.
                if (pageData != null && (resultList?.size ?: 0) < pageData.page_size) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                page++
            } else {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }


        binding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            page = 1
            loadVideos()
        }

        // page is not reset here, so the request continues from the page the observer last
        // advanced to.
        binding.refreshLayout.setOnLoadMoreListener {
            isRefresh = false
            loadVideos()
        }

        topicAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as VideoBean
            val intent = Intent(activity, TopicDetailsActivity::class.java)
            intent.putExtra("TOPIC_ID", bean.id)
            startActivity(intent)
        }
        // Lets the banner header stay on screen while the empty view is shown.
        topicAdapter.headerWithEmptyEnable = true
        topicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as VideoBean
            when (view.id) {
                R.id.tv_like -> {
                    // The flag is flipped only after the view model's callback runs. The view
                    // update is posted to the UI thread, and the row index is shifted by the
                    // header count because adapter rows include the banner.
                    viewModel.likeTopic(bean.id) {
                        PictureThreadUtils.runOnUiThread {
                            bean.set_liked(if (bean.is_liked() == 1) 0 else 1)
                            topicAdapter.notifyItemChanged(position + topicAdapter.headerLayoutCount)
                        }
                    }
                }
                R.id.tv_ic_discuss -> {
                    val intent = Intent(activity, TopicDetailsActivity::class.java)
                    intent.putExtra("TOPIC_ID", bean.id)
                    intent.putExtra("IS_COMMENT", true)
                    startActivity(intent)
                }
            }
        }
    }

    private fun setupBanner(banner: XBanner) {
        // Loads each banner's image into the view XBanner supplies, showing the grey shape while
        // it loads and if it fails; nothing loads once the fragment is detached from its activity.
        banner.loadImage { banner, model, view, position ->
            activity?.let {
                Glide.with(it).load((model as TopicBannerBean).img).placeholder(R.drawable.gray2_radius6_shape).error(R.drawable.gray2_radius6_shape).into(view as ImageView)
            }
        }
        banner.setOnItemClickListener { banner, model, view, position ->
            val bannerBean = model as TopicBannerBean
            // Only banners that have both an image and a link open anything.
            if (!TextUtils.isEmpty(bannerBean.img) && activity != null && !TextUtils.isEmpty(bannerBean.link)) openLink(activity!!, bannerBean.link)
        }
    }

    private fun loadVideos() {
        // The query always sets page_size to 10; type is sent as the fixed value "2", and tags
        // carries this fragment's tag.
        val params = HashMap<String, String>()
        params["type"] = "2"
        params["tags"] = mTabValue
        params["page"] = page.toString()
        params["page_size"] = "10"
        viewModel.getTopicList(params)
    }
}
