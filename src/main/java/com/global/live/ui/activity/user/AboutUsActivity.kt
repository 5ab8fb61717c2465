/*
 * Shows the installed app version and runs a manual update check. Tapping the check button opens a
 * blocking loading popup and asks the view model for config. Each config the view model's LiveData
 * emits goes to checkAppUpdate, which closes the popup. It then offers a download only while a
 * check is running and the server flags an update whose version text differs from the installed
 * one.
 */
package com.global.live.ui.activity.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.global.live.R
import com.global.live.databinding.ActivityAboutUsBinding
import com.global.live.di.config.SplashViewModelFactory
import com.global.live.ext.getVersionName
import com.global.live.ext.showConfirmDialog
import com.global.live.model.ConfigApi
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.ui.viewmodel.AboutUsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.skydoves.bindables.BindingActivity

class AboutUsActivity : BindingActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    lateinit var versionName: String

    private val viewModelFactory: SplashViewModelFactory = SplashViewModelFactory()
    /**
     * Built on first access by calling the factory directly.
     */
    private val viewModel by lazy {
        viewModelFactory.create(AboutUsViewModel::class.java)
    }


    var loadingPopup: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        binding.click = AboutUsPoxy()

        // Set before observeConfig registers, so checkAppUpdate has a value to compare against.
        versionName = getVersionName(this)
        binding.tvVersion.text = getString(R.string.version_code, versionName)
        binding.tvVersionCode.text = "V " + versionName

        observeConfig()

    }

    private fun observeConfig() {
        viewModel.config.observe(this) {
            checkAppUpdate(it)
        }
    }


    private fun checkAppUpdate(config: ConfigApi?) {
        // The popup is closed before any early return, so it goes away whether or not a dialog
        // follows.
        loadingPopup?.dismiss()
        if (!viewModel.isCheckingUpdate()) {
            return
        }
        if (config != null) {
            if (config.androidIsupdate) {
                // Plain text comparison: any difference prompts, e.g. server "1.3.0" against
                // installed "1.2.0", while equal strings do not.
                if (!TextUtils.equals(versionName, config.androidVersion)) {
                    showConfirmDialog(
                        config.androidDesc,
                        confirmText = "立即更新",
                        onConfirm = {
                            if (!TextUtils.isEmpty(config.androidDlUrl)) {
                                val uri: Uri = Uri.parse(config.androidDlUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)

                            }
                        })
                    return
                }

            }
        }
    }

    private fun createLoadingPopup() {
        // Back presses and outside taps cannot close it, and in this class only checkAppUpdate
        // dismisses it.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingPopup(this))
            .show()
    }

    inner class AboutUsPoxy {

        fun onBackClick() {
            finish()
        }

        fun onCheckUpdateClick() {
            createLoadingPopup()
            viewModel.checkUpdate()
        }
    }


}
