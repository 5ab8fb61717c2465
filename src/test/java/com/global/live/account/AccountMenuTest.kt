/*
 * Exercises the account rows on Main's Mine tab end to end against Backend: password change,
 * real-name verification, phone change, logout, deactivation and the paged notice list. Each test
 * registers or logs in through AccountSteps, taps rows by their visible text, builds each started
 * activity from its intent with next, and waits on toasts or finishing screens because answers
 * arrive asynchronously. After a change, assertions read UserInfoManager and the cookie_store
 * preferences to check what the app kept or cleared.
 */
package com.global.live.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.global.live.AppTestSupport
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.findText
import com.global.live.R
import com.global.live.account.AccountSteps.smsCode
import com.global.live.account.AccountSteps.awaitToast
import com.global.live.account.AccountSteps.backTo
import com.global.live.account.AccountSteps.binding
import com.global.live.account.AccountSteps.clickText
import com.global.live.account.AccountSteps.logIn
import com.global.live.account.AccountSteps.next
import com.global.live.account.AccountSteps.type
import com.global.live.account.AccountSteps.user
import com.global.live.databinding.ActivityCheckVerifyBinding
import com.global.live.databinding.ActivityNoticeBinding
import com.global.live.databinding.ActivitySetPhoneBinding
import com.global.live.databinding.ActivityVerifiedBinding
import com.global.live.ui.activity.main.NoticeActivity
import com.global.live.ui.activity.user.ChangePwdActivity
import com.global.live.ui.activity.user.CheckVerifyActivity
import com.global.live.ui.activity.user.LoginActivity
import com.global.live.ui.activity.user.SetPhoneActivity
import com.global.live.ui.activity.user.SettingActivity
import com.global.live.ui.activity.user.VerifiedActivity
import com.global.live.ui.adapter.NoticeAdapter
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mine's menu rows: J25 password, J26 real name, J27 phone, J28 log out, J32 deactivate, J33 notices. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {

    /**
     * Each test begins with the backend started and no user held in memory.
     */
    @Before
    fun setUp() = AccountSteps.start()

    /**
     * Logged out means the login entry shows and the nickname view does not; both must hold.
     */
    private fun loggedOutShown(mine: View) =
        findText(mine, "登录 / 注册")!!.isShown && !mine.findViewById<TextView>(R.id.nick_name).isShown

    /**
     * Mode 0 is MODE_PRIVATE; an empty map means no cookie is left under that preferences name.
     */
    private fun cookiesCleared(a: Activity) = a.getSharedPreferences("cookie_store", 0).all.isEmpty()

    @Test
    fun passwordChangeRefusesAWrongOldOneThenLogsOutAndOpensLogin() {
        val (phone, main) = AccountSteps.register("old123")
        backTo(main).clickText("修改密码")
        val change = next(main.get(), ChangePwdActivity::class.java)
        // Each field as the user finds it, by its hint.
        fun field(hint: Int) = AppTestSupport.views(change.window.decorView).filterIsInstance<EditText>().single { it.hint?.toString() == change.getString(hint) }
        // Submitting with all fields empty must stop at the first check, which asks for the old
        // password.
        change.clickText("确认修改")
        awaitToast("请输入旧密码")
        field(R.string.pls_input_old_pwd).type("bad123")
        field(R.string.set_input_pwd).type("new456")
        field(R.string.set_pwd_confirm).type("new456")
        change.clickText("确认修改")
        awaitToast("原密码错误")
        // Only the old password is typed again; the two new fields still hold new456.
        field(R.string.pls_input_old_pwd).type("old123")
        change.clickText("确认修改")
        awaitToast("密码修改成功，请重新登录")
        awaitMain("ChangePwd closes") { change.isFinishing }
        // After a successful change the app drops the in-memory user and the stored cookies, so
        // the user has to log in again.
        assertNull(user())
        assertTrue(cookiesCleared(change))

        // ChangePwd started Login as it closed; the new password must now be accepted.
        next(change, LoginActivity::class.java).logIn(phone, "new456")
        awaitToast("登录成功")
    }

    /** A fresh user verified as 张三 from Mine's 实名认证. */
    private fun verifiedUser(): Pair<String, Main> {
        val (phone, main) = AccountSteps.register()
        backTo(main).clickText("实名认证")
        val verified = next(main.get(), VerifiedActivity::class.java)
        val b = binding<ActivityVerifiedBinding>(verified)
        // An empty submit is refused first, with the toast for the real name.
        verified.clickText("提交认证")
        awaitToast("请输入真实姓名")
        b.actualNameInput.type("张三")
        b.identityIdInput.type(ICARD)
        b.phoneInput.type(phone)
        // Requesting the code opens the captcha dialog; smsCode answers it and returns the code
        // the backend issued to this phone.
        b.smsCodeInput.type(smsCode(phone) { verified.clickText("获取验证码") })
        verified.clickText("提交认证")
        awaitToast("实名认证成功")
        awaitMain("Verified closes") { verified.isFinishing }
        // The stored user's phone must equal the phone verified against.
        assertEquals(phone, user().mobile)
        return phone to main
    }

    @Test
    fun realNameVerification() {
        verifiedUser()
    }

    @Test
    fun phoneChangeChecksTheRealNameThenBindsTheNewPhone() {
        val (phone, main) = verifiedUser()
        backTo(main).clickText("更换手机号")
        val check = next(main.get(), CheckVerifyActivity::class.java)
        val b = binding<ActivityCheckVerifyBinding>(check)
        b.etAccountName.type(phone)
        // A name that differs from the verified one is refused with a mismatch toast; the same ID
        // number with the right name then passes.
        b.etActualName.type("李四")
        b.etIdentityId.type(ICARD)
        check.clickText("下一步")
        awaitToast("实名信息不匹配")
        b.etActualName.type("张三")
        check.clickText("下一步")
        awaitMain("CheckVerify closes") { check.isFinishing }

        // SetPhone is started by CheckVerify, not by Main, so its intent is taken from check.
        val set = next(check, SetPhoneActivity::class.java)
        val newPhone = AccountSteps.freshPhone()
        binding<ActivitySetPhoneBinding>(set).phoneEdit.type(newPhone)
        binding<ActivitySetPhoneBinding>(set).smsCodeEdit.type(smsCode(newPhone) { set.clickText("获取验证码") })
        set.clickText("确定")
        awaitToast("手机号已更换")
        awaitMain("SetPhone closes") { set.isFinishing }
        // The in-memory user takes on the new phone once the bind succeeds.
        assertEquals(newPhone, user().mobile)
    }

    @Test
    fun logOutInSettingsThenMineShowsTheLoginEntry() {
        // Logs in with an account Backend already knows, rather than a newly registered one.
        val main = AccountSteps.login("13800000002", "123456")
        backTo(main).clickText("设置")
        val setting = next(main.get(), SettingActivity::class.java)
        setting.clickText("退出登录")
        awaitMain("Setting closes") { setting.isFinishing }
        assertNull(user())
        assertTrue(cookiesCleared(setting))
        assertTrue(loggedOutShown(backTo(main)))
        // Logged out, a row that needs a user opens Login.
        AccountSteps.mine(main).clickText("更换手机号")
        next(main.get(), LoginActivity::class.java)
    }

    @Test
    fun deactivationRefusesAWrongPasswordThenRemovesTheAccount() {
        val (phone, main) = AccountSteps.register("del123")
        val mine = backTo(main)
        fun deactivate(pwd: String) {
            mine.clickText("注销账户")
            // The password box and its confirm button are looked up through Main's own views after
            // the row is tapped.
            main.get().findViewById<EditText>(R.id.et_input).type(pwd)
            main.get().findViewById<View>(R.id.tv_confirm).performClick()
        }
        deactivate("wrong1")
        awaitToast("密码错误")
        // A wrong password must leave the user signed in.
        assertFalse(loggedOutShown(mine))
        deactivate("del123")
        // Success logs out on Mine itself, with no new screen, so the test waits on the view
        // state.
        awaitMain("logged out") { loggedOutShown(mine) }
        assertNull(user())

        mine.clickText("登录 / 注册")
        val login = next(main.get(), LoginActivity::class.java)
        login.logIn(phone, "del123")
        // A deactivated account no longer logs in, with the usual wrong-credentials toast.
        awaitToast("账号或密码错误")
        // Another account signs in; a turn of the screen builds Mine again, still signed in.
        login.logIn("13800000001", "123456")
        awaitMain("login") { login.isFinishing }
        // recreate() rebuilds Main and its fragments as a configuration change would, and settle
        // lets Mine load again.
        main.recreate()
        AppTestSupport.settle()
        assertEquals("13800000001", user()?.mobile)
        assertFalse(loggedOutShown(AccountSteps.mine(main)))
    }

    @Test
    fun noticesLoadPageByPage() {
        val main = AccountSteps.openMine()
        AccountSteps.mine(main).clickText("系统公告")
        // The notice screen's intent is built directly; next is not used, so no class check is
        // made.
        val notice = Robolectric.buildActivity(NoticeActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        val b = binding<ActivityNoticeBinding>(notice.get())
        val adapter = b.recyclerView.adapter as NoticeAdapter
        // The first page holds 10 notices; 12 after load-more means the second page appended 2
        // more.
        awaitMain("first page") { adapter.data.size == 10 }
        assertEquals("第9周赛事直播安排", adapter.data[0].title)
        b.refreshLayout.autoLoadMore()
        awaitMain("second page appended") { adapter.data.size == 12 }
        assertEquals("平台上线公告", adapter.data.last().title)
        // Sent to the background and back: the pages already loaded stay.
        notice.pause().stop().restart().start().resume()
        AppTestSupport.settle()
        assertSame(adapter, b.recyclerView.adapter)
        assertEquals(12, adapter.data.size)
    }

    private companion object {
        /**
         * The same ID number is used both for verification and for the later check, so the two
         * match.
         */
        const val ICARD = "11010119900307123X"
    }
}
