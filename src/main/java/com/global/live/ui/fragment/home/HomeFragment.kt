/*
 * Builds the home screen: a banner carousel, a short match list, a short article list and a
 * feature switch, all loaded through HomeViewModel. loadInitialData starts every fetch. The banner
 * comes back through a callback, while the match list, article list and switch come back through
 * LiveData observers that initMatchList and initArticleList register. Those list handlers show
 * their sections, trim the lists and end the pull-to-refresh. Pull-to-refresh clears both adapters
 * and runs loadInitialData again. Title taps post EventBus messages, and the report menu shows a
 * loading popup and then a toast.
 */
package com.global.live.ui.fragment.home

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.global.live.R
import com.global.live.databinding.FragmentHomeBinding
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.ext.openLink
import com.global.live.ext.showToast
import com.global.live.model.PageListBean
import com.global.live.model.SwitchBean
import com.global.live.model.home.ArticleNewBean
import com.global.live.model.home.HomeBannerBean
import com.global.live.model.home.HomeMatchBean
import com.global.live.ui.activity.information.ArticleDetailsActivity
import com.global.live.ui.activity.live.LiveNewActivity
import com.global.live.ui.adapter.HomeArticleAdapter
import com.global.live.ui.adapter.HomeMatchAdapter
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.ui.viewmodel.HomeViewModel
import com.global.live.utils.DeviceInfoUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.stx.xhb.androidx.XBanner
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    private val viewModel by viewModels<HomeViewModel>()
    private val matchAdapter by lazy { HomeMatchAdapter() }
    private val articleAdapter by lazy { HomeArticleAdapter() }
    /**
     * Holds the popup from the most recent showLoading call so that submitReport can dismiss it
     * later.
     */
    private var loadingPopup: BasePopupView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.run {
            // Gives the layout's data binding access to the view model.
            vm = viewModel
            return binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetches start before the observers in initMatchList and initArticleList are
        // registered. LiveData hands its latest value to an observer when the observer is
        // registered, so a result that arrives early is still shown.
        loadInitialData()
        initMatchList()
        initArticleList()
        binding.run {
            // Only pull-down refresh is offered, because each list shows just a fixed first slice
            // of its data.
            smartRefresh.setEnableLoadMore(false)
            smartRefresh.setOnRefreshListener { onRefresh(it) }
            matchTitle.titleBar.setOnClickListener { v ->
                onMatchTitleClick(v)
            }
            articleTitle.titleBar.setOnClickListener { v ->
                onArticleTitleClick(v)
            }
        }
    }

    /**
     * 加载初始数据
     */
    private fun loadInitialData() {
        // 加载轮播图
        viewModel.fetchHomeBanner { banner ->
            if (banner == null) return@fetchHomeBanner
            // Replaces the carousel data each time it arrives. The image loader and click listener
            // are bound again right after.
            binding.mBanner.setBannerData(banner)
            // 重新设置监听事件
            setBannerListeners()
        }
        // 加载比赛列表
        viewModel.fetchMatchList()
        // 加载文章列表
        val param = HashMap<String, String>()
        // Requests page 1 of category "1" with ten items, of which onArticleListChanged shows at
        // most five.
        param["category_id"] = "1"
        param["page"] = "1"
        param["page_size"] = "10"
        viewModel.fetchArticleList(param)
        // 加载开关列表
        val params = HashMap<String, String>()
        params["switchfun"] = "Android-sjbzn"
        // Without an attached activity, the appversion parameter is left out of the request.
        activity?.let { ctx ->
            val version = DeviceInfoUtils.getVersionName(ctx)
            if (!TextUtils.isEmpty(version)) {
                params["appversion"] = version
            }
        }
        viewModel.fetchSwitch(params)
    }

    private fun setBannerListeners() {
        // banner增加绑定
        binding.mBanner.loadImage { banner, model, view, position ->
            loadBannerImage(
                banner,
                model,
                view,
                position
            )
        }
        binding.mBanner.setOnItemClickListener { banner, model, view, position ->
            onBannerClick(
                banner,
                model,
                view,
                position
            )
        }
    }

    /**
     * 设置banner图片
     */
    private fun loadBannerImage(banner: XBanner, model: Any, view: View, position: Int) {
        activity?.let {
            // Uses a radius of 10 with no margin on all corners. CenterCrop runs first, so the
            // rounding applies to the cropped bitmap.
            val roundedCorners = RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
            val multiTransformation = MultiTransformation<Bitmap>(CenterCrop(), roundedCorners)
            // Expects every banner model to be a HomeBannerBean and every banner view to be an
            // ImageView, otherwise the casts throw. The same placeholder is used while loading and
            // on error.
            Glide.with(it)
                .load((model as HomeBannerBean).h5_img)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .placeholder(R.drawable.topic_default_pic)
                .error(R.drawable.topic_default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((view as ImageView))
        }
    }

    private fun onBannerClick(xBanner: XBanner, model: Any, view: View, index: Int) {
        val data = model as HomeBannerBean
        // A banner without an image or without a link does nothing when tapped.
        if (TextUtils.isEmpty(data.h5_img)) return
        activity?.let {
            if (TextUtils.isEmpty(data.h5_link)) return
            it.openLink(data.h5_link)
        }
    }

    private fun initMatchList() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        linearLayoutManager.isAutoMeasureEnabled = true
        binding.mMatchList.layoutManager = linearLayoutManager
        binding.mMatchList.adapter = matchAdapter
        // Turns off the list's own nested scrolling, so it scrolls together with the surrounding
        // refresh layout.
        binding.mMatchList.isNestedScrollingEnabled = false

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again when the view is recreated.
        viewModel.getMatchList().observe(viewLifecycleOwner) {
            // 比赛列表更新
            onMatchListChanged(it)
        }
        matchAdapter.setOnItemClickListener { adapter, view, position ->
            // 跳转到比赛详情页
            onMatchItemClick(adapter, view, position)
        }
    }

    private fun initArticleList() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        linearLayoutManager.isAutoMeasureEnabled = true
        binding.mArticleList.layoutManager = linearLayoutManager
        binding.mArticleList.adapter = articleAdapter
        binding.mArticleList.isNestedScrollingEnabled = false

        viewModel.getArticleList().observe(viewLifecycleOwner) {
            // 文章列表更新
            onArticleListChanged(it)
        }
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            // 跳转到文章详情页
            onArticleItemClick(adapter, view, position)
        }
        // Child-view clicks, for whichever child ids the adapter registers, open the report menu
        // instead of the article.
        articleAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 举报文章
            showReportDialog(adapter, view, position)
        }

        // The switch observer is registered here even though it is unrelated to articles. Its
        // value may open an external link.
        viewModel.getSwitch().observe(viewLifecycleOwner) {
            // 开关列表更新
            openSwitchAddress(it)
        }
    }

    /**
     * 展示举报对话框
     */
    private fun showReportDialog(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Shows seven reasons. The chosen position and text are passed to submitReport.
        XPopup.Builder(context)
            .asCenterList(
                "请选择举报原因",
                arrayOf("色情低俗", "政治敏感", "广告", "令人恶心", "违法乱纪", "拉黑", "其他"),
                { index, text ->
                    submitReport(index, text)
                }).show()
    }

    /**
     * 展示loading
     */
    private fun showLoading() {
        // The popup can't be closed with back or with an outside touch. Here it is dismissed only
        // by submitReport.
        loadingPopup = XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(activity?.let { LoadingPopup(it) }).show()
    }

    /**
     * 提交举报
     */
    private fun submitReport(index: Int, text: String) {
        showLoading()
        // Waits a random time from 1000 to 3000 ms inclusive. For example, a value of 2000 shows
        // the toast after two seconds.
        val loadTime = (1000..3000).random().toLong()
        // lifecycleScope cancels this coroutine if the fragment is destroyed, and then neither the
        // dismiss nor the toast runs.
        lifecycleScope.launch {
            delay(loadTime)
            loadingPopup?.dismiss()
            showToast("举报成功，您的举报原因是${text}，将会在24小时之内给出回复")
        }
    }

    /**
     * 打开开关地址
     * */
    private fun openSwitchAddress(bean: SwitchBean?) {
        // Skips the link when there is no activity or the activity is closing, so requireActivity
        // below can't throw.
        if (activity == null || requireActivity().isFinishing) return
        bean?.let {
            // Opens the link only when status is 0 and the address is non-empty. A null bean or
            // any other status does nothing.
            if (it.status == 0 && it.address.isNotEmpty()) requireActivity().openLink(it.address)
        }
    }

    private fun onMatchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's items are expected to be HomeMatchBean. The detail screen reads the
        // "matchId" and "type" extras.
        val item = adapter.getItem(position) as HomeMatchBean
        val intent = Intent(context, LiveNewActivity::class.java)
        intent.putExtra("matchId", item.id)
        intent.putExtra("type", item.type)
        startActivity(intent)
    }

    private fun onMatchListChanged(list: List<HomeMatchBean>?) {
        // A null or empty list leaves the section's visibility and contents as they were. For
        // example, seven matches show as three.
        if (!list.isNullOrEmpty()) {
            binding.matchTitle.titleBar.visibility = View.VISIBLE
            binding.mMatchList.visibility = View.VISIBLE
            // At most the first 3, in place of the last list.
            matchAdapter.setList(list.take(3))
        }
        // Both list handlers end the refresh, so the spinner stops when the first of the two
        // results arrives.
        finishRefresh()
    }

    private fun onArticleListChanged(result: PageListBean<ArticleNewBean>?) {
        // A null result or empty article_list changes nothing shown, but the refresh is still
        // finished.
        if (result?.article_list != null) {
            if (result.article_list.size > 0) {
                binding.articleTitle.titleBar.visibility = View.VISIBLE
                binding.mArticleList.visibility = View.VISIBLE
                // At most the first 5, in place of the last list.
                articleAdapter.setList(result.article_list.take(5))
            }
        }
        finishRefresh()
    }

    private fun onArticleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ArticleNewBean
        val intent = Intent(activity, ArticleDetailsActivity::class.java)
        // The article detail screen receives the id under the "ArticleId" key.
        intent.putExtra("ArticleId", item.id)
        startActivity(intent)
    }

    /**
     * 下拉刷新，重新加载数据
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Both adapter lists are cleared before the fetches start (an answer may come back at
        // once); the observers below refill the lists from the new results.
        matchAdapter.setList(null)
        articleAdapter.setList(null)
        loadInitialData()
    }

    /**
     * 结束刷新
     */
    private fun finishRefresh() {
        // Calling this while no refresh is running is routine, because the initial load also
        // triggers it.
        binding.smartRefresh.finishRefresh()
    }

    private fun onMatchTitleClick(v: View) {
        // Both titles send the same ToMatchPage message. Only updateIndex tells them apart: 1 for
        // matches, 2 for articles.
        EventBus.getDefault().post(MessageEvent(MessageType.ToMatchPage).put("updateIndex", 1))
    }

    private fun onArticleTitleClick(v: View) {
        EventBus.getDefault().post(MessageEvent(MessageType.ToMatchPage).put("updateIndex", 2))
    }
}
