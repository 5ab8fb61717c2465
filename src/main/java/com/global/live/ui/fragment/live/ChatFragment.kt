/*
 * Shows a live chat for one match id: the view model loads and streams messages into a
 * bottom-anchored list, and the send handler posts the input text or opens login when no user
 * exists. onViewCreated wires the list and observers, onStart starts the view model and builds the
 * panel helper once per view, and onDestroyView releases both. The panel helper rebuilds the emoji
 * grid when its panel changes size, and asks the content scroll measurer how far to lift the chat
 * list, using distanceToBottom, which the list's scroll listener keeps current. pendingClear
 * carries a login round trip across onResume so the prompt text is removed once a user exists.
 */
package com.global.live.ui.fragment.live

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.view.panel.PanelView
import com.global.live.R
import com.global.live.databinding.FragmentChatBinding
import com.global.live.ext.defaultContentOffset
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.activity.user.LoginActivity
import com.global.live.ui.adapter.ChatAdapter
import com.global.live.ui.adapter.EmojiAdapter
import com.global.live.ui.view.PageIndicatorView
import com.global.live.ui.view.emoji.PagerConfig
import com.global.live.ui.view.emoji.PagerGridLayoutManager
import com.global.live.ui.view.emoji.PagerGridSnapHelper
import com.global.live.ui.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding>(R.layout.fragment_chat) {
    private val viewModel: ChatViewModel by viewModels()
    private lateinit var matchId: String
    private lateinit var chatAdapter: ChatAdapter
    private var panelHelper: PanelSwitchHelper? = null
    /**
     * Replaced, not filled, by the emojiList observer; each emoji panel rebuild reads whatever
     * list is held at that moment.
     */
    private var emojiDatas: MutableList<String> = mutableListOf()
    /**
     * Gap in pixels between the list's last child and its padded bottom, less 100; reset from
     * defaultContentOffset() on each start and subtracted from the panel's scroll distance.
     */
    private var distanceToBottom: Int = 0
    /**
     * Set when send is tapped with no user; the next onResume clears the input if a user then
     * exists, or drops the flag if not.
     */
    private var pendingClear = false

    companion object {
        /**
         * The id travels in the arguments bundle under "matchId", so onViewCreated reads it back,
         * also after the fragment is recreated.
         */
        fun newInstance(matchId: String): ChatFragment {
            val args = Bundle()
            val fragment = ChatFragment()
            args.putString("matchId", matchId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.setVm(viewModel)
        binding.setChatPoxy(ChatPoxy())
        return binding.root
    }

    override fun onDestroyView() {
        // Released before super while the binding is still in place; a new view gets a new
        // panel helper.
        viewModel.release()
        panelHelper = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the login screen switches the input from
        // the unfocusable prompt to normal editing.
        if (UserInfoManager.getInstance().getUserInfo() == null) {
            binding.editText.setText("请先登录，登录后可参与聊天")
            binding.editText.setFocusable(false)
            binding.sendButton.setText("登录")
            pendingClear = false
        } else {
            binding.editText.setFocusable(true)
            binding.editText.setFocusableInTouchMode(true)
            binding.sendButton.setText("发送")
            // Only the prompt text left from before login is cleared; text typed while a user
            // exists is kept.
            if (pendingClear) {
                binding.editText.setText("")
                pendingClear = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
        distanceToBottom = defaultContentOffset()
        // The helper and the scroll listener are built once per view, so repeated starts don't
        // stack listeners.
        if (panelHelper == null) {
            panelHelper = PanelSwitchHelper.Builder(this)
                .addPanelChangeListener {
                    // Runs on each size change of any panel, but only the emoji panel is handled.
                    // It rebuilds the adapter, layout manager and snap helper each time, so the
                    // grid shows the latest emojiDatas.
                    onPanelSizeChange { panelView, portrait, oldWidth, oldHeight, width, height ->
                        if (panelView is PanelView && panelView.id == R.id.panel_emotion) {
                            // emojiDatas stays empty until the emojiList observer sets it.
                            val emojiAdapter = EmojiAdapter(emojiDatas)

                            val rootView = binding.root
                            val emoView = rootView.findViewById<RecyclerView>(R.id.rv_emotion)
                            val indicatorView: PageIndicatorView = rootView.findViewById(R.id.page_indicator)

                            val pagerGridLayoutManager = PagerGridLayoutManager(
                                4, 7,
                                PagerGridLayoutManager.HORIZONTAL
                            )
                            pagerGridLayoutManager.setOrientationType(PagerGridLayoutManager.HORIZONTAL)
                            // The page count sets up the indicator and each page selection moves
                            // its highlight.
                            pagerGridLayoutManager.setPageListener(object: PagerGridLayoutManager.PageListener{
                                override fun onPageSelect(pageIndex: Int) {
                                    indicatorView.setSelectedPage(pageIndex)
                                }

                                override fun onPageSizeChanged(pageSize: Int) {
                                    indicatorView.initIndicator(pageSize)
                                }
                            })
                            emoView.layoutManager = pagerGridLayoutManager

                            val pagerSnapHelper = PagerGridSnapHelper()
                            // The last opening's helper is let go first; a list takes one.
                            emoView.onFlingListener = null
                            pagerSnapHelper.attachToRecyclerView(emoView)
                            PagerConfig.setShowLog(true)
                            emoView.adapter = emojiAdapter
                            // 点击表情插入到输入框光标处
                            emojiAdapter.setOnItemClickListener { adapter, view, position->
                                insertText(adapter.getItem(position) as String)
                            }
                        }
                    }
                }
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    // Example: if the panel would lift content by 800 and distanceToBottom is 300,
                    // the list moves only 500, so a short chat is not pushed off the top.
                    override fun getScrollDistance(defaultDistance: Int): Int {
                        return defaultDistance - distanceToBottom
                    }

                    override fun getScrollViewId(): Int {
                        return R.id.recycler_view
                    }
                })
                .logTrack(false).build()

        binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    if (recyclerView.childCount > 0) {
                        // Only laid-out views are children, so this is the lowest visible item;
                        // with stack-from-end that is usually the newest message.
                        val lastChildBottom: Int = recyclerView.getChildAt(recyclerView.childCount - 1).bottom
                        val recyclerBottom: Int = binding.recyclerView.height - binding.recyclerView.paddingBottom
                        // Example: list height 1000, bottom padding 20 and last child bottom 600
                        // give 1000 - 20 - 600 - 100 = 280. A negative result makes the content
                        // scroll further than the default distance.
                        distanceToBottom = recyclerBottom - lastChildBottom - 100
                    }
                }

            }
        })
        }
        // Called on every start; the list is given the helper built for this view.
        binding.recyclerView.setPanelSwitchHelper(panelHelper);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        matchId = arguments?.getString("matchId").toString()
        viewModel.setMatchId(matchId)
        viewModel.loadMessages(matchId)
        // The adapter must exist before the observers are registered, since every observer calls
        // into chatAdapter.
        initRecyclerView()
        observeViewModel()
    }
    private fun initRecyclerView() {
        chatAdapter = ChatAdapter()
        val layoutManager = LinearLayoutManager(this.activity)
        // Stack-from-end keeps a short chat anchored at the bottom of the list, next to the input.
        layoutManager.setStackFromEnd(true)
        layoutManager.scrollToPositionWithOffset(chatAdapter.itemCount - 1, Int.MIN_VALUE)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = chatAdapter
    }
    private fun insertText(text: String) {
        val editText = binding.editText
        val curStr = editText.text.toString()
        // selectionStart is -1 when the field has no selection, and coercing it to 0 then inserts
        // at the start. Example: "ab" with the cursor at 1 and "X" gives "aXb" with the cursor at
        // 2.
        val position = editText.selectionStart.coerceAtLeast(0)
        val sb = StringBuilder(curStr)
        sb.insert(position, text)
        editText.setText(sb.toString())
        editText.setSelection(position + text.length)
    }
    private fun updateScrollButton() {
        // canScrollVertically(1) is true while content lies below the view; the new message then
        // stays off-screen and the button is shown instead of jumping.
        if (binding.recyclerView.canScrollVertically(1)) {
            Timber.tag("ChatViewModel").i("还可以向上滑动")
            binding.scrollBottomButton.visibility = View.VISIBLE
        } else {
            Timber.tag("ChatViewModel").i("滑动到底部了")
            binding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
            binding.scrollBottomButton.visibility = View.GONE
        }
    }
    private fun observeViewModel() {
        viewModel.emojiList.observe(viewLifecycleOwner) { data ->
            emojiDatas = data
        }
        viewModel.messageList.observe(viewLifecycleOwner) {data ->
            chatAdapter.setList(data)
            binding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
        }
        viewModel.newMessage.observe(viewLifecycleOwner) {data ->
            if (data != null) {
                // The input is cleared whenever a non-null message arrives, before the message is
                // appended.
                binding.editText.setText("")
                chatAdapter.addData(data)
                updateScrollButton()
            }
        }
    }

    inner class ChatPoxy{
        /**
         * With no user, opens login and sets pendingClear so onResume removes the prompt text
         * after login; otherwise sends the current input unchanged.
         */
        fun onSendClick() {
            if (UserInfoManager.getInstance().getUserInfo() == null) {
                startActivity(Intent(activity, LoginActivity::class.java))
                pendingClear = true
            } else {
                viewModel.sendMessage(binding.editText.text.toString())
            }
        }
        fun onScrollToBottomClick() {
            // Same jump as a full list refresh; hiding the button matches what updateScrollButton
            // does once the bottom is reached.
            binding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
            binding.scrollBottomButton.visibility = View.GONE
        }
    }

}
