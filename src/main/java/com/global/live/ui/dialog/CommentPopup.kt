/*
 * A bottom-sheet popup that lists a topic's comments and lets the user post a new one, with an
 * emoji panel and keyboard-aware scrolling. onCreate binds the layout, sets up the list, requests
 * the first page and observes two ViewModel LiveData streams: list responses go to
 * onTopicListChanged, and post results go to onCommentPosted. The send button passes the input
 * text to viewModel.sendTopicComment. onShow builds a PanelSwitchHelper once, which configures the
 * emoji grid when that panel changes size and scrolls the list by keyboardOffset. onShow relies on
 * binding, so onCreate must have run first.
 */
package com.global.live.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.global.live.databinding.CustomViewCommentBinding
import com.global.live.ext.getDefaultOffset
import com.global.live.ext.getEmojiList
import com.global.live.ext.getResString
import com.global.live.ext.toast
import com.global.live.model.video.DiscussListBean
import com.global.live.model.video.TopicListBean
import com.global.live.ui.adapter.CommentAdapter
import com.global.live.ui.adapter.EmojiAdapter
import com.global.live.ui.view.PageIndicatorView
import com.global.live.ui.view.emoji.PagerConfig
import com.global.live.ui.view.emoji.PagerGridLayoutManager
import com.global.live.ui.view.emoji.PagerGridSnapHelper
import com.global.live.ui.viewmodel.VideoViewModel
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.HashMap

class CommentPopup protected constructor(
    private val viewModel: VideoViewModel,
    private val activity: Activity,
    private val topicId: String,
    private val commentCount: Int
) : BottomPopupView(activity) {
    /**
     * Stays null until the first onShow; later shows reuse it, so its listeners and the list's
     * scroll listener are registered only once.
     */
    private var panelSwitchHelper: PanelSwitchHelper? = null
    /**
     * Starts at getDefaultOffset(), is recomputed on each scroll of binding.recyclerView, and is
     * subtracted from the default height in ContentScrollMeasurer.getScrollDistance.
     */
    private var keyboardOffset = 0
    /**
     * Assigned in onCreate; sendComment, onCommentPosted and insertEmoji dereference it with !!,
     * so they assume onCreate has run.
     */
    private var binding: CustomViewCommentBinding? = null
    private lateinit var mAdapter: CommentAdapter
    /**
     * Picks the branch in onTopicListChanged: true replaces the list with setList and stops the
     * refresh spinner, while false appends with addData and stops the load-more spinner.
     */
    private var isLoadMore = false
    /**
     * Counts non-empty pages handled by onTopicListChanged; it is not read when building a
     * request.
     */
    private var pageCount = 0

    // 回复评论
    private fun sendComment(view: View) {
        val content = binding!!.etContent.text.toString()
        // Only a zero-length string is rejected here with a toast and an early return, so text
        // made only of spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            getResString(com.global.live.R.string.chat_not_null)
                .toast()
            return
        }
        viewModel.sendTopicComment(topicId, content)
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so the binding type has to
        // match custom_view_comment.
        binding = DataBindingUtil.bind(popupImplView)
        // Set keyboard offset
        keyboardOffset = getDefaultOffset()
        // Setup RecyclerView
        val layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
        // Assigned before the observers are registered, because onTopicListChanged writes to this
        // lateinit adapter.
        mAdapter = CommentAdapter()
        binding?.recyclerView?.adapter = mAdapter
        // Display comment count
        binding?.tvCommentCount?.text = commentCount.toString()
        // Setup click listeners
        binding?.tvSend?.setOnClickListener { view: View -> sendComment(view) }
        // Load data
        loadComments(topicId)
        // Setup SmartRefreshLayout
        binding?.refreshLayout?.setEnableRefresh(false)
        // Observe ViewModel LiveData
        viewModel.topicCommentListLiveData.observe(this) { bean: TopicListBean? -> onTopicListChanged(bean) }
        binding?.refreshLayout?.setOnLoadMoreListener { refreshLayout: RefreshLayout -> onLoadMore(refreshLayout) }
        // Each emitted result, including null, clears the input; the bean itself is ignored.
        viewModel.commentResultLiveData.observe(this) { bean: DiscussListBean? -> onCommentPosted(bean) }
    }

    /**
     * Example: isLoadMore false with a non-empty list appends it, stops load-more, shows the hint
     * and bumps pageCount. A null bean or empty list with isLoadMore false falls to the last
     * branch.
     */
    private fun onTopicListChanged(bean: TopicListBean?) {
        // An empty or null page during load-more leaves the list unchanged and only shows the hint
        // and stops the refresh spinner.
        if (isLoadMore && (bean?.list == null || bean.list?.size == 0)) {
            viewModel.showCommentReviewHint()
            // Hide loading spinner
            binding?.refreshLayout?.finishRefresh()
        } else if (bean?.list != null && bean.list!!.size > 0 && isLoadMore) {
            mAdapter.setList(bean.list)
            // Hide loading spinner
            binding?.refreshLayout?.finishRefresh()
            viewModel.showCommentReviewHint()
            pageCount++
        } else if (bean?.list != null && bean.list!!.size > 0) {
            mAdapter.addData(bean.list)
            // Hide loading spinner
            binding?.refreshLayout?.finishLoadMore()
            viewModel.showCommentReviewHint()
            // A short page means no more data. For example, page_size 10 with 7 items calls
            // finishLoadMoreWithNoMoreData(), while a full page of 10 does not.
            if (bean.list!!.size < bean.page_data.page_size) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            pageCount++
        } else {
            // Hide loading spinner
            binding?.refreshLayout?.finishRefresh()
            // Both spinners are stopped because this branch cannot tell which one is running.
            binding?.refreshLayout?.finishLoadMore()
        }
    }

    /**
     * Clearing isLoadMore sends the response to the addData(list) branch.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = false
        loadComments(topicId)
    }

    /**
     * Called for every value from commentResultLiveData, whatever the bean holds.
     */
    private fun onCommentPosted(bean: DiscussListBean?) {
        // Clear input
        binding!!.etContent.setText("")
    }

    /**
     * The page is fixed at "1" and pageCount is not used here, so each call, including the one
     * from onLoadMore, requests the first page of 10.
     */
    private fun loadComments(topicId: String) {
        val partMap: MutableMap<String, String> = HashMap()
        partMap["topic_id"] = topicId
        partMap["page"] = "1"
        partMap["page_size"] = "10"
        // The response comes back through topicCommentListLiveData to onTopicListChanged, not as a
        // return value.
        viewModel.getTopicCommentList(partMap)
    }

    override fun onShow() {
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(activity.window, binding?.root)
                .addEditTextFocusChangeListener {
                    onFocusChange { _: View?, _: Boolean -> }
                }
                .addPanelChangeListener {
                    // Runs on every panel size change; only a PanelView whose id is panel_emotion
                    // is handled, and each time it gets a new adapter, layout manager and snap
                    // helper.
                    onPanelSizeChange { panelView: IPanelView?, isShowing: Boolean, oldKeyboardHeight: Int, newKeyboardHeight: Int, viewPosition: Int, viewHeight: Int ->
                        if (panelView is PanelView) {
                            if (panelView.getId() == com.global.live.R.id.panel_emotion) {
                                // Emoji panel logic
                                val result = getEmojiList()
                                var adapter: BaseQuickAdapter<*, *>? = null
                                // If getEmojiList returns null, the grid is given a null adapter
                                // and no click listener is set.
                                if (result != null) {
                                    adapter = EmojiAdapter(result)
                                }
                                val rvEmotion = binding?.getRoot()
                                    ?.findViewById<RecyclerView>(com.global.live.R.id.rv_emotion)
                                val pageIndicatorView = binding?.getRoot()?.findViewById<PageIndicatorView>(
                                    com.global.live.R.id.page_indicator
                                )
                                val mPagerGridLayoutManager = PagerGridLayoutManager(
                                    4,
                                    7, PagerGridLayoutManager.HORIZONTAL
                                )
                                mPagerGridLayoutManager.setOrientationType(PagerGridLayoutManager.HORIZONTAL)
                                // Keeps the page indicator in sync: a page-count change rebuilds
                                // its dots and a page change selects one.
                                mPagerGridLayoutManager.setPageListener(object :
                                    PagerGridLayoutManager.PageListener {
                                    override fun onPageSelect(index: Int) {
                                        pageIndicatorView?.setSelectedPage(index)
                                    }

                                    override fun onPageSizeChanged(pageSize: Int) {
                                        pageIndicatorView?.initIndicator(pageSize)
                                    }
                                })
                                rvEmotion?.setLayoutManager(mPagerGridLayoutManager)
                                val pagerGridSnapHelper = PagerGridSnapHelper()
                                // The last opening's helper is let go first; a list takes one.
                                rvEmotion?.onFlingListener = null
                                pagerGridSnapHelper.attachToRecyclerView(rvEmotion)
                                PagerConfig.setShowLog(true)
                                rvEmotion?.setAdapter(adapter)
                                // Each tap inserts the tapped emoji at the input's cursor.
                                adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                                    insertEmoji(
                                        adapter,
                                        view,
                                        position
                                    )
                                }
                            }
                        }
                    }
                }
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    // Example: defaultViewHeight 800 with keyboardOffset 300 scrolls by 500; a
                    // negative offset such as -200 gives 1000.
                    override fun getScrollDistance(defaultViewHeight: Int): Int {
                        return defaultViewHeight - keyboardOffset
                    }

                    override fun getScrollViewId(): Int {
                        return com.global.live.R.id.recycler_view
                    }
                })
                .logTrack(false)
                .build()

            binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        // 获取RecyclerView中最后一个项的底部位置
                        val childCount = recyclerView.childCount
                        // With no child views, keyboardOffset keeps its previous value.
                        if (childCount > 0) {
                            val lastItemView = recyclerView.getChildAt(childCount - 1)
                            val lastItemBottom = lastItemView.bottom
                            // Example: height 1500, paddingBottom 0 and last item bottom 1200 give
                            // 1500 - 1200 - 100 = 200; a last item ending at 1700 gives -300.
                            val recyclerViewBottom =
                                recyclerView.height - recyclerView.paddingBottom

                            // 计算RecyclerView底部与最后一个项底部的偏移量
                            keyboardOffset = recyclerViewBottom - lastItemBottom - 100
                        }
                    }
                }
            })
            binding?.recyclerView?.setPanelSwitchHelper(panelSwitchHelper)
        }
        // Call the superclass method
        super.onShow()
        // Update keyboard focus state
        binding?.etContent?.isFocusable = true
        // These are set again on every show because onDismiss makes etContent non-focusable.
        binding?.etContent?.isFocusableInTouchMode = true
    }

    override fun getImplLayoutId(): Int {
        return com.global.live.R.layout.custom_view_comment
    }

    override fun getMaxHeight(): Int {
        // 85% of XPopupUtils.getScreenHeight(context); for example, 2000 gives 1700.
        return (XPopupUtils.getScreenHeight(context) * .85f).toInt()
    }

    /**
     * etContent stays non-focusable until the next onShow turns focus back on.
     */
    override fun onDismiss() {
        binding?.imgEmotion?.setFocusableInTouchMode(true)
        binding?.etContent?.isFocusable = false
        super.onDismiss()
    }

    /**
     * Handles the click event on an emoji in the emoji panel
     *
     * @param adapter  The adapter associated with the RecyclerView
     * @param view     The emoji view that was clicked
     * @param position The emoji view's position in adapter
     */
    private fun insertEmoji(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the emoji adapter's items are Strings; any other item type throws
        // ClassCastException.
        val emoji = adapter.getItem(position) as String
        val edit = binding?.etContent?.getText().toString()
        // getSelectionStart is -1 when there is no cursor, and coerceAtLeast(0) turns that into an
        // insert at the start.
        val index = binding?.etContent?.getSelectionStart()?.coerceAtLeast(0)
        // Insert emoji
        val builder = StringBuilder(edit)
        builder.insert(index!!, emoji)
        binding?.etContent?.setText(builder.toString())
        // Example: text "hi", cursor 2 and an emoji of length 2 give a cursor at 4, right after
        // the emoji.
        binding?.etContent?.setSelection(index + emoji.length)
    }
}
