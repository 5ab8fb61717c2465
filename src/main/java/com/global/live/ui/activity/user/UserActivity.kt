/*
 * Shows and edits the signed-in user's profile. The avatar is observed from UserViewModel and
 * drawn with Glide. The click handler bound to the layout opens the nickname, password and
 * signature screens, turns a single picked gallery image into Base64 for upload, and sends a
 * gender choice as a "sex" parameter. The activity is on EventBus only between onCreate and
 * onDestroy, and it closes itself when a UserEvent carries changePwd equal to 1.
 * MeSandboxFileEngine copies picked media into the app sandbox before the selector returns it.
 */
package com.global.live.ui.activity.user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.global.live.R
import com.global.live.databinding.ActivityUserInfoBinding
import com.global.live.event.MessageEvent
import com.global.live.event.MessageType
import com.global.live.ext.showToast
import com.global.live.model.user.UserInfoManager
import com.global.live.ui.viewmodel.UserViewModel
import com.global.live.utils.FileUtils
import com.global.live.utils.GlideEngine
import com.global.live.utils.ImageCompressEngine
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackIndexListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人信息
 */
@AndroidEntryPoint
class UserActivity : Hilt_UserActivity<ActivityUserInfoBinding>(R.layout.activity_user_info) {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes; the layout
     * reads it through the vm binding variable.
     */
    val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here is paired with the unregister in onDestroy, so the bus delivers
        // onUserEvent only while the activity exists.
        EventBus.getDefault().register(this)
        binding.apply {
            val immersionBar = ImmersionBar.with(this@UserActivity)
            immersionBar.titleBar(titleBar)
            immersionBar.statusBarColor(R.color.white)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
            vm = viewModel
            // The layout's click attributes call into this handler object.
            click = UserPoxy()
        }
        observeAvatar()
    }

    fun observeAvatar() {
        // The observer follows the activity lifecycle; placeholder and error both use the default
        // head, so a missing avatar still shows an image.
        viewModel.avatarLiveData.observe(this@UserActivity) {
            Glide.with(this@UserActivity)
                .load(it?.avatar)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(binding.avatarImage)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: MessageEvent) {
        when (event.type) {
            MessageType.UserEvent -> {
                // Only a changePwd value of 1 closes the screen; every other UserEvent payload and
                // every other event type is ignored.
                if (event.getInt("changePwd") == 1) {
                    finish()
                }
            }
            else -> {}
        }
    }

    inner class UserPoxy {

        fun onBackClick() {
            finish()
        }

        fun onNicknameClick() {
            val userInfo = UserInfoManager.getInstance().userInfo
            // Nickname editing opens only when hasSetNickname is the string "0"; a null user info
            // or any other value makes the tap do nothing.
            if (userInfo?.hasSetNickname == "0") {
                startActivity(Intent(this@UserActivity, ChangeNameActivity::class.java))
            }
        }

        fun onChangePwdClick() {
            startActivity(Intent(this@UserActivity, ChangePwdActivity::class.java))
        }

        fun onSignatureClick() {
            startActivity(Intent(this@UserActivity, SignatureActivity::class.java))
        }

        fun clickAvatar() {
            // Single-image gallery pick with Glide loading, sandbox copying and compression; the
            // result arrives in the listener below.
            PictureSelector.create(this@UserActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setSandboxFileEngine(MeSandboxFileEngine()) // 根据 Android Q 规范，开启沙盒模式，必须监听 SandboxFileEngine
                .setCompressEngine(ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)// 多选 or 单选 SelectModeConfig.MULTIPLE or .SINGLE
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Each returned item is uploaded on its own, so with single selection one
                        // pick gives one upload call.
                        for (media in result) {
                            val availablePath = media.availablePath
                            val isContent = PictureMimeType.isContent(availablePath)
                            val uri = if (isContent) { // content资源符
                                Uri.parse(availablePath)
                            } else { // File资源符
                                Uri.fromFile(File(availablePath))
                            }
                            val base64 = FileUtils.imageToBase64(this@UserActivity, uri)
                            viewModel.uploadAvatar(base64)
                        }
                    }

                    override fun onCancel() {
                        showToast("取消")
                    }
                })
        }

        fun onSexClick() {
            XPopup.Builder(this@UserActivity)
                .asCenterList("请选择性别", arrayOf("女", "男")) { position, name ->
                    binding.genderText.setText(name)
                    // The list index becomes the value: "女" at position 0 sends "0" and "男" at
                    // position 1 sends "1"; the label is shown before the request is made.
                    val params: MutableMap<String, String> = HashMap()
                    params["sex"] = position.toString()
                    viewModel.modifyInfo(params)
                }
                .show()
        }
    }

    /**
     * 应用沙盒内容转换
     */
    class MeSandboxFileEngine : SandboxFileEngine {
        /**
         * Called by the selector for each picked item before the result is delivered.
         */
        override fun onStartSandboxFileTransform(
            context: Context,
            isOriginal: Boolean,
            position: Int,
            media: LocalMedia,
            listener: OnCallbackIndexListener<LocalMedia>
        ) {
            // For content URIs, a file copy inside the sandbox is stored as sandboxPath, so later
            // steps can read from a plain path.
            if (PictureMimeType.isContent(media.availablePath)) {
                // If open the separate sandbox directory, you can use copy path to the sandbox directory
                // 如果开启了独立沙盒文件夹，可以使用拷贝路径到沙盒目录
                media.sandboxPath =
                    SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
            }
            // When the original image is asked for, it is copied again, and isOriginal stays true
            // only if that copy returned a non-empty path.
            if (isOriginal) {
                val originalPath =
                    SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
                media.originalPath = originalPath
                media.isOriginal = (!TextUtils.isEmpty(originalPath))
            }
            // The selector waits for this callback, so it must run on every path; the same
            // position is passed back.
            listener.onCall(media, position)
        }
    }
}
