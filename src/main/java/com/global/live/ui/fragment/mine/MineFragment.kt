/*
 * Shows the stored user's avatar, nickname and signature, or a login entry when no user is stored,
 * and sends avatar and menu taps to other screens. The data-bound layout receives the view model
 * and an OnMinePoxy instance; some of its handlers read the cached userInfo to choose between a
 * target screen and LoginActivity. Account cancellation runs in a loop: the confirm dialog shows a
 * loading popup and calls disableAccount, the view model posts to disableResult, and
 * onLogoutResult dismisses the popup. On true it clears cookies and the stored user and resets the
 * header.
 */
package com.global.live.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.global.live.R
import com.global.live.databinding.FragmentMineBinding
import com.global.live.ext.drawableOf
import com.global.live.getAppContext
import com.global.live.model.user.UserInfo
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.activity.main.NoticeActivity
import com.global.live.ui.activity.user.ChangePwdActivity
import com.global.live.ui.activity.user.CheckVerifyActivity
import com.global.live.ui.activity.user.LoginActivity
import com.global.live.ui.activity.user.ProtocolActivity
import com.global.live.ui.activity.user.SettingActivity
import com.global.live.ui.activity.user.SuggestionsActivity
import com.global.live.ui.activity.user.UserActivity
import com.global.live.ui.activity.user.VerifiedActivity
import com.global.live.ui.dialog.LoadingPopup
import com.global.live.utils.SPCookieStore
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		super.onCreateView(inflater, container, savedInstanceState)
		binding.setViewModel(viewModel)
		binding.setProxy(OnMinePoxy())
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Observing with viewLifecycleOwner ties the observer to this view, so a rebuilt view
		// registers afresh and an old view stops receiving results.
		observeDisableResult()
	}

	override fun onVisible() {
		super.onVisible()
		// Reread each time the fragment becomes visible, so changes made to the stored user while
		// it was hidden show here and steer the click routing.
		userInfo = UserInfoManager.getInstance().userInfo
		if (userInfo != null) {
			// With no attached activity the avatar load is skipped; a missing or failing avatar
			// URL falls back to the default head image.
			activity?.let { act ->
				Glide.with(act)
					.load(userInfo?.avatar)
					.placeholder(R.drawable.ic_default_head)
					.error(R.drawable.ic_default_head)
					.into(binding.avatar)
			}
			binding.nickName.text = userInfo?.nickName
			binding.signature.text = userInfo?.signature

			binding.nickName.visibility = View.VISIBLE
			binding.signature.visibility = View.VISIBLE
			binding.login.visibility = View.GONE
		} else {
			binding.nickName.visibility = View.GONE
			binding.signature.visibility = View.GONE
			binding.login.visibility = View.VISIBLE
		}
	}

	/**
	 * Cached copy of the stored user; null counts as signed out and sends the avatar tap and the
	 * guarded menu positions to LoginActivity.
	 */
	private var userInfo: UserInfo? = null

	private val viewModel: MineViewModel by viewModels()

	private var loadingPopup: BasePopupView? = null

	private fun showLoadingPopup() {
		// Kept in loadingPopup so onLogoutResult can dismiss it; back presses and outside touches
		// are disabled, so it stays up until a result arrives.
		loadingPopup = XPopup.Builder(activity)
			.dismissOnBackPressed(false)
			.dismissOnTouchOutside(false)
			.asCustom(activity?.let { LoadingPopup(it) })
			.show()
	}

	private fun observeDisableResult() = viewModel.disableResult.observe(viewLifecycleOwner, Observer {
		onLogoutResult(it)
	})

	private fun onLogoutResult(result: Boolean) {
		// Dismissed on both outcomes, so a failed request does not leave the loading popup on
		// screen.
		loadingPopup?.dismiss()
		if (result) {
			//清楚所得cookie
			SPCookieStore(getAppContext()).removeAllCookie()
			// Both the cached field and the manager are cleared, so the next onVisible does not
			// restore the signed-out header.
			userInfo = null
			UserInfoManager.getInstance().userInfo = null

			binding.nickName.visibility = View.GONE
			binding.signature.visibility = View.GONE
			binding.login.visibility = View.VISIBLE
			// Set directly rather than through Glide, replacing whatever avatar was loaded for the
			// removed user.
			binding.avatar.setImageDrawable(drawableOf(R.drawable.ic_default_head))
			// Handled once: a view built again later must not sign the next user out.
			viewModel.disableResult.value = false
		}
	}

	inner class OnMinePoxy {
		fun onAvatarClick() {
			startActivity(
				Intent(activity,
					if (userInfo != null) UserActivity::class.java else LoginActivity::class.java
				)
			)
		}

		/**
		 * Positions 0, 1, 7 (real-name verification) and 8 (change of phone) need a signed-in user
		 * and open LoginActivity otherwise; 2 to 5 open regardless; 6 asks to cancel the account;
		 * any other position does nothing.
		 */
		fun onMenuItemClick(position: Int) {
			val loginCls = LoginActivity::class.java
			when (position) {
				0 -> startActivity(
					Intent(
						activity,
						if (userInfo != null) UserActivity::class.java else loginCls
					)
				)
				1 -> startActivity(
					Intent(
						activity,
						if (userInfo != null) ChangePwdActivity::class.java else loginCls
					)
				)
				2 -> startActivity(Intent(activity, NoticeActivity::class.java))
				3 -> startActivity(Intent(activity, SuggestionsActivity::class.java))
				4 -> startActivity(Intent(activity, ProtocolActivity::class.java))
				5 -> startActivity(Intent(activity, SettingActivity::class.java))
				6 -> {
					XPopup.Builder(context)
						.asInputConfirm("确定注销账户吗？",
							"一旦注销账户将永久删除该账户下所有数据，请严谨操作！",
							"",
							"请输入登录密码",
							{
								// The typed password goes to disableAccount, and the outcome
								// returns through disableResult to onLogoutResult.
								showLoadingPopup()
								viewModel.disableAccount(it)
							},
							null,
							R.layout._xpopup_center_impl_confirm)
						.show()
				}
				7 -> startActivity(
					Intent(
						activity,
						if (userInfo != null) VerifiedActivity::class.java else loginCls
					)
				)
				8 -> startActivity(
					Intent(
						activity,
						if (userInfo != null) CheckVerifyActivity::class.java else loginCls
					)
				)
			}
		}
	}
}
