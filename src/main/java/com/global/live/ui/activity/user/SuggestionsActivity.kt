/*
 * Feedback screen that checks the text field is not empty, shows a loading popup the user cannot
 * dismiss, and after a random wait hides the popup and shows a fixed toast. It also binds
 * UserViewModel and, as the signature screen does, stores any user info that view model emits and
 * then closes.
 */
package com.global.live.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.global.live.R
import com.global.live.databinding.ActivitySuggestionsBinding
import com.global.live.ext.toast
import com.global.live.model.user.UserInfo
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.ui.viewmodel.UserViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuggestionsActivity :
    Hilt_SuggestionsActivity<ActivitySuggestionsBinding>(R.layout.activity_suggestions) {

    /**
     * Holds the most recent popup so the coroutine can dismiss it. Each submit replaces it with a
     * new one.
     */
    private var loadingPopup: BasePopupView? = null

    private fun showLoadingPopup() {
        // Back presses and outside touches are disabled, so only the dismiss call in the coroutine
        // closes the popup.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingPopup(this))
            .show()
    }

    inner class SuggestionsPoxy {
        fun submitSuggestion() {
            val content = binding.editText.text

            if (TextUtils.isEmpty(content)) {
                Toast.makeText(this@SuggestionsActivity, R.string.pls_input_suggestions, Toast.LENGTH_SHORT).show()
                return
            }
            showLoadingPopup()

            // Wait a random 1-3 seconds before confirming the submission
            val delayMillis = (1000..3000).random().toLong()
            // The job is tied to the activity lifecycle, so it is cancelled if the screen is
            // destroyed before the delay ends, and the popup is then never dismissed.
            lifecycleScope.launch {
                delay(delayMillis)
                loadingPopup?.dismiss()

                "反馈成功，将会在24小时之内处理您的反馈".toast()
            }
        }

        fun close() = finish()
    }

    private fun observeUserInfo() {
        viewModel.userInfoLiveData.observe(this, ::onSubmitted)
    }

    private fun onSubmitted(userInfo: UserInfo?) {
        UserInfoManager.getInstance().setUserInfo(userInfo)
        finish()
    }

    /**
     * This is declared after its first use in code, but viewModels is lazy, so the view model
     * resolves on first access in onCreate.
     */
    private val viewModel by viewModels<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {

            ImmersionBar.with(this@SuggestionsActivity).apply {
                titleBar(titleBar)
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
                init()
            }
            vm = viewModel
            click = SuggestionsPoxy()
        }
        observeUserInfo()
    }
}
