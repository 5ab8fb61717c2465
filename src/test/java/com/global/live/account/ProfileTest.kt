/*
 * Drives the profile screens end to end under Robolectric: AccountSteps registers a fresh user and
 * returns to MainActivity, and Mine's avatar opens UserActivity. Every screen that fetches the
 * user is awaited until that fetch has stored a new user object, so later saves are not
 * overwritten by it. The avatar test plays the picture selector's part by hand. It writes a JPEG,
 * runs the compress engine the app configured, and passes the result to the app's result callback.
 * It then checks that the uploaded bytes are the compressed file's. The other tests change sex,
 * nickname and signature through their rows and read the stored user back through user().
 */
package com.global.live.account

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import com.global.live.AppTestSupport.awaitMain
import com.global.live.AppTestSupport.findText
import com.global.live.AppTestSupport.settle
import com.global.live.R
import com.global.live.account.AccountSteps.awaitToast
import com.global.live.account.AccountSteps.binding
import com.global.live.account.AccountSteps.clickText
import com.global.live.account.AccountSteps.next
import com.global.live.account.AccountSteps.type
import com.global.live.account.AccountSteps.user
import com.global.live.databinding.ActivityChangeNameBinding
import com.global.live.databinding.ActivitySignatureBinding
import com.global.live.databinding.ActivityUserInfoBinding
import com.global.live.databinding.FragmentMineBinding
import com.global.live.model.user.UserInfo
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.activity.user.ChangeNameActivity
import com.global.live.ui.activity.user.SignatureActivity
import com.global.live.ui.activity.user.UserActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J23 profile and avatar, J24 sex, nickname and signature: UserActivity from Mine's avatar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    @Before
    fun setUp() = AccountSteps.start()

    /** A fresh user's profile, opened from Mine's avatar. */
    private fun openProfile(): Pair<String, UserActivity> {
        // register returns the phone as well, because the default nickname and the new one are
        // both built from its last four digits.
        val (phone, main) = AccountSteps.register()
        // The avatar on Mine's binding is clicked as a user would, so UserActivity is reached
        // through the app's own intent rather than built directly.
        DataBindingUtil.getBinding<FragmentMineBinding>(AccountSteps.backTo(main))!!.avatar.performClick()
        return phone to nextFetched(main.get(), UserActivity::class.java)
    }

    /** [cls] started by [from]; its UserViewModel fetches the user first (and stores it), so a save waits for that. */
    private fun <T : Activity> nextFetched(from: Activity, cls: Class<T>): T {
        // The wait compares references with !==, so it ends only when the screen stores a new
        // UserInfo object, not merely when a field changes.
        val before = user()
        return next(from, cls).also { awaitMain("the screen's fetch of the user") { user() !== before } }
    }

    /**
     * The row is clicked through the parent of its label text; the test reaches the row this way
     * rather than by an id.
     */
    private fun UserActivity.clickRow(label: String) = (findText(window.decorView, label)!!.parent as View).performClick()

    @Test
    fun profileShowsTheUserAndAPickedPictureIsCompressedSentAndShown() {
        val (phone, user) = openProfile()
        val b = binding<ActivityUserInfoBinding>(user)
        // The sex text is only filled after the fetch, so the test waits for it; a freshly
        // registered user shows 男 here.
        awaitMain("the fetched user's sex") { b.genderText.text.toString() == "男" }
        // The default nickname is 用户 followed by the phone's last four digits, e.g. a phone ending
        // 1234 gives 用户1234.
        assertEquals("用户" + phone.takeLast(4), b.nickNameText.text.toString())

        user.clickRow("头像")
        // nextStartedActivity pops the recorded intent; Robolectric does not actually start the
        // gallery.
        val gallery = shadowOf(user).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, gallery.component!!.className)
        // The manifest declares the gallery, the file provider of its camera tile and the read permission it asks for.
        val pm = user.packageManager
        assertNotNull(pm.resolveActivity(gallery, 0))
        assertNotNull(pm.resolveContentProvider(user.packageName + ".luckProvider", 0))
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in pm.getPackageInfo(user.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // The gallery's part for a picked picture, with the engine and result callback the app gave it.
        val picture = File(user.cacheDir, "picked.jpg")
        // A 1600×1200 picture crowded with 400 coloured circles makes a large quality-100 JPEG, so
        // the size check after compression has something to shrink; OR-ing with -0x1000000 keeps
        // every circle opaque.
        val bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.BLUE); repeat(400) { drawCircle(it * 4f, it * 3f, 40f, Paint().apply { color = it * 97 or -0x1000000 }) } }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The selector's config holds what the app set up when the avatar row was clicked, so it
        // is read only after that click.
        val config = SelectorProviders.getInstance().selectorConfig
        val media = LocalMedia.generateLocalMedia(user, picture.path)
        // The compress callback sets compressPath and marks the media compressed only for a
        // non-null output; the wait below ends on that flag.
        config.compressFileEngine.onStartCompress(user, arrayListOf(Uri.fromFile(picture))) { _, out ->
            media.compressPath = out; media.isCompressed = out != null
        }
        awaitMain("compression") { media.isCompressed }
        val compressed = File(media.compressPath)
        assertTrue(compressed.length() < picture.length())
        // Handing the compressed media to the app's result listener is what the gallery would do
        // on confirm, and it starts the upload.
        config.onResultCallListener.onResult(arrayListOf(media))

        awaitToast("头像已更新")
        // The served avatar's bytes must equal the compressed file's, which shows that the
        // compressed copy, not the original, was sent.
        assertArrayEquals(compressed.readBytes(), URL(user.viewModel.avatarLiveData.value!!.avatar).readBytes())
        // The circles run along the diagonal from the top-left corner, so the top-right pixel
        // stays the blue background; a blue channel above 0.8 there shows the new picture is
        // drawn.
        awaitMain("avatar shown") {
            (b.avatarImage.drawable as? BitmapDrawable)?.bitmap?.let { Color.valueOf(it.getPixel(it.width - 1, 0)).blue() > 0.8f } == true
        }
    }

    /** A fetch the server refuses (its session is gone) keeps the stored user on the screen. */
    @Test
    fun aRefusedFetchKeepsTheStoredUser() {
        // No registration happens, so the backend holds no session for this user and refuses the
        // fetch.
        val stored = UserInfo(id = "1", nickName = "球迷小王")
        UserInfoManager.getInstance().userInfo = stored
        val user = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        settle()
        // assertSame shows the stored object itself is kept, not replaced by any copy.
        assertSame(stored, user())
        assertEquals("球迷小王", binding<ActivityUserInfoBinding>(user).nickNameText.text.toString())
    }

    @Test
    fun sexNicknameAndSignatureAreChangedAndStored() {
        val (phone, user) = openProfile()
        user.clickRow("性别")
        // Item 0 of the XPopup list is 女; the test's last check expects sex "0" to be stored for
        // it.
        user.window.decorView.findViewById<ListView>(R.id.xpopup_list).performItemClick(null, 0, 0)
        awaitToast("修改成功")
        assertEquals("女", binding<ActivityUserInfoBinding>(user).genderText.text.toString())

        user.clickRow("昵称")
        val rename = nextFetched(user, ChangeNameActivity::class.java)
        rename.clickText("保存")
        // An empty nickname is refused with a toast and the rename screen stays open.
        awaitToast("请输入昵称")
        binding<ActivityChangeNameBinding>(rename).etNickName.type("昵称" + phone.takeLast(4))
        rename.clickText("保存")
        // Only an accepted save finishes the rename screen.
        awaitMain("rename closes") { rename.isFinishing }
        // The nickname can be set once: the row opens nothing any more.
        user.clickRow("昵称")
        // A null nextStartedActivity means the nickname row started no screen after the nickname
        // was set.
        assertNull(shadowOf(user).nextStartedActivity)

        user.clickRow("个性签名")
        val sign = nextFetched(user, SignatureActivity::class.java)
        sign.clickText("保存")
        awaitToast("请输入个性签名")
        (binding<ActivitySignatureBinding>(sign).editText.getChildAt(0) as EditText).type("每天看球")
        sign.clickText("保存")
        awaitMain("signature closes") { sign.isFinishing }
        // The stored user must carry the new nickname, the signature and sex "0" from the earlier
        // 女 pick.
        assertEquals(listOf("昵称" + phone.takeLast(4), "每天看球", "0"), user().run { listOf(nickName, signature, sex) })
    }
}
