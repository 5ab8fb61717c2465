/*
 * Covers login by password and by SMS code, registration and both password-reset paths, each
 * started from Mine's login entry through AccountSteps. Each flow types into bound views, then
 * waits on the toast the app shows or on a screen finishing, because answers arrive
 * asynchronously. Validation is checked by submitting bad input first and expecting a specific
 * toast before the input is corrected. Screens started from Login are built with next, so each
 * test takes them in the order they were started.
 */
package com.global.live.account

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.findText
import com.global.live.AppTestSupport.texts
import com.global.live.R
import com.global.live.account.AccountSteps.answerCaptcha
import com.global.live.account.AccountSteps.smsCode
import com.global.live.account.AccountSteps.awaitToast
import com.global.live.account.AccountSteps.binding
import com.global.live.account.AccountSteps.clickText
import com.global.live.account.AccountSteps.logIn
import com.global.live.account.AccountSteps.next
import com.global.live.account.AccountSteps.openLogin
import com.global.live.account.AccountSteps.type
import com.global.live.account.AccountSteps.user
import com.global.live.databinding.ActivityForgetPwdBinding
import com.global.live.databinding.ActivityLoginBindingImpl
import com.global.live.databinding.ActivityRegisterBindingImpl
import com.global.live.databinding.ActivityVerifyPhoneBinding
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.activity.user.ForgetPwdActivity
import com.global.live.ui.activity.user.LoginActivity
import com.global.live.ui.activity.user.ProtocolActivity
import com.global.live.ui.activity.user.RegisterActivity
import com.global.live.ui.activity.user.VerifyPhoneActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20 log in (password, SMS code), J21 register, J22 reset a forgotten password: all from Mine's login entry. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = AccountSteps.start()

    @Test
    fun passwordLoginStoresTheUserAndMineShowsIt() {
        // A known Backend account logs in by password.
        val main = AccountSteps.login("13800000001", "123456")
        awaitToast("登录成功")
        assertEquals("13800000001", user().mobile)
        // Mine refreshes on resume, so only then does it show the nickname in place of the login
        // entry.
        val mine = AccountSteps.backTo(main)
        assertEquals("球迷小王", mine.findViewById<TextView>(R.id.nick_name).text.toString())
        assertFalse(findText(mine, "登录 / 注册")!!.isShown)
    }

    @Test
    fun smsCodeLoginThroughTheCaptchaDialogWithCountdown() {
        val (main, login) = openLogin()
        val b = binding<ActivityLoginBindingImpl>(login)
        // Switching to SMS mode relabels this button to offer password login instead.
        b.loginTypeButton.performClick()
        awaitMain("SMS mode") { b.codeContainer.isShown && !b.passwordContainer.isShown }
        assertEquals("密码登录", b.loginTypeButton.text.toString())
        b.phoneInput.type("13800000002")
        b.smsCodeInput.type(smsCode("13800000002") { b.sendCodeText.performClick() })
        // The countdown starts at 60 seconds, and the button is disabled while it runs.
        assertEquals("60 秒后可重新获取", b.sendCodeText.text.toString())
        assertFalse(b.sendCodeText.isEnabled)
        // 61 s of looper time run the whole countdown out, which enables the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(b.sendCodeText.isEnabled)

        // Logs in with the typed SMS code; this account shows a different nickname from the
        // password test's.
        b.loginButton.performClick()
        awaitMain("login") { login.isFinishing }
        assertEquals("篮球控", AccountSteps.backTo(main).findViewById<TextView>(R.id.nick_name).text.toString())
    }

    @Test
    fun loginChecksAndAWrongPasswordAnswerWithTheirMessages() {
        val login = openLogin().second
        // Empty fields are refused before any request, with the phone-number toast.
        login.logIn("", "")
        awaitToast("请输入手机号")
        // A wrong password is answered with a toast and leaves Login open.
        login.logIn("13800000001", "654321")
        awaitToast("账号或密码错误")
        assertFalse(login.isFinishing)
        val b = binding<ActivityLoginBindingImpl>(login)
        b.loginTypeButton.performClick()
        // An empty captcha is typed into the dialog, and the app refuses it with its own toast.
        answerCaptcha("") { b.sendCodeText.performClick() }
        awaitToast("请输入图形验证码")
    }

    /** The password eye: a tap shows the password and the eye turns to its other picture (显示 / 隐藏). */
    @Test
    fun theEyeShowsAndHidesThePassword() {
        val b = binding<ActivityLoginBindingImpl>(openLogin().second)
        // current resolves a stateful drawable to the picture shown now, so bitmaps of the two
        // states can be compared.
        fun eye() = (b.pwdToggleImage.drawable.current as BitmapDrawable).bitmap
        val toShow = eye()
        b.pwdToggleImage.performClick()
        awaitMain("shown") { b.passwordInput.transformationMethod !is PasswordTransformationMethod }
        // sameAs compares pixels, so a different icon must appear once the password shows.
        assertFalse(toShow.sameAs(eye()))
        b.pwdToggleImage.performClick()
        awaitMain("hidden") { b.passwordInput.transformationMethod is PasswordTransformationMethod }
        assertTrue(toShow.sameAs(eye()))
    }

    @Test
    fun registerLogsTheNewUserInAndClosesLogin() {
        val (phone, main) = AccountSteps.register()
        assertEquals(phone, user().mobile)
        // A new user's nickname is 用户 plus the last four digits of the phone, e.g. 13912345678
        // gives 用户5678.
        assertEquals("用户" + phone.takeLast(4), AccountSteps.backTo(main).findViewById<TextView>(R.id.nick_name).text.toString())
    }

    @Test
    fun registerRefusesAKnownPhoneDifferentPasswordsAndTheUncheckedAgreementAndOpensEachPolicy() {
        val login = openLogin().second
        binding<ActivityLoginBindingImpl>(login).registerText.performClick()
        val register = next(login, RegisterActivity::class.java)
        val b = binding<ActivityRegisterBindingImpl>(register)
        b.phoneEdit.type("13800000001")
        // The issued captcha is answered, but sending the code to a phone already registered is
        // refused.
        answerCaptcha { b.verifyCodeText.performClick() }
        awaitToast("该手机号已注册")
        // A code typed by hand is enough to get past the password checks, which come first.
        b.smsCodeEdit.type("123456")
        b.passwordEdit.type("abc123")
        b.confirmEdit.type("abc124")
        b.registerButton.performClick()
        awaitToast("两次输入的密码不一致")
        b.confirmEdit.type("abc123")
        b.registerButton.performClick()
        // With the passwords matching, the unchecked agreement is the next thing refused, and
        // Register stays open.
        awaitToast("请先阅读并同意《用户协议》和《隐私政策》")
        assertFalse(register.isFinishing)
        // Each policy link opens ProtocolActivity on its own page.
        for (page in listOf("用户协议", "隐私政策")) {
            // Each click starts ProtocolActivity, and next takes that intent before the next
            // click.
            register.clickText("《$page》")
            assertTrue(texts(next(register, ProtocolActivity::class.java).window.decorView).contains(page))
        }
    }

    /** A user registered earlier, on a later start of the app: the phone and Login opened from Mine. */
    private fun registeredUsersLogin(): Pair<String, LoginActivity> {
        val phone = AccountSteps.register().first
        // Dropping the in-memory user makes the registered user look like one on a later start,
        // logged out.
        UserInfoManager.getInstance().userInfo = null
        return phone to openLogin().second
    }

    @Test
    fun resetThroughVerifyPhoneThenLogInWithTheNewPassword() {
        val (phone, login) = registeredUsersLogin()
        binding<ActivityLoginBindingImpl>(login).forgotPasswordText.performClick()
        val verify = next(login, VerifyPhoneActivity::class.java)
        // An empty phone is refused first.
        verify.clickText("确定")
        awaitToast("手机号不能为空")
        val b = binding<ActivityVerifyPhoneBinding>(verify)
        b.phoneInput.type(phone)
        b.smsCodeInput.type(smsCode(phone) { verify.clickText("获取验证码") })
        b.passwordInput.type("new123")
        b.confirmPasswordInput.type("new123")
        verify.clickText("确定")
        awaitToast("密码已重置")
        awaitMain("VerifyPhone closes") { verify.isFinishing }

        // Login is still open under VerifyPhone, so the new password is tried there.
        login.logIn(phone, "new123")
        awaitToast("登录成功")
    }

    @Test
    fun forgetPwdTakesThePhoneAndCodeTypedInSmsMode() {
        val (phone, login) = registeredUsersLogin()
        val lb = binding<ActivityLoginBindingImpl>(login)
        lb.loginTypeButton.performClick()
        lb.phoneInput.type(phone)
        lb.smsCodeInput.type(smsCode(phone) { lb.sendCodeText.performClick() })
        lb.forgotPasswordText.performClick()
        val forget = next(login, ForgetPwdActivity::class.java)
        val b = binding<ActivityForgetPwdBinding>(forget)
        b.etPassword.type("pw7777")
        b.etPasswordConfirm.type("pw7778")
        forget.clickText("确定")
        awaitToast("两次输入的密码不一致")
        b.etPasswordConfirm.type("pw7777")
        forget.clickText("确定")
        awaitToast("密码已重置")
        awaitMain("ForgetPwd closes") { forget.isFinishing }

        // Login is still in SMS mode, so it switches back to password mode before logIn.
        lb.loginTypeButton.performClick()
        login.logIn(phone, "pw7777")
        awaitToast("登录成功")
    }
}
