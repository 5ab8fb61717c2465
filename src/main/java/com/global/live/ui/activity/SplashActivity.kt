/*
 * Gates app start on privacy consent and a remote config before handing off to MainActivity.
 * onCreate reads the stored SPUtils.IS_FIRST flag. A value of -1 shows a consent dialog that
 * cannot be dismissed: its agree button stores 1 and fetches config, and its cancel button keeps
 * -1 and closes the activity. Any other value fetches config at once. The view model's config
 * LiveData drives onConfigLoaded, which applies the returned domains and then shows an update
 * dialog or opens MainActivity and finishes; its error LiveData goes straight to MainActivity.
 */
package com.global.live.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.global.live.Constants
import com.global.live.R
import com.global.live.databinding.ActivitySplashBinding
import com.global.live.di.config.SplashViewModelFactory
import com.global.live.ext.getVersionName
import com.global.live.ext.openUrl
import com.global.live.ext.showDialog
import com.global.live.getAppContext
import com.global.live.model.ConfigApi
import com.global.live.ui.activity.main.MainActivity
import com.global.live.ui.activity.user.ProtocolActivity
import com.global.live.ui.viewmodel.SplashViewModel
import com.global.live.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.skydoves.bindables.BindingActivity

class SplashActivity : BindingActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    /**
     * Set only by showPrivacyDialog. agreePolicy and refusePolicy read it, and they are reached
     * only from that dialog's buttons, so it is always initialised when they run.
     */
    lateinit var dialog: AlertDialog

    private val viewModelFactory: SplashViewModelFactory = SplashViewModelFactory()

    /**
     * Built through the factory on first access, which in onCreate is either the fetchConfig call
     * or the observer registration.
     */
    private val viewModel: SplashViewModel by lazy { viewModelFactory.create(SplashViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 状态栏
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            // init applies the white status bar with dark icons chosen above; the earlier calls
            // only collect settings.
            init()
        }

        //是否第一次进入
        if (SPUtils.IS_FIRST == -1) {
            //同意隐私协议
            showPrivacyDialog()
        } else {
            //进行配置获取
            viewModel.fetchConfig()
        }

        //配置获取成功
        viewModel.configLiveData().observe(this) { configApi ->
            onConfigLoaded(configApi)
        }
        //配置失败
        viewModel.errorLiveData().observe(this) { error ->
            navigateToMain(error)
        }
    }

    private fun onConfigLoaded(configApi: ConfigApi?) {
        this@SplashActivity.apply {
            // Domains are applied before any version check, so they are set on every branch,
            // including the forced-update one where the activity never moves on.
            Constants.setBaseUrl(configApi?.prodDomain.toString())
            Constants.setFallbackUrl(configApi?.prodDomain2.toString())
            // Update handling is entered only when config is present, the installed version name
            // is non-empty and differs from androidVersion, and a download URL exists. For
            // example, installed "1.2.0" against "1.3.0" with a URL enters this branch, while
            // equal versions or an empty URL fall through to MainActivity below. The comparison is
            // plain text equality, so any difference counts.
            if (configApi != null && !TextUtils.isEmpty(getVersionName(getAppContext())) && !TextUtils.equals(
                    getVersionName(getAppContext()),
                    configApi.androidVersion
                ) && !TextUtils.isEmpty(configApi.androidDlUrl)
            ) {
                if (configApi.androidIsupdate) {
                    // Forced update: ok only opens the download URL and no cancel listener is
                    // given, so nothing in this branch moves on to MainActivity.
                    if (configApi.androidForce) {
                        showDialog(
                            msg = configApi.androidDesc,
                            tipTitle = "更新提示",
                            okListener = {
                                openUrl(
                                    mContext = this,
                                    url = configApi.androidDlUrl
                                )
                            },
                            cancelText = ""
                        )
                    } else {
                        // Optional update: declining continues to MainActivity, while accepting
                        // only opens the download URL and leaves this screen showing.
                        showDialog(
                            msg = configApi.androidDesc,
                            tipTitle = "更新提示",
                            okListener = {
                                openUrl(
                                    mContext = this,
                                    url = configApi.androidDlUrl
                                )
                            },
                            cancelListener = {
                                startActivity(
                                    Intent(
                                        this,
                                        MainActivity::class.java
                                    )
                                )
                                finish()
                            }
                        )
                    }
                } else {
                    // A differing version with androidIsupdate false shows no prompt and continues
                    // as if up to date.
                    startActivity(
                        Intent(
                            this,
                            MainActivity::class.java
                        )
                    )
                    // finish removes the splash screen from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish()
                }
            } else {
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )
                finish()
            }
        }
    }

    /**
     * Every config error, whatever its message, continues to MainActivity, so a failed fetch does
     * not stop the app from starting.
     */
    private fun navigateToMain(message: String?) {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /***********************协议*************************************************************/
    /**
     * 是否同意的保存
     * @param isFirst 为-1时未同意隐私协议（进入时弹出协议对话框），为1时已同意
     */
    private fun setIsFirst(isFirst: Int) {
        // onCreate reads this value on each launch; only -1 brings the consent dialog back.
        SPUtils.IS_FIRST = isFirst
    }

    /**
     * 第一次进入 告知隐私政策内容
     */
    private fun showPrivacyDialog() {
        //创建对话框
        dialog = AlertDialog.Builder(this, R.style.dialog_theme).create()
        //展示对话框
        dialog.show()
        // Back presses and outside touches cannot dismiss it, so the user has to choose agree or
        // cancel.
        dialog.setCancelable(false)
        //获取对话框window
        val window = dialog.window
        window?.let {
            //设置对话框布局
            it.setContentView(R.layout.dialog_intimate)
            //设置对齐方式
            it.setGravity(Gravity.CENTER)
            //用于设置弹出框的背景透明
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning flags replaces all existing window flags with FLAG_DIM_BEHIND alone, which
            // together with dimAmount 0.5 half-darkens the screen behind the dialog.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            lp.dimAmount = 0.5f
            lp.gravity = Gravity.CENTER
            it.attributes = lp
            //弹窗内容TextView
            val tv1 = it.findViewById<TextView>(R.id.tv_1)
            //取消
            val cancel = it.findViewById<TextView>(R.id.tv_cancel)
            //同意
            val agree = it.findViewById<TextView>(R.id.tv_agree)
            cancel.setOnClickListener {
                refusePolicy()
            }
            agree.setOnClickListener {
                agreePolicy()
            }
            //内容样式设置
            val first =
                " 请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。  你可阅读《隐私政策》和《用户协议》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。"
            // Plain text for now; it is replaced by the spanned version at the end of this block.
            tv1.text = first
            //样式
            val style = SpannableStringBuilder()
            //设置文字
            style.append(first)
            //设置部分文字点击事件
            val firstClick = first.indexOf("《")
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Reading a policy is no consent: only agree stores IS_FIRST as 1.
                    startActivity(Intent(this@SplashActivity, ProtocolActivity::class.java))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Both spans draw in colorPrimary without underline, so the two titles read as
                    // links.
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false //去除下划线
                }
            }
            // The span covers six characters starting at the first "《", which is exactly "《隐私政策》".
            // The start comes from indexOf, so edits before the title shift it automatically, but
            // a title of another length needs the 6 changed.
            style.setSpan(clickableSpan, firstClick, firstClick + 6, 0)
            // lastIndexOf finds the second title, "《用户协议》". If the text held only one "《", both
            // spans would land on the same title.
            val secondClick = first.lastIndexOf("《")
            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@SplashActivity, ProtocolActivity::class.java)
                    // The first link sends no ProtocolType extra and this one sends 2; that extra
                    // is the only difference between the two links.
                    intent.putExtra("ProtocolType", 2)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false //去除下划线
                }
            }
            style.setSpan(clickableSpan2, secondClick, secondClick + 6, 0)
            //最后将该style赋给TextView
            tv1.movementMethod = LinkMovementMethod.getInstance() //这一行是必须加上的否则链接不可以点击
            tv1.setText(style, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * 同意隐私协议
     */
    private fun agreePolicy() {
        // Consent is stored before the fetch, so even if the app is killed during the fetch, the
        // dialog is skipped on the next launch.
        setIsFirst(1)
        dialog.cancel()
        //进行配置获取
        viewModel.fetchConfig()
    }

    /**
     * 不同意隐私协议
     */
    private fun refusePolicy() {
        // Keeping -1 makes the dialog appear again on the next start; finish leaves without
        // fetching config.
        setIsFirst(-1)
        dialog.cancel()
        finish()
    }
}
