/*
 * Steps the account tests share: opening Main on its Mine tab, following the intents each screen
 * starts, typing into fields, and getting captcha and SMS codes out of Backend. Flows are built in
 * layers. openMine underlies openLogin, which underlies login and register, and smsCode wraps
 * answerCaptcha. Every wait goes through awaitMain, because the app's answers arrive on other
 * threads. next consumes the started intent it reads, so each started activity must be taken
 * exactly once, in the order it was started.
 */
package com.global.live.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.global.backend.Backend
import com.global.live.AppTestSupport
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.findText
import com.global.live.R
import com.global.live.databinding.ActivityLoginBindingImpl
import com.global.live.databinding.ActivityRegisterBindingImpl
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.activity.main.MainActivity
import com.global.live.ui.activity.user.LoginActivity
import com.global.live.ui.activity.user.RegisterActivity
import com.global.live.ui.fragment.mine.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The controller is kept, not just the activity, so tests can drive Main's lifecycle with pause,
 * resume and recreate.
 */
typealias Main = ActivityController<MainActivity>

/** Steps of the account tests: Main's Mine tab, the screens it starts, captcha and SMS code, a fresh user. */
object AccountSteps {

    /** The backend, and no user in memory, as on a new start of the app. */
    fun start() {
        AppTestSupport.startBackend()
        // Clears only the user held in memory; nothing stored on disk is touched here.
        UserInfoManager.getInstance().userInfo = null
    }

    // 139 followed by eight random digits gives an 11-digit number, e.g. 13912345678.
    fun freshPhone() = "139" + (10_000_000..99_999_999).random()

    fun user() = UserInfoManager.getInstance().userInfo

    /** MainActivity on its Mine tab (tab 3). */
    fun openMine(): Main {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Selecting the menu item switches Main's pager to Mine the way a tap would.
        main.get().findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_mine
        // singleOrNull yields null while no MineFragment exists, or if more than one does, so the
        // wait continues until exactly one is resumed.
        awaitMain("Mine tab") { fragment(main)?.isResumed == true }
        return main
    }

    // Only Main's top-level fragments are searched.
    private fun fragment(main: Main) = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull()

    fun mine(main: Main): View = fragment(main)!!.requireView()

    /** Main on top again after the screen it started closed: Mine shows again. */
    fun backTo(main: Main): View {
        // A pause and resume is what Main sees when the screen it started closes, and it lets Mine
        // refresh.
        main.pause().resume()
        awaitMain { true }
        return mine(main)
    }

    /** The activity [from] started last, asserted to be [cls], built with the started Intent. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Reading the intent removes it, so a second call sees the next activity started, or null.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // setup() runs the built activity through resume, with the started intent as its intent.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    // Clicks the first text view showing exactly this text; !! fails the test if none shows.
    fun View.clickText(text: String) = findText(this, text)!!.performClick()

    fun Activity.clickText(text: String) = window.decorView.clickText(text)

    // Replaces the whole text at once, with no key events.
    fun EditText.type(text: String) = setText(text)

    /** Waits for a toast [text] in this test (answers may arrive in any order, so not just the latest). */
    fun awaitToast(text: String) = awaitMain("toast $text") { ShadowToast.showedToast(text) }

    /**
     * The captcha dialog that [ask] opens: waits for its image, types [typed] (default: the issued captcha),
     * confirms. Robolectric may run an answer already in while the dialog shows, before the screen holds its image
     * view: that answer is dropped and the image stays empty, so then the user taps 换一张.
     */
    fun answerCaptcha(typed: String? = null, ask: () -> Unit) {
        // Snapshot of the current captcha, so a newly issued one can be told apart from it.
        val before = Backend.captchaText(null)
        ask()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val image = dialog.findViewById<ImageView>(R.id.img_verify)
        awaitMain("captcha issued") { Backend.captchaText(null) != before }
        // Up to 50 rounds, about 1 s, for the image to arrive.
        repeat(50) { if (image.drawable == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // Still no image means the answer was dropped, so a new captcha is requested.
        if (image.drawable == null) dialog.findViewById<View>(R.id.llayout_refresh).performClick()
        awaitMain("captcha image") { image.drawable != null }
        // An explicit empty string is typed as it is; only null falls back to the issued captcha.
        dialog.findViewById<EditText>(R.id.et_captcha).setText(typed ?: Backend.captchaText(null))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
    }

    /** The new SMS code to [phone] after [ask] tapped "get code" and the captcha dialog was answered. */
    fun smsCode(phone: String, ask: () -> Unit): String {
        // The code before the request is kept, so an older code is not taken for the new one.
        val before = Backend.lastSmsCode(phone)
        // The count is taken before the dialog is answered, so the wait below needs at least one
        // toast shown after it, as well as a 验证码已发送 toast somewhere in the test.
        val toasts = ShadowToast.shownToastCount()
        answerCaptcha(ask = ask)
        awaitMain("SMS code") { Backend.lastSmsCode(phone).let { it != null && it != before } }
        awaitMain("the app told the code is sent") { ShadowToast.shownToastCount() > toasts && ShadowToast.showedToast("验证码已发送") }
        // Non-null here, because the first wait required a new, non-null code.
        return Backend.lastSmsCode(phone)!!
    }

    /** Mine's login entry tapped while logged out: Main and the LoginActivity it started. */
    fun openLogin(): Pair<Main, LoginActivity> {
        val main = openMine()
        mine(main).clickText("登录 / 注册")
        return main to next(main.get(), LoginActivity::class.java)
    }

    fun LoginActivity.logIn(phone: String, pwd: String) {
        // The generated Impl binding class, which also exposes the views the tests click.
        val b = binding<ActivityLoginBindingImpl>(this)
        b.phoneInput.type(phone)
        b.passwordInput.type(pwd)
        b.loginButton.performClick()
    }

    /** [phone] logged in by password from Mine's login entry. */
    fun login(phone: String, pwd: String): Main {
        val (main, login) = openLogin()
        login.logIn(phone, pwd)
        // Login closes only on success, so a failed login times this wait out.
        awaitMain("login") { login.isFinishing }
        return main
    }

    /** A fresh phone registered with [pwd] from Login's 注册账号, and so logged in. */
    fun register(pwd: String = "abc123"): Pair<String, Main> {
        val phone = freshPhone()
        val (main, login) = openLogin()
        // Register is started by Login, so its intent is taken from login.
        binding<ActivityLoginBindingImpl>(login).registerText.performClick()
        val register = next(login, RegisterActivity::class.java)
        val b = binding<ActivityRegisterBindingImpl>(register)
        b.phoneEdit.type(phone)
        // The captcha and SMS steps run inside the register screen before the password is typed.
        b.smsCodeEdit.type(smsCode(phone) { b.verifyCodeText.performClick() })
        b.passwordEdit.type(pwd)
        b.confirmEdit.type(pwd)
        // One tap checks the agreement box, which starts unchecked.
        b.agreementCheckBox.performClick()
        b.registerButton.performClick()
        awaitToast("注册成功")
        // A successful register closes both Register and the Login beneath it, leaving Main on
        // top.
        awaitMain("Register and Login close") { register.isFinishing && login.isFinishing }
        return phone to main
    }
}
