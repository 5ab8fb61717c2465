/*
 * Shows one of two policy pages in a WebView, picked by the ProtocolType intent extra. onCreate
 * sets up the title bar and the WebView settings. onStart reads the extra and loads the matching
 * page with its title.
 */
package com.global.live.ui.activity.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.global.live.R
import com.global.live.databinding.ActivityProtocolBinding
import com.gyf.immersionbar.ImmersionBar
import com.skydoves.bindables.BindingActivity

class ProtocolActivity : BindingActivity<ActivityProtocolBinding>(R.layout.activity_protocol) {
    
    private lateinit var mWebView: WebView
    /**
     * Defaults to 1 and is read again on every onStart, so each return to the screen loads the
     * page again.
     */
    private var protocolType: Int = 1

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebSettings() {
        mWebView.settings.apply {
            setJavaScriptEnabled(true)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setSupportZoom(false)
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
            // A cached copy is used whenever one exists, even an expired one; the network is used
            // only when nothing is cached.
            setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
            setJavaScriptCanOpenWindowsAutomatically(true)
            setLoadsImagesAutomatically(true)
            setDefaultTextEncodingName("utf-8")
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
        binding.click = ProtocolPoxy()
        mWebView = binding.webview
        mWebView.settings.setJavaScriptEnabled(true)
        configureWebSettings()
    }

    override fun onStart() {
        super.onStart()
        protocolType = intent.getIntExtra("ProtocolType", 1)
        // Only 1 selects the first page; any other value, including an unknown one, falls through
        // to the second.
        if (protocolType == 1) {
            binding.titleBar.setCenterText(getString(R.string.privacy_policy))
            binding.webview.loadUrl("https://static.example/private.html")
        } else {
            binding.titleBar.setCenterText(getString(R.string.user_privacy_policy))
            binding.webview.loadUrl("https://static.example/privacy.html")
        }
    }

    inner class ProtocolPoxy {
        fun onBackClick() = finish()
    }
}
