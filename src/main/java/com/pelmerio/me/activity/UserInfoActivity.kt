/*
 * Shows the signed-in user's profile and lets them change their sex, birthday and avatar, or open
 * related screens for name, address, ID verification, invite code, phone, email, password and
 * account security. bindingLayout installs a UserModel and hands this activity to the layout
 * binding. initData fetches the profile and passes it to updateInfo, which stores it through
 * updateUserInfo. setUserInfo draws whatever getUserInfo returns. Every edit sends a request
 * through the UserModel and feeds the returned UserInfoBean back into updateInfo, so the stored
 * profile and the screen follow the server's answer rather than local guesses.
 */
package com.pelmerio.me.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.picture.GlideEngine
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityUserInfoBinding
import kotlinx.android.synthetic.main.activity_user_info.*
import java.text.SimpleDateFormat
import java.util.Calendar

class UserInfoActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityUserInfoBinding

    /**
     * Gate for the sex listener. The listener acts only while this is true and clears it as soon
     * as it sends an update; only updateInfo's callback sets it again. At most one sex change is
     * therefore sent per received UserInfoBean.
     */
    private var isEditState = false
    /**
     * True only when a real birthday is shown; updateBirthday opens the picker only while this is
     * false, so a birthday can be set once.
     */
    private var isBirthday = false

    override fun initView() {

    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)
        // The getUserModel() calls in this activity use the model installed here, so this must
        // happen before initData and any click handler.
        setUserModel(UserModel())
        // Exposes this activity to the layout's binding expressions, which is why the handlers
        // below are public and take a View.
        binding.activity = this
    }

    override fun initData() {
        super.initData()
        // The success payload is cast to UserInfoBean, so any other payload type throws
        // ClassCastException here.
        getUserModel()?.getUserInfo(onSuccess = {
            updateInfo(it as UserInfoBean)
        })
    }

    fun updateInfo(bean: UserInfoBean) {
        // Stores the bean, and in the callback posts UpdateUserInfoEvent for other screens and
        // re-arms isEditState.
        updateUserInfo(bean) {
            postEvent(UpdateUserInfoEvent())
            isEditState = true
        }
    }

    /**
     * 设置用户信息
     */
    override fun setUserInfo() {
        super.setUserInfo()
        getUserInfo()?.run {
            //设置头像
            if (!head_url.isNullOrEmpty()) {
                // A non-empty head_url is loaded and cropped to a circle; a null or empty one
                // falls back to the bundled default avatar with the same crop.
                Glide.with(this@UserInfoActivity)
                    .load(head_url)
                    .apply(
                        RequestOptions
                            .bitmapTransform(CircleCrop())
                    ).into(rimg_avatar)
            } else {
                Glide.with(this@UserInfoActivity)
                    .load(R.drawable.icon_default_avatar)
                    .apply(
                        RequestOptions
                            .bitmapTransform(CircleCrop())
                    ).into(rimg_avatar)
            }
            //设置性别
            tv_uuid.text = user_id.toString()
            tv_name.text = name
            // Sex codes map 1, 0 and -1 to the three buttons; null user_info or any other code
            // leaves all three unchecked. A listener from an earlier call may still be attached
            // and fire on these assignments; isEditState decides whether that sends an update.
            rb_sex_1.isChecked = user_info?.sex == 1
            rb_sex_2.isChecked = user_info?.sex == 0
            rb_sex_3.isChecked = user_info?.sex == -1

            //设置性别修改
            setSexListener()

            //设置生日
            user_info?.birthday.run {
                // "0000-00-00", empty and null all count as no birthday, leaving the picker
                // available; a value such as "1990-05-01" is shown and locks it.
                if (this != "0000-00-00" && this != "" && this != null) {
                    isBirthday = true
                    tv_birthday.text = this
                } else {
                    isBirthday = false
                    tv_birthday.text = ""
                }
            }

            //设置认证状态
            user_idcard?.status.run {
                // Status 0 shows waiting for review, 1 shows authenticated in grey, -1 shows audit
                // failed, and null or any other value shows not authenticated. Only status 1
                // changes the text colour.
                when (this) {
                    0 -> {
                        tv_auth_state.text = getString(R.string.other3_waiting_review)
                    }
                    1 -> {
                        tv_auth_state.text = getString(R.string.other3_authenticated)
                        tv_auth_state.setTextColor(
                            ContextCompat.getColor(
                                this@UserInfoActivity,
                                R.color.color_666666
                            )
                        )
                    }
                    -1 -> {
                        tv_auth_state.text = getString(R.string.other3_audit_failed)
                    }
                    else -> {
                        tv_auth_state.text = getString(R.string.other3_not_authenticated)
                    }
                }
            }

            //是否已绑定手机号
            phone_validated.run {
                // Any nonzero phone_validated counts as bound and shows login_phone in grey; 0
                // shows the go-bind prompt in red.
                if (this != 0) {
                    tv_bind_phone_tip.text = login_phone
                    tv_bind_phone_tip.setTextColor(
                        ContextCompat.getColor(
                            this@UserInfoActivity,
                            R.color.color_666666
                        )
                    )
                } else {
                    tv_bind_phone_tip.text = getString(R.string.other2_go_bind)
                    tv_bind_phone_tip.setTextColor(
                        ContextCompat.getColor(
                            this@UserInfoActivity,
                            R.color.color_ff6a5b
                        )
                    )
                }
            }

            //是否已绑定邮箱
            email_validated.run {
                // Same rule for email: nonzero shows the address in grey, 0 shows the red go-bind
                // prompt.
                if (this != 0) {
                    tv_bind_email_tip.text = email
                    tv_bind_email_tip.setTextColor(
                        ContextCompat.getColor(
                            this@UserInfoActivity,
                            R.color.color_666666
                        )
                    )
                } else {
                    tv_bind_email_tip.text = getString(R.string.other2_go_bind)
                    tv_bind_email_tip.setTextColor(
                        ContextCompat.getColor(
                            this@UserInfoActivity,
                            R.color.color_ff6a5b
                        )
                    )
                }
            }

            //是否设置过密码
            if (isPass) {
                tv_set_password_tip.text = ""
            } else {
                tv_set_password_tip.text = getString(R.string.other2_set_password)
            }

            // Tapping the id copies the numeric user_id as text through ContentUtils.copy.
            tv_uuid.setOnClickListener {
                ContentUtils.copy(
                    this@UserInfoActivity,
                    "$user_id"
                )
            }

            //设置自己的邀请码
            getUserModel()?.myInviteCodeBinding(onSuccess = {
                if (it != null) {
                    // The invite code is only written when non-empty, so a null or empty reply
                    // leaves the view's current text.
                    if (!it.invite_code.isNullOrEmpty()) {
                        tv_invite_code.text = it.invite_code
                    }
                }
            })

        }

    }

    /**
     * 设置性别修改
     */
    private fun setSexListener() {
        // Reacts to each check change in the sex group, but sends an update only while isEditState
        // is true.
        rg_sex.setOnCheckedChangeListener { group, _ ->
            if (isEditState) {
                val checkId = group.checkedRadioButtonId
                // The checked button's tag string is the value sent to updateSex, so each button
                // in the layout needs a tag.
                val s = findViewById<RadioButton>(checkId).tag.toString()
                getUserModel()?.updateSex(s, onSuccess = {
                    updateInfo(it as UserInfoBean)
                })
                // Cleared right away, before the server replies, so further changes are ignored
                // until updateInfo re-arms it.
                isEditState = false
            }
        }
    }

    /**
     * 检测绑定手机号
     */
    private fun checkBindPhone(tip: String, perform: () -> Unit, cancel: () -> Unit = {}) {
        // Any nonzero phone_validated runs perform at once. Otherwise a dialog appends tip to the
        // bind-phone message; confirming opens phone binding and declining runs cancel, which does
        // nothing by default.
        if (getUserInfo()!!.phone_validated != 0) {
            perform()
        } else {
            DialogProvider.getInstance().showBindPhoneDialog(
                this,
                getString(R.string.other2_bind_phone) + "$tip"
            ) { ok ->
                if (ok) {
                    toBindPhoneNumber(null)
                } else {
                    cancel()
                }
            }
        }
    }

    /**
     * 修改昵称
     */
    fun toEditName(v: View) {
        fastClickChecked(v)
        val tip = getString(R.string.personal_info_edit_nickname)
        // Renaming is only reachable with a bound phone.
        checkBindPhone(tip, {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_EDIT_NAME
            )
        })
    }

    /**
     * 跳转地址管理
     */
    fun toAddressManager(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER
        )
    }

    /**
     * 跳转到实名认证
     */
    fun toNameAuth(v: View) {
        fastClickChecked(v)
        val bundle = Bundle()
        // Sends the current ID card data under "card_base". Request code 1001 pairs with the
        // reload in onActivityResult when the screen returns 1002.
        bundle.putSerializable("card_base", getUserInfo()?.user_idcard)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_NAME_AUTH,
            bundle
            , 1001
        )
    }

    /**
     * 跳转绑定邀请码
     */
    fun toBindInviteCode(v: View) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_BIND_INVITE_CODE
        )
    }

    /**
     * 跳转绑定手机号
     */
    fun toBindPhoneNumber(v: View?) {
        // v is nullable because checkBindPhone calls this with null after the dialog is confirmed.
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_BIND_PHONE_NUMBER
        )
    }

    /**
     * 跳转绑定邮箱
     */
    fun toBindEmail(v: View?) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_BIND_EMAIL
        )
    }

    /**
     * 跳转到修改密码页
     */
    fun toModifyPassword(v: View?) {
        fastClickChecked(v)

        // Password reset needs email_validated exactly 1. Any other value, including other nonzero
        // ones that setUserInfo shows as bound, leads to the bind-email dialog, and confirming it
        // opens toBindEmail.
        if (getUserInfo()!!.email_validated != 1) {
            DialogProvider.getInstance()
                .showBindEmailDialog(
                    this,
                    getString(R.string.other2_bind_email_reset_pwd)
                ) { ok ->
                    if (ok) {
                        toBindEmail(null)
                    }
                }
        } else {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_RESET_PASSWORD,
            )
        }

    }

    /**
     * 跳转账号安全
     */
    fun toAccountSecurity(v: View?) {
        fastClickChecked(v)
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_ACCOUNT_SECURITY
        )
    }

    /**
     * 修改生日
     */
    fun updateBirthday(v: View?) {
        fastClickChecked(v)
        // No picker is shown once a birthday exists. The picker's range ends at the current date
        // and has no lower bound. A picked date is formatted as yyyy-MM-dd, so 1 May 1990 is sent
        // as "1990-05-01".
        if (!isBirthday) {
            val pvTime = TimePickerBuilder(
                this
            ) { date, _ ->
                val format =
                    SimpleDateFormat("yyyy-MM-dd").format(date.time)
                getUserModel()?.updateBirthday(format, onSuccess = {
                    updateInfo(it as UserInfoBean)
                })
            }
                .setTitleText("确认生日后不可更改")
                .setRangDate(null, Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
            pvTime.show()
        }
    }

    /**
     * 修改头像
     */
    fun updateAvatar(v: View?) {
        fastClickChecked(v)
        // Asks for both storage permissions. The gallery opens only when all of them are granted,
        // with single selection, a 1:1 circular crop and request code 110, which onActivityResult
        // handles.
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // 进入相册
                        PictureSelector.create(this@UserInfoActivity)
                            .openGallery(
                                PictureMimeType.ofImage()
                            )
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .isSingleDirectReturn(true)
                            .isPreviewImage(true)// 是否可预览图片第一张
                            .isEnableCrop(true)// 是否裁剪
                            .circleDimmedLayer(true)// 是否圆形裁剪
                            .setCropDimmedColor(R.color.color_b3000000)// 设置裁剪背景色值
                            .showCropFrame(false)// 是否显示裁剪矩形边框
                            .showCropGrid(false)// 是否显示裁剪矩形网格
                            .withAspectRatio(1, 1)// 裁剪比例
                            .rotateEnabled(true)//是否旋转
                            .scaleEnabled(true)// 是否缩放
                            .forResult(110)
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用修改头像功能")
                    }
                }

                // A permanent denial shows a toast and opens the system permission settings for
                // the denied permissions; a plain denial only shows a toast.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        Toaster.showCenter("被永久拒绝授权，请手动授予存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@UserInfoActivity,
                            permissions
                        )
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用修改头像功能")

                    }
                }
            })
    }

    /**
     * 退出登录
     */
    fun logOut(v: View?) {
        fastClickChecked(v)
        // Once the server confirms logout, the token is reset, the stored user is cleared, the
        // update event is posted, and the app's main screen opens.
        getUserModel()?.loginOut(UserProvider.getInstance().getToken(), onSuccess = {
            UserProvider.getInstance().setToken("")
            updateUserInfo(null)
            postEvent(UpdateUserInfoEvent())
            JumpRoutingUtils.jump(this@UserInfoActivity, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN)
        })
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For code 110 the result code is not checked, only that data is present. The first
        // selection's cutPath, the cropped file, is uploaded. The returned imageUrl is then saved
        // as the avatar, and the final profile goes through updateInfo.
        if (requestCode == 110 && data != null) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            getUserModel()?.uploadUserImage(selectList[0].cutPath, onSuccess = {
                getUserModel()?.updateAvatar(it?.imageUrl.toString(), onSuccess = {
                    updateInfo(it as UserInfoBean)
                })
            })
        }
        // Returning from ID verification with 1002 runs initData again to fetch the profile anew.
        if (requestCode == 1001 && resultCode == 1002) {
            initData()
        }
    }
}
