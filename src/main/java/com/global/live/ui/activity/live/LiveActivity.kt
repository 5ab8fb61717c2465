/*
 * Hosts a live match screen with a header above two swipeable tabs. The header shows either an
 * embedded web page or a static scoreboard. onCreate reads the match id and sport type from the
 * intent, registers with EventBus and then builds the tabs; setupTabs reads both fields, so they
 * must be set before it runs. Main-thread MessageEvents carry basketball or football data, and
 * each one decides which header layout is visible and fills it. initWeb configures the WebView
 * again each time an event brings a non-empty web address.
 */
package com.global.live.ui.activity.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.global.live.R
import com.global.live.databinding.ActivityLiveBinding
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.model.live.basket.BasketBean
import com.global.live.model.live.foot.FootBean
import com.global.live.ui.adapter.AdapterViewPager
import com.global.live.ui.fragment.live.BasketballMatchFragment
import com.global.live.ui.fragment.live.ChatFragment
import com.global.live.ui.fragment.live.FootballMatchFragment
import com.global.live.ui.view.ScaleTransitionPagerTitleView
import com.global.live.ui.viewmodel.LiveViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Data-binding activity for one match; it owns the EventBus subscription from onCreate to
 * onDestroy.
 */
@AndroidEntryPoint
class LiveActivity : Hilt_LiveActivity<ActivityLiveBinding>(R.layout.activity_live) {


    /**
     * Shared with the layout through setVm so bound expressions can read it.
     */
    val viewModel: LiveViewModel by viewModels()
    /**
     * Titles are matched to pages by position: index 0 is the chat tab and index 1 is the match
     * tab, in the same order as the fragments list built in setupTabs.
     */
    private val tabTitles = arrayListOf("聊球","赛况")
    /**
     * Set in onCreate from the intent before setupTabs passes it to both fragments.
     */
    lateinit var matchId:String
    /**
     * The value "1" selects the football header background and fragment; any other value selects
     * basketball.
     */
    lateinit var type:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBar = ImmersionBar.with(this)
        statusBar.titleBar(binding.titleBar)
        statusBar.statusBarColor(R.color.white)
        statusBar.statusBarDarkFont(true)
        statusBar.init()
        binding.setVm(viewModel)
        // Gives the layout a click target whose finishActivity closes this screen.
        binding.setClick(LivePoxy())
        // Registered before the tabs are built, so events posted while the fragments start up can
        // reach this activity.
        EventBus.getDefault().register(this)
        // If the extra is missing, Kotlin's nullable toString yields the text "null" rather than
        // throwing, so the lateinit field is always initialised.
        matchId= intent.getStringExtra("matchId").toString()
        type= intent.getStringExtra("type").toString()
        setupTabs()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered to views that are being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because every branch writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLiveEvent(messageEvent: MessageEvent) {
        when (messageEvent.getType()) {
            MessageType.ShowLog -> {
                // The cast throws if the "basketMatch" param is absent or of another type.
                val basketBall = messageEvent.getParam("basketMatch") as BasketBean
                // TextUtils.isEmpty is true for both null and "", so the !! on the next load
                // cannot throw.
                if (!TextUtils.isEmpty(basketBall.getCartoon())){
                    initWeb()
                    binding.webview.loadUrl(basketBall.getCartoon()!!)
                    binding.webLayout.visibility=View.VISIBLE
                    binding.matchLayout.visibility=View.GONE
                    // Software rendering together with the transparent background and zero alpha
                    // lets the header background show through the page.
                    binding.webview.setLayerType(WebView.LAYER_TYPE_SOFTWARE,null)
                    binding.webview.setBackgroundColor(Color.TRANSPARENT)
                    binding.webview.background.alpha = 0
                } else {
                    binding.webLayout.visibility=View.GONE
                    binding.matchLayout.visibility=View.VISIBLE
                    binding.matchStatus.text= basketBall.getMatch_status_text()
                    binding.matchTime.text= basketBall.getMatch_time()
                    binding.homeName.text= basketBall.getHome_name()
                    // The score is looked up by the "total" key. For example, a score map holding
                    // only quarter entries has no "total", so both scores show "-".
                    if (basketBall.getScore()?.get("total") != null){
                        binding.homeScore.text= basketBall.getScore()?.get("total")?.home
                        binding.awayScore.text= basketBall.getScore()?.get("total")?.away
                    }else{
                        binding.homeScore.text= "-"
                        binding.awayScore.text= "-"
                    }

                    // The placeholder shows while loading, and the same drawable is shown on
                    // failure or when the logo address is null.
                    Glide.with(this)
                            .load(basketBall.getHome_logo())
                            .placeholder(R.drawable.round_default_match)
                            .error(R.drawable.round_default_match)
                            .into(binding.homeLogo)
                    binding.awayName.text= basketBall.getAway_name()
                    Glide.with(this)
                            .load(basketBall.getAway_logo())
                            .placeholder(R.drawable.round_default_match)
                            .error(R.drawable.round_default_match)
                            .into(binding.awayLogo)
                }
            }
            MessageType.ShowToast -> {
                // Football counterpart of the basketball branch, read from the "footBoll" param.
                // The cast rules are the same.
                val footBall = messageEvent.getParam("footBoll") as FootBean
                if (!TextUtils.isEmpty(footBall.getCartoon())){
                    initWeb()
                    binding.webview.loadUrl(footBall.getCartoon()!!)
                    binding.webLayout.visibility=View.VISIBLE
                    binding.matchLayout.visibility=View.GONE
                    binding.webview.setLayerType(WebView.LAYER_TYPE_SOFTWARE,null)
                    binding.webview.setBackgroundColor(Color.TRANSPARENT)
                    binding.webview.background.alpha = 0
                } else {
                    binding.webLayout.visibility=View.GONE
                    binding.matchLayout.visibility=View.VISIBLE
                    binding.matchStatus.text= footBall.getMatch_status_text()
                    binding.matchTime.text= footBall.getMatch_time()
                    binding.homeName.text= footBall.getHome_name()
                    // Football scores come as separate home and away values, so there is no
                    // "total" fallback here.
                    binding.homeScore.text= footBall.getHome_score().toString()
                    Glide.with(this)
                            .load(footBall.getHome_logo())
                            .placeholder(R.drawable.round_default_match)
                            .error(R.drawable.round_default_match)
                            .into(binding.homeLogo)
                    binding.awayName.text= footBall.getAway_name()
                    binding.awayScore.text= footBall.getAway_score().toString()
                    Glide.with(this)
                            .load(footBall.getAway_logo())
                            .placeholder(R.drawable.round_default_match)
                            .error(R.drawable.round_default_match)
                            .into(binding.awayLogo)
                }
            }
            else -> {}
        }
    }

    /**
     * Called on every event that has a web address, so the settings and the client are applied
     * again each time. It starts the loading animation, which is stopped only when a page
     * finishes.
     */
    fun initWeb(){
        // Requires the loading image's drawable to be an AnimationDrawable, otherwise the cast
        // throws.
        val animationDrawable = binding.loadingImage.drawable as AnimationDrawable
        animationDrawable.start()
        val webSettings = binding.webview.settings
        //让WebView能够执行javaScript
        webSettings.javaScriptEnabled = true
        //设置自适应屏幕，两者合用
        webSettings.useWideViewPort = true  //将图片调整到适合WebView的大小
        webSettings.loadWithOverviewMode = true  //缩放至屏幕的大小
        //缩放操作
        webSettings.setSupportZoom(false)  //不支持缩放
        webSettings.builtInZoomControls = false  //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.displayZoomControls = false //隐藏原生的缩放控件
        //设置缓存
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        //让javaScript可以自动打开windows
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //支持自动加载图片
        webSettings.loadsImagesAutomatically = true
        //设置编码格式
        webSettings.defaultTextEncodingName = "utf-8"
        // Replaces any earlier client. Finishing a page stops the animation captured above and
        // hides the loading views.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                animationDrawable.stop()
                binding.loadingLayout.visibility=View.GONE
                binding.loadingImage.visibility=View.GONE
            }
        }
    }
    /**
     * Builds the pages and a tab strip from two separate lists: the strip's count comes from
     * tabTitles, while the pages come from fragments.
     */
    fun setupTabs() {
        val fragments=ArrayList<Fragment>()
        fragments.add(ChatFragment.newInstance(matchId))
        // For example, type "2" falls to the else branch and gets the basketball background and
        // fragment.
        if ("1"==type){
            binding.matchLayout.background= ContextCompat.getDrawable(this,R.drawable.football_bg)
            fragments.add(FootballMatchFragment.newInstance(matchId))
        }else{
            binding.matchLayout.background= ContextCompat.getDrawable(this,R.drawable.basketball_bg)
            fragments.add(BasketballMatchFragment.newInstance(matchId))
        }
        // Uses the activity's fragment manager, so the pages live as long as this activity.
        val adapterViewPager=AdapterViewPager(supportFragmentManager,fragments)
        binding.viewPager.adapter = adapterViewPager
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = 2

        val commonNavigator = CommonNavigator(this)
        // Fraction of the strip's width used as the pivot when scrolling the selected title into
        // view.
        commonNavigator.scrollPivotX = 0.8f
        // Adjust mode spreads the titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true

        val navigatorAdapter=object :CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return tabTitles.size
            }
            override fun getIndicator(context: Context?):IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                // The line's width follows the title text rather than the whole tab cell.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                // The accelerating start edge and decelerating end edge make the line stretch and
                // then settle during a swipe.
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // Converts 3 dp to pixels for the current screen density.
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.roundRadius = 3f
                indicator.setColors(context?.getResources()?.getColor(R.color.colorPrimary))
                return indicator
            }
            override fun getTitleView(context: Context, index: Int):IPagerTitleView {
                val pagerTitleView = ScaleTransitionPagerTitleView(context)
                pagerTitleView.text = tabTitles[index]
                pagerTitleView.textSize = 18F
                pagerTitleView.normalColor = context.getResources().getColor(R.color.color_8a8a8f)
                pagerTitleView.selectedColor = context.getResources().getColor(R.color.colorPrimary)
                // Tapping a title selects the page at the same index, relying on titles and
                // fragments sharing their order.
                pagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return pagerTitleView
            }
        }
        commonNavigator.adapter = navigatorAdapter
        binding.magicIndicator.navigator = commonNavigator

        // Links page scroll and selection events to the indicator so the line and title colours
        // follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * Bound into the layout as its click handler, giving layout expressions access to finishing
     * the activity.
     */
    inner class LivePoxy{
        fun finishActivity(){
            finish()
        }
    }
}
