/*
 * Collects a new user's avatar, nickname, birthday and optional invitation code, then submits them
 * and routes to the main screen. The avatar path runs from updateAvatar (storage permissions, then
 * a single-image circular-crop gallery opened with request code 110) to onActivityResult, which
 * uploads the cropped file and keeps the returned address in avatarUrl. Text watchers on the name
 * and birthday fields recompute nameState and the submit button colour, and the upload callback
 * recomputes the colour as well. commitInfo needs all three of avatar, nickname and birthday
 * non-empty and nameState true before it calls UserModel.setInfo.
 */
package com.pelmerio.lib_authorization.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.picture.GlideEngine
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_authorization.JumpRoutingUtils
import com.pelmerio.lib_authorization.R
import com.pelmerio.lib_authorization.databinding.ActivityPerfectInformationBinding
import kotlinx.android.synthetic.main.activity_perfect_information.*
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

class PerfectInformationActivity : BaseMvvmActivity() {
    /**
     * True only when the latest name edit had a weighted length of at least 2; commitInfo refuses
     * to submit while it is false.
     */
    private var nameState = false
    /**
     * Empty until an upload in onActivityResult succeeds; commitInfo and the button colour both
     * require it to be non-empty.
     */
    private var avatarUrl = ""

    override fun bindingLayout() {
        dataBind =
            DataBindingUtil.setContentView(this, R.layout.activity_perfect_information)
        // Installs the model that commitInfo and onActivityResult later fetch through
        // getUserModel.
        setUserModel(UserModel())
        dataBind.activity = this
    }

    override fun setBar() {
        // 初始化沉浸式
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        // The pattern must match the whole inserted chunk, so pasting "ab!" is rejected entirely
        // by returning "", while null keeps the input unchanged. A deletion has an empty source,
        // which fails the "+" pattern, but replacing it with "" is still the deletion.
        val lengthFinder = InputFilter { source, _, _, _, _, _ ->
            val pattern = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5|\\s]+")
            val matcher: Matcher = pattern.matcher(source.toString())
            if (!matcher.matches()) "" else null
        }
        edit_name.setFilters(arrayOf(lengthFinder))

        setTextChangedListener(edit_name)
        setTextChangedListener(tv_birthday)

        // Waits for the first layout pass that gives rl_bar a real height, then removes itself so
        // the top margin of statusBarHeight is applied only once.
        val vto2: ViewTreeObserver = rl_bar.viewTreeObserver
        vto2.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Returning without removing the listener keeps it registered until a later pass
                // reports a non-zero height.
                if (rl_bar.height == 0) {
                    return
                }
                rl_bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params: RelativeLayout.LayoutParams =
                    rl_bar.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, statusBarHeight, 0, 0)
                rl_bar.layoutParams = params
            }
        })
    }

    override fun hideSoftByEditViewIds(): IntArray {
        return intArrayOf(edit_name.id)
    }

    fun toMain(view: View?) {
        fastClickChecked(view)
        finish()
    }

    /**
     * The picker opens only while tv_birthday is empty, so once a date is chosen this screen
     * cannot change it. Setting the formatted yyyy-MM-dd text fires the watcher, which refreshes
     * the button colour.
     */
    fun updateBirthday(view: View){
        fastClickChecked(view)
        val birthday = tv_birthday.text.toString()
        if(birthday.isEmpty()){
            // 时间选择器
            val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                tv_birthday.text = SimpleDateFormat("yyyy-MM-dd").format(date.time)
            })
                    .setTitleText("确认生日后不可更改")
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .build()
            pvTime.show()
        }
    }

    fun updateAvatar(view: View) {
        fastClickChecked(view)
        // Both storage permissions are requested together, and the gallery opens only when every
        // one of them is granted.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            // Single selection with direct return and cropping; the result arrives
                            // in onActivityResult under request code 110.
                            PictureSelector.create(this@PerfectInformationActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isSingleDirectReturn(true)
                                    .isPreviewImage(true)
                                    .isEnableCrop(true)
                                    .circleDimmedLayer(true)
                                    .setCropDimmedColor(R.color.color_b3000000)
                                    .showCropFrame(false)
                                    .showCropGrid(false)
                                    .rotateEnabled(true)
                                    .scaleEnabled(true)
                                    .forResult(110)
                        } else {
                            Toaster.showCenter("如不授权权限，将无法使用此功能")
                        }
                    }

                    // When the denial is permanent, the user is sent to the app's permission
                    // settings page instead of being asked again.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            Toaster.showCenter("被永久拒绝授权，请手动授予定位权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@PerfectInformationActivity, permissions)
                        } else {
                            Toaster.showCenter("如不授权权限，将无法使用此功能")
                        }
                    }
                })
    }

    fun commitInfo(view: View) {
        fastClickChecked(view)
        val invitation = edit_invite_code.text.toString()
        val nickName = edit_name.text.toString()
        val birthday = tv_birthday.text.toString()
        // Emptiness is checked before nameState, so a missing field shows this message even if the
        // name is also too short.
        if (avatarUrl.isEmpty() || nickName.isEmpty() || birthday.isEmpty()) {
            Toaster.showCenter("请完善个人信息后提交")
            return
        }
        if (nameState) {
            // Without a model the tap does nothing and shows no message.
            val model: UserModel = getUserModel() ?: return
            // On success the result is cast to UserInfoBean and stored. Then an update event is
            // posted, local user info is set, and the main activity opens with index 3 and
            // show_invitation set to true.
            model.setInfo(invitation, birthday, nickName, avatarUrl, { userInfoBean ->
                updateUserInfo(userInfoBean as UserInfoBean) {
                    postEvent(UpdateUserInfoEvent())
                    setUserInfo()
                    JumpRoutingUtils.jump(
                        this@PerfectInformationActivity,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_MAIN,
                        Bundle().apply {
                            putInt("index", 3)
                            putBoolean("show_invitation",true)
                        }
                    )
                }
            })
        } else {
            Toaster.showCenter("昵称最短俩个字符")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the gallery request started in updateAvatar, and only when data is present;
        // the first selected item's cutPath is the cropped file.
        if (requestCode == 110 && data != null) {
            // The cropped picture is uploaded first; its address is the avatar that commitInfo sends.
            getUserModel()?.uploadUserImage(PictureSelector.obtainMultipleResult(data)[0].cutPath, onSuccess = {
                avatarUrl = it.imageUrl
                val info = edit_name.text.toString()
                if (info.isNotEmpty() && tv_birthday.text.toString().isNotEmpty() && avatarUrl.isNotEmpty()) {
                    // Repeats the watcher's final colour rule, because a finished upload does not
                    // fire the text watchers.
                    rtv_registered.delegate.backgroundColor =
                            ContextCompat.getColor(this, R.color.color_ff6a5b)
                } else {
                    rtv_registered.delegate.backgroundColor =
                            ContextCompat.getColor(this, R.color.color_cccccc)
                }
            })
        }
    }

    /**
     * The same watcher is attached to both fields, and it always reads edit_name and tv_birthday
     * whichever one changed.
     */
    private fun setTextChangedListener(view: TextView) {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val realNameStr = edit_name.text.toString()
                if (realNameStr.isNotEmpty()) {
                    var newNameStr = ""
                    var length = 0
                    // CJK characters count as two, everything else as one; at most 24 in total
                    for (charTemp in realNameStr){
                        // The limit is checked before adding, so a CJK character at length 23 is
                        // kept and the total reaches 25. Using continue rather than break drops
                        // every later character; with 13 CJK characters, only the first 12 are
                        // kept.
                        if (length >= 24) {
                            continue
                        }
                        length += if (charTemp in '\u4e00' until '\u9fa5') {
                            2
                        } else {
                            1
                        }
                        newNameStr += charTemp
                    }
                    // A single Latin character (length 1) is too short, but a single CJK character
                    // (length 2) is valid.
                    if (length < 2) {
                        nameState = false
                        rtv_registered.delegate.backgroundColor =
                                ContextCompat.getColor(
                                        this@PerfectInformationActivity,
                                        R.color.color_cccccc
                                )
                    } else {
                        nameState = true
                    }
                    // setText runs only after truncation. The nested afterTextChanged it triggers
                    // finds the strings equal, so it does not loop.
                    if (newNameStr != realNameStr) {
                        edit_name.setText(newNameStr)
                    }
                } else {
                    nameState = false
                    rtv_registered.delegate.backgroundColor =
                            ContextCompat.getColor(this@PerfectInformationActivity, R.color.color_cccccc)
                }
                // This final step overrides the grey set above and looks only at emptiness, so the
                // button can show the active colour while nameState is false; commitInfo still
                // enforces nameState.
                val info = edit_name.text.toString()
                if (info.isNotEmpty() && tv_birthday.text.toString().isNotEmpty() && avatarUrl.isNotEmpty()) {
                    rtv_registered.delegate.backgroundColor =
                            ContextCompat.getColor(this@PerfectInformationActivity, R.color.color_ff6a5b)
                } else {
                    rtv_registered.delegate.backgroundColor =
                            ContextCompat.getColor(this@PerfectInformationActivity, R.color.color_cccccc)
                }
            }

        })
    }

    /**
     * Assigned in bindingLayout; any access before that throws because it is lateinit.
     */
    private lateinit var dataBind: ActivityPerfectInformationBinding

}
