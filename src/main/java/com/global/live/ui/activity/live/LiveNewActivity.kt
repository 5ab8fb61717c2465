/*
 * Shows a match screen driven by two launch extras, a match id and a type. The type chooses which
 * view-model load runs, and the id is encrypted into the address of a match page in one WebView.
 * Whatever details arrive then switch the layout. A non-empty stream URL is played in a second
 * WebView behind a loading animation; otherwise a static panel of status, time, team names and
 * logos is shown. The view model and click handler are bound before observing starts, and
 * initWebView reconfigures the stream WebView on every stream URL received.
 */
package com.global.live.ui.activity.live

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.global.library.net.encrypt.AESEncrypt
import com.global.live.Constants
import com.global.live.R
import com.global.live.databinding.ActivityLiveNewBinding
import com.global.live.ui.viewmodel.LiveViewModel
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@AndroidEntryPoint
class LiveNewActivity : Hilt_LiveNewActivity<ActivityLiveNewBinding>(R.layout.activity_live_new) {
    /**
     * Created lazily by the viewModels() delegate and scoped to this activity, so it outlives
     * configuration changes.
     */
    val viewModel: LiveViewModel by viewModels()
    lateinit var type: String
    lateinit var matchId: String

    /**
     * Bound into the layout as click; close() ends this activity.
     */
    inner class LivePoxy {
        fun close() {
            finish()
        }
    }

    /**
     * Starts the loading image's frame animation and sets up the stream WebView; the drawable must
     * be an AnimationDrawable or the cast throws ClassCastException.
     */
    fun initWebView() {

        val frameAnimation = binding.loadingImage.drawable as AnimationDrawable
        frameAnimation.start()

        val settings = binding.webview.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        // Cached resources are served even when stale, and the network is used only when nothing
        // is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"
        binding.webview.webViewClient = object : WebViewClient() {
            // Stops the animation and hides the loading image once the stream page finishes, so
            // the image covers the WebView only while it loads.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                frameAnimation.stop()
                binding.loadingImage.visibility= View.GONE
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            titleBar(binding.titleBar)
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }

        binding.apply {
            vm = viewModel
            click = LivePoxy()
        }
        // getStringExtra returns null for a missing extra, and Kotlin's toString on null gives the
        // text "null", so both fields are always non-null strings.
        matchId = intent.getStringExtra("matchId").toString()
        type = intent.getStringExtra("type").toString()
        // Type "1" or "2" loads match details; any other value, including "null" from a missing
        // extra, takes the game-match path. Both paths register the same observers and load the
        // same match page.
        if (TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) {
            viewModel.loadMatchDetails(matchId = matchId)
            observeViewModel()
            initMatchWebView()
        } else {
            viewModel.loadGameMatchDetails(matchId = matchId)
            observeViewModel()
            initMatchWebView()
        }
    }

    /**
     * Shows the match spinner and hides the page until onPageFinished swaps them. Unlike the
     * stream WebView, this one enables DOM storage.
     */
    fun initMatchWebView() {
        binding.matchLoading.visibility = View.VISIBLE
        binding.webviewMatch.visibility = View.GONE
        val settings = binding.webviewMatch.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"
        binding.webviewMatch.webViewClient = object : WebViewClient() {
             override fun onPageFinished(view: WebView?, url: String?) {
                 super.onPageFinished(view, url)
                 // Hide the page's service element once it has loaded
                 view?.loadUrl(
                     "javascript:"
                             + "function hideOther() {"
                             + "document.querySelector('.service_gf').style.display = 'none';"
                             + "}"
                 )
                 // Runs after the previous javascript: URL defines hideOther. If the page has no
                 // .service_gf element, the script fails inside the page, but the visibility swap
                 // below still happens.
                 view?.loadUrl("javascript:hideOther()")
                 binding.matchLoading.visibility= View.GONE
                 binding.webviewMatch.visibility= View.VISIBLE
             }
        }

        try {
            // The match id is sent only in encrypted form, using the key held by AESEncrypt.
            val aesEncrypt: String =
                AESEncrypt().encrypt(matchId, AESEncrypt.key)

            // The ciphertext is URL-encoded, so '+' becomes %2B and '/' becomes %2F. The query
            // follows '#', so it sits in the fragment and is read by the page's own routing.
            val url: String =
                Constants.baseUrl + "#/match?match_id=" + URLEncoder.encode(
                    aesEncrypt,
                    "UTF-8"
                )
            binding.webviewMatch.loadUrl(url)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }


    /**
     * Both observers are registered whichever type was chosen. Each one toggles between the stream
     * container and the info panel, and they are bound to this activity's lifecycle.
     */
    fun observeViewModel() {
        viewModel.matchDetail.observe(this) {
            // TextUtils.isEmpty treats null as empty, so a null detail object also reaches the
            // info branch, where every field it shows is null.
            if(!TextUtils.isEmpty(it?.mlive)){
                initWebView()
                binding.webview.loadUrl(it?.mlive!!)
                binding.liveContainer.visibility = View.VISIBLE
                binding.titleBar.visibility = View.VISIBLE
                binding.matchInfoLayout.visibility = View.GONE
                // Software rendering plus a transparent, zero-alpha background lets whatever sits
                // behind the WebView show through.
                binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                binding.webview.setBackgroundColor(Color.TRANSPARENT);
                binding.webview.getBackground().setAlpha(0);
            }else{
                binding.liveContainer.visibility = View.GONE
                binding.titleBar.visibility = View.GONE
                binding.matchInfoLayout.visibility = View.VISIBLE
                binding.matchStatus.text = it?.match_status_text
                binding.matchTime.text = it?.match_time
                binding.homeName.text = it?.home_name
                // Scores stay hidden in this panel, which shows only names, logos, status and
                // time.
                binding.homeScore.visibility=View.GONE
                binding.awayScore.visibility=View.GONE
                // If the logo URL is null or fails to load, the round default match drawable is
                // shown.
                Glide.with(this).load(it?.home_logo).placeholder(R.drawable.round_default_match).error(R.drawable.round_default_match)
                    .into(binding.homeLogo)
                binding.awayName.text = it?.away_name
                Glide.with(this).load(it?.away_logo).placeholder(R.drawable.round_default_match).error(R.drawable.round_default_match)
                    .into(binding.awayLogo)
            }

        }
        viewModel.gameMatchDetail.observe(this) {
            // getOrNull(0) covers an empty animations list, so the get(0) below runs only when the
            // first entry has a non-empty url.
            if(!TextUtils.isEmpty(it?.mlive?.animations?.getOrNull(0)?.url)){
                initWebView()
                binding.webview.loadUrl(it?.mlive?.animations?.get(0)?.url!!)
                binding.liveContainer.visibility = View.VISIBLE
                binding.titleBar.visibility = View.VISIBLE
                binding.matchInfoLayout.visibility = View.GONE
                binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                binding.webview.setBackgroundColor(Color.TRANSPARENT);
                binding.webview.getBackground().setAlpha(0);
            }else{
                binding.liveContainer.visibility = View.GONE
                binding.titleBar.visibility = View.GONE
                binding.matchInfoLayout.visibility = View.VISIBLE
                binding.matchStatus.text = it?.match_status_text
                binding.matchTime.text = it?.match_time
                binding.homeName.text = it?.home_name
                binding.homeScore.visibility=View.GONE
                binding.awayScore.visibility=View.GONE
                Glide.with(this).load(it?.home_logo).placeholder(R.drawable.round_default_match).error(R.drawable.round_default_match)
                    .into(binding.homeLogo)
                binding.awayName.text = it?.away_name
                Glide.with(this).load(it?.away_logo).placeholder(R.drawable.round_default_match).error(R.drawable.round_default_match)
                    .into(binding.awayLogo)
            }
        }

    }



}
