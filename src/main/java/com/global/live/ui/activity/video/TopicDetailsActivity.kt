/*
 * Shows one topic as a header card above a paged comment list, with a comment box and an emoji
 * panel. `initViews` reads the intent extras and requests the first page. It then registers the
 * observers. The observer of `getTopicDetailsData` decides, from `isRefresh` and the delivered
 * list, whether to replace or append comments and whether to advance `page`. `onStart` builds the
 * panel helper once: its emoji panel feeds `insertText`, and its scroll measurer reads
 * `contentOffset`, which a list scroll listener keeps rewriting.
 */
package com.global.live.ui.activity.video

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.global.live.R
import com.global.live.databinding.ActivityTopicDetailsBinding
import com.global.live.ext.getStatusBarHeight
import com.global.live.ext.showSoftInput
import com.global.live.ext.showToast
import com.global.live.model.video.DiscussBean
import com.global.live.ui.adapter.CommentAdapter
import com.global.live.ui.adapter.EmojiAdapter
import com.global.live.ui.adapter.TopicPicAdapter
import com.global.live.ui.view.PageIndicatorView
import com.global.live.ui.view.emoji.PagerConfig
import com.global.live.ui.view.emoji.PagerGridLayoutManager
import com.global.live.ui.view.emoji.PagerGridSnapHelper
import com.global.live.ui.viewmodel.TopDetailsViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Data binding is set up in `onCreate` before `initViews` runs, so every `binding` access in the
 * observers and listeners finds the bound views.
 */
@AndroidEntryPoint
class TopicDetailsActivity :
    Hilt_TopicDetailsActivity<ActivityTopicDetailsBinding>(R.layout.activity_topic_details) {

    private lateinit var topicId: String
    private var isComment: Boolean = false
    private lateinit var commentAdapter: CommentAdapter

    /**
     * 1 means liked and any other value means not liked. It is loaded from the topic and then
     * flipped locally after each like request.
     */
    private var likeState = 0

    private var panelSwitchHelper: PanelSwitchHelper? = null

    /**
     * Stays empty until the emoji observer delivers, so an emoji panel opened earlier shows no
     * items.
     */
    private var emojiDatas: List<String> = listOf()
    /**
     * Starts each `onStart` as the status bar height, then is replaced by the scroll listener's
     * gap value. The scroll measurer subtracts it from the panel's default scroll distance.
     */
    private var contentOffset = 0
    val viewModel: TopDetailsViewModel by viewModels()

    /**
     * The next page to request, starting at 1. It advances only after a delivery that carried
     * comments.
     */
    private var page: Int = 1
    /**
     * True for the first load and for pull-to-refresh, false during load-more. It decides whether
     * the header is rebuilt and whether the list is replaced or appended.
     */
    private var isRefresh: Boolean = true
    /**
     * Nothing is returned here: the result arrives through the `getTopicDetailsData` observer in
     * `initViews`. The page size is fixed at 10.
     */
    private fun loadComments() {
        val params: HashMap<String, String> = HashMap()
        params["topic_id"] = topicId
        params["page"] = "$page"
        params["page_size"] = "10"
        viewModel.getTopicDetails(params)
    }

    fun initViews() {
        topicId = intent.getStringExtra("TOPIC_ID").toString()
        isComment = intent.getBooleanExtra("IS_COMMENT", false)
        // The request goes out before the observer is registered. LiveData hands its latest value
        // to a newly active observer, so a result set in between is still seen.
        loadComments()
        commentAdapter = CommentAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this@TopicDetailsActivity)
        binding.recyclerView.adapter = commentAdapter
        viewModel.getTopicDetailsData().observe(this@TopicDetailsActivity) {
            // The header is rebuilt only on refresh deliveries, and the old one is removed first.
            // This keeps repeated refreshes from stacking headers and keeps load-more pages from
            // adding one.
            if (it?.topic != null && isRefresh) {
                commentAdapter.removeAllHeaderView()
                addTopicHeader(it.topic)
            }
            // Opened with IS_COMMENT, the keyboard is requested once, on the first delivery.
            if (isComment) {
                binding.etContent.showSoftInput(this@TopicDetailsActivity)
                isComment = false
            }
            val refreshLayout = binding.refreshLayout
            // Four cases. A refresh with no comments clears the list, and a refresh with comments
            // replaces it. A load-more with comments appends them. Anything else only stops the
            // spinners, leaving `page` unchanged, so the next load-more asks for the same page
            // again.
            if (isRefresh && (it?.list == null || it.list.size == 0)) {
                commentAdapter.setList(null)
                viewModel.finishLoading()
                refreshLayout.finishRefresh()
            } else if (it?.list != null && it.list.size > 0 && isRefresh) {
                commentAdapter.setList(it.list)
                refreshLayout.finishRefresh()
                viewModel.finishLoading()
                page++
            } else if (it?.list != null && it.list.size > 0 && !isRefresh) {
                commentAdapter.addData(it.list)
                refreshLayout.finishLoadMore()
                viewModel.finishLoading()
                // A short page ends paging. For example, with `page_size` 10 and 4 comments
                // delivered, load-more is switched off.
                if (it.list.size < it.page_data.page_size) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                page++
            } else {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            // Refresh restarts at page 1, so the replace branch above will move `page` to 2.
            page = 1
            loadComments()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more keeps the current `page`, which already points past the last delivered
            // page.
            isRefresh = false
            loadComments()
        }
        viewModel.getSendCommentData().observe(this@TopicDetailsActivity) {
            // Any delivery of the send result clears the input, whatever it holds.
            binding.etContent.setText("")
        }
        viewModel.getEmojiData().observe(this@TopicDetailsActivity) {
            emojiDatas = it
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `keyboardEnable` lets the status bar helper adjust the layout for the soft keyboard;
        // `titleBar` pads the title bar below the status bar.
        val statusBarConfig: ImmersionBar = ImmersionBar.with(this)
            .keyboardEnable(true)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(true)
        statusBarConfig.init()
        binding.vm = viewModel
        // The layout's click expressions reach `onBackClick` and `onSendClick` through this
        // object.
        binding.click = TopicDetailsPoxy()
        initViews()
    }

    /**
     * `onStart` runs each time the activity becomes visible. The helper and scroll listener are
     * therefore built only while `panelSwitchHelper` is null, while the offset reset and
     * `setPanelSwitchHelper` run every time.
     */
    override fun onStart() {
        super.onStart()
        contentOffset = getStatusBarHeight()
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(this)
                .addPanelChangeListener {
                    // Only size changes of the panel with id `panel_emotion` set anything up;
                    // other panels are ignored.
                    onPanelSizeChange { iPanelView: IPanelView?, _: Boolean, _: Int, _: Int, _: Int, _: Int ->
                        when (iPanelView) {
                            is PanelView -> if (iPanelView.id == R.id.panel_emotion) {
                                // emojiDatas stays empty until the emoji observer sets it. The
                                // adapter and pager are rebuilt on every size change of this panel.
                                val adapter = EmojiAdapter(emojiDatas)
                                val rvEmotion: RecyclerView = binding.root.findViewById(R.id.rv_emotion)
                                val pageIndicatorView =
                                    binding.root.findViewById<PageIndicatorView>(R.id.page_indicator)
                                //创建表情主页布局管理器
                                val gridLayoutManager =
                                    PagerGridLayoutManager(4, 7, PagerGridLayoutManager.HORIZONTAL)

                                //设置滚动方向
                                gridLayoutManager.setOrientationType(PagerGridLayoutManager.HORIZONTAL)
                                //设置页面变化监听器
                                gridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                                    override fun onPageSelect(pageIndex: Int) {
                                        // Keeps the dot indicator in step with the emoji page
                                        // currently shown.
                                        pageIndicatorView.setSelectedPage(pageIndex)
                                    }

                                    override fun onPageSizeChanged(pageSize: Int) {
                                        // Resets the indicator's dot count whenever the pager
                                        // reports a new page count.
                                        pageIndicatorView.initIndicator(pageSize)
                                    }
                                })
                                //设置布局管理器
                                rvEmotion.layoutManager = gridLayoutManager
                                //设置滚动辅助工具
                                val pageSnapHelper = PagerGridSnapHelper()
                                // The last opening's helper is let go first; a list takes one.
                                rvEmotion.onFlingListener = null
                                // Snaps the emoji grid to whole pages on fling.
                                pageSnapHelper.attachToRecyclerView(rvEmotion)
                                PagerConfig.setShowLog(true)
                                //设置适配器
                                rvEmotion.adapter = adapter
                                adapter.setOnItemClickListener { adapter, _, position ->
                                    val emojiText = adapter.getItem(position) as String
                                    // The tapped emoji string goes into the input at the cursor.
                                    insertText(emojiText)
                                }
                            }
                        }
                    }
                }
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    override fun getScrollDistance(defaultDistance: Int): Int {
                        // Example: a default distance of 800 with an offset of 200 scrolls the
                        // content 600.
                        return defaultDistance - contentOffset
                    }

                    override fun getScrollViewId(): Int {
                        // The view with this id is the one the helper scrolls when a panel or the
                        // keyboard opens.
                        return R.id.rv_topic_details
                    }
                })
                .logTrack(false)
                .build()
            // Added inside the null check, so the listener is registered once even though
            // `onStart` repeats.
            binding.recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView, dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        // Measures free space below the last laid-out child. For example: list
                        // height 1000, padding 0, last child bottom 700 gives gap 300 and offset
                        // 200. A list filled past its bottom gives a negative gap, which makes the
                        // measured scroll distance larger.
                        val childCount = recyclerView.childCount
                        if (childCount > 0) {
                            val lastChildView =
                                recyclerView.getChildAt(childCount - 1)
                            val lastChildBottom = lastChildView.bottom
                            val recyclerBottom =
                                binding.recyclerView.height - binding.recyclerView.paddingBottom
                            val gap: Int = recyclerBottom - lastChildBottom
                            contentOffset = gap - 100
                        }
                    }
                }
            })
        }
        // Runs on every `onStart`, handing the same helper instance back to the list.
        binding.recyclerView.setPanelSwitchHelper(panelSwitchHelper)
    }

    /**
     * 添加头布局
     */
    private fun addTopicHeader(data: DiscussBean) {
        // Inflated with `refreshLayout` only for layout params (`attachToRoot` is false); the
        // adapter attaches it as a header.
        val headerView = LayoutInflater.from(this).inflate(
            R.layout.item_topic_layout, binding.refreshLayout, false
        )
        val imgCircle: CircleImageView = headerView.findViewById(R.id.img_circle)
        val tvTopicName: AppCompatTextView = headerView.findViewById(R.id.tv_topic_name)
        val tvTopicTime: AppCompatTextView = headerView.findViewById(R.id.tv_topic_time)
        val tvTopicContent: AppCompatTextView = headerView.findViewById(R.id.tv_topic_content)
        val rvTopicPic: RecyclerView = headerView.findViewById(R.id.rv_topic_pic)
        val tvTopicTags: AppCompatTextView = headerView.findViewById(R.id.tv_topic_tags)
        val tvLike: AppCompatTextView = headerView.findViewById(R.id.tv_like)
        val tvDiscuss: AppCompatTextView = headerView.findViewById(R.id.tv_ic_discuss)
        Glide.with(this).load(data.avatar)
            .placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match)
            .into(imgCircle)
        tvTopicName.text = data.nick_name
        tvTopicTime.text = data.created_at
        tvTopicContent.text = data.content
        tvTopicTags.text = data.tags
        // Pictures sit in a three-column grid with nested scrolling off, so dragging over them
        // scrolls the outer comment list.
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.isSmoothScrollbarEnabled = true
        gridLayoutManager.isAutoMeasureEnabled = true
        rvTopicPic.layoutManager = gridLayoutManager
        rvTopicPic.isNestedScrollingEnabled = false
        val topicPicAdapter = TopicPicAdapter()
        rvTopicPic.adapter = topicPicAdapter
        topicPicAdapter.animationEnable = false
        topicPicAdapter.setList(data.pic)
        commentAdapter.addHeaderView(headerView)
        likeState = data.is_liked
        // The like button's selected state mirrors `likeState`, both initially and after each
        // toggle.
        tvLike.isSelected = likeState == 1
        tvLike.setOnClickListener {
            // The flip happens only inside the callback given to `likeTopic`, so the button
            // changes when the view model invokes that callback, not on the tap itself.
            viewModel.likeTopic(topicId) {
                likeState = if (likeState == 1) 0 else 1
                tvLike.isSelected = likeState == 1
            }
        }
        tvDiscuss.setOnClickListener {
            // The discuss button only focuses the input and raises the keyboard.
            binding.etContent.showSoftInput(this)
        }
    }

    /**
     * An inner class, so its handlers can reach `binding`, `viewModel` and `topicId` of the
     * activity.
     */
    inner class TopicDetailsPoxy {
        fun onBackClick() {
            finish()
        }

        fun onSendClick() {
            // Text is trimmed first, so whitespace-only input gets the toast and is not sent.
            val content: String = binding.etContent.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                showToast(getString(R.string.chat_not_null))
                return
            }
            // The input is cleared later, by the send-result observer in `initViews`.
            viewModel.sendComment(topicId, content)
        }

    }

    /**
     * 插入表情
     */
    private fun insertText(text: String) {
        val content = binding.etContent.text.toString()
        // `selectionStart` is -1 when the field has no selection, so it is raised to 0 and the
        // emoji then goes at the start.
        val cursor = binding.etContent.selectionStart.coerceAtLeast(0)
        val insert = StringBuilder(content)
        insert.insert(cursor, text)
        binding.etContent.setText(insert.toString())
        // Example: content "ab", cursor 1, emoji "X" gives "aXb" with the cursor at 2, just after
        // the emoji. The cursor is restored this way because `setText` resets the selection.
        binding.etContent.setSelection(cursor + text.length)
    }
}
