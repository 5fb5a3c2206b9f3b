/*
 * Lets the user submit real-name verification: a Chinese name, an 18-character ID number, and
 * optionally two cropped ID card photos. initView reads an optional IdCardBean from the launching
 * intent. Based on its status, it shows the rejected, pending or verified layout and masks the
 * stored number with image spans. updateIdCard asks for storage permissions and opens a cropping
 * picker whose request code is the type passed in. onActivityResult uploads the crop and stores
 * the returned address in cardGUrl or cardRUrl. commit checks the inputs, confirms through a
 * dialog, sends them through the UserModel, and finishes with result 1002.
 */
package com.pelmerio.me.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.IdCardBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.picture.GlideEngine
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.utils.string.CenterAlignImageSpan
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityNameAuthBinding
import java.util.regex.Pattern

class NameAuthActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityNameAuthBinding

    /**
     * Set only from the launching intent; it stays null when the screen opens without that extra,
     * and then no state layout is applied.
     */
    private var cardBean: IdCardBean? = null
    /**
     * Address returned by the upload for request 1001 and shown in img_card_g.
     */
    private var cardGUrl: String? = null
    /**
     * Address returned by the upload for request 1002 and shown in img_card_r.
     */
    private var cardRUrl: String? = null


    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_auth)
        // Installs the model that commit and onActivityResult later reach through userModel.
        setUserModel(UserModel())
        binding.setActivity(this)
    }


    override fun initView() {
        intent.getBundleExtra("data")?.let {
            // The bean must sit under key card_base inside the bundle stored as extra data;
            // without it cardBean stays null.
            cardBean = it.getSerializable("card_base") as IdCardBean?
        }

        setAuthTip()

        // status must be non-null here, because the !! throws otherwise; values other than -1, 0
        // and 1 change nothing on screen.
        cardBean?.let { setAuthState(it.status!!) }
    }

    /**
     * Gives the base class the ids of the name and number fields.
     */
    override fun hideSoftByEditViewIds(): IntArray {

        return intArrayOf(
            findViewById<EditText>(R.id.edit_card_name).id,
            findViewById<EditText>(R.id.edit_card_number).id
        )
    }

    private fun setAuthTip() {
        // 按固定下标为各段文字设置颜色、加粗和《隐私协议》的点击跳转
        SpannableString("有关本站的隐私申明请参考：《隐私协议》\n\n您的实名认证信息将用于本站购物保障计划的用户身份认证；\n在使用部分物流方式时，您的实名信息会根据海关要求提交给通关公司和海关申报，请留意物流说明。").apply {
            // The offsets match the literal text exactly: 0–13 is the lead-in up to the colon, 13
            // is 《, 14–18 is 隐私协议, 18–21 is 》 plus the two line breaks, and 21–94 runs to the end
            // of the 94-character text. Any change of wording must move these bounds, and an end
            // past the length makes setSpan throw.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@NameAuthActivity, R.color.color_999999))
                , 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD)
                , 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@NameAuthActivity, R.color.color_ff6a5b))
                , 13, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Tapping the four characters opens the privacy agreement in the app module's web
            // screen, with its title and address passed in the bundle.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val bundle = Bundle().apply {
                            putString("show_title", "隐私协议")
                            putString(
                                "show_url",
                                "https://www.shop.example/help/privacy_agreement"
                            )
                        }
                        JumpRoutingUtils.jump(
                            this@NameAuthActivity,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    }
                }, 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@NameAuthActivity, R.color.color_ff6a5b))
                , 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                UnderlineSpan()
                , 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@NameAuthActivity, R.color.color_ff6a5b))
                , 18, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@NameAuthActivity, R.color.color_999999))
                , 21, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }.also {
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            findViewById<TextView>(R.id.tv_auth_tip).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.tv_auth_tip).text = it
        }
    }

    //设置认证状态
    private fun setAuthState(type: Int) {
        // -1 offers resubmission and shows the failure tip; 0 shows the pending submission
        // read-only; 1 hides the upload area and button and shows rl_auth.
        when (type) {
            -1 -> {
                //驳回
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).text = "重新提交"
                findViewById<TextView>(R.id.tv_fail_tip).visibility = View.VISIBLE
            }
            0 -> {
                //待审核
                val gson = Gson()
                // images holds a JSON array of addresses. When Gson returns null, the list is
                // empty, so missing images leave the views untouched.
                val jsonList: ArrayList<String> =
                    gson.fromJson<ArrayList<String>>(cardBean!!.images, object : TypeToken<ArrayList<String>>() {}.type) ?: ArrayList()
                if (jsonList.size > 0) {
                    // Index 0 fills img_card_g and index 1 fills img_card_r, the same views that
                    // request codes 1001 and 1002 fill in onActivityResult.
                    Glide.with(this).load(jsonList[0]).into(findViewById<ImageView>(R.id.img_card_g))
                }

                if (jsonList.size > 1) {
                    Glide.with(this).load(jsonList[1]).into(findViewById<ImageView>(R.id.img_card_r))
                }

                findViewById<EditText>(R.id.edit_card_name).setText(cardBean!!.name)
                val number : String = cardBean!!.number
                val numberStr = SpannableString(number)
                // For an 18-character number, end is 14, so indices 4 through 14 are masked and
                // the first four and last three characters stay readable.
                val num = getNumber(numberStr, 4, number.length - 4)
                findViewById<EditText>(R.id.edit_card_number).setText(num)

                // Greys out the button and, with isEnabled set false below, blocks resubmission
                // while the review is pending.
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).delegate.setBackgroundColor(
                    ContextCompat.getColor(this@NameAuthActivity, R.color.color_eeeeee))
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).delegate.setBackgroundEnabledColor(
                    ContextCompat.getColor(this@NameAuthActivity, R.color.color_999999))
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).text = "审核中..."
                findViewById<RadiusTextView>(R.id.rtv_commit_auth)
                    .isEnabled = false
                findViewById<EditText>(R.id.edit_card_name)
                    .isEnabled = false
                findViewById<EditText>(R.id.edit_card_number)
                    .isEnabled = false
            }
            1 -> {
                //认证
                findViewById<EditText>(R.id.edit_card_name).setText(cardBean!!.name)
                val number = cardBean!!.number
                val numberStr = SpannableString(number)
                val num = getNumber(numberStr, 4, number.length - 4)
                findViewById<EditText>(R.id.edit_card_number).setText(num)
                // The verified state allows no changes: the upload area, button and failure tip
                // are removed, and both fields are locked.
                findViewById<LinearLayout>(R.id.ll_up_pic).visibility = View.GONE
                findViewById<RadiusTextView>(R.id.rtv_commit_auth).visibility = View.GONE
                findViewById<TextView>(R.id.tv_fail_tip).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_auth).visibility = View.VISIBLE
                findViewById<EditText>(R.id.edit_card_name)
                    .isEnabled = false

                findViewById<EditText>(R.id.edit_card_number)
                    .isEnabled = false
            }
        }
    }

    /**
     * Draws a centred hide icon over each character from start to end inclusive; the characters
     * remain in the text and only their drawing changes. end must be below the string length or
     * setSpan throws. A new span is created per index, because setting the same span object again
     * would move it rather than add a second one.
     */
    private fun getNumber(numberStr: SpannableString, start: Int, end: Int): SpannableString {
        for (i in start..end) {
            val drawable = getDrawable(R.drawable.icon_namber_hide)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val imageSpan = CenterAlignImageSpan(drawable)
            numberStr.setSpan(imageSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return numberStr
    }


    fun commit(v: View) {
        fastClickChecked(v)

        val name = findViewById<EditText>(R.id.edit_card_name).text.toString()
        val number = findViewById<EditText>(R.id.edit_card_number).text.toString()
        // skip stays 1 unless both card images were uploaded. In that case it becomes 0 and images
        // carries the two addresses in 1001, 1002 order.
        var skip: String = "1"
        var images: Array<String>? = null

        if (!cardGUrl.isNullOrEmpty() && !cardRUrl.isNullOrEmpty()) {
            skip = "0"
            images = arrayOf(cardGUrl!!, cardRUrl!!)
        }

        // Accepts two or more Chinese characters, optionally split by one · or • that is neither
        // first nor last: 张三 and 张·三 pass, while 张三A and ·张三 fail.
        val name_reg = Pattern.compile("[\\u4e00-\\u9fa5]+[\\·\\•]?[\\u4e00-\\u9fa5]+")

        val matcher = name_reg.matcher(name)

        // The checks run in order and stop at the first failure, each showing its own toast.
        if (name.length < 2) {
            Toaster.showCenter("姓名至少两个字符")
            return
        }

        if (!matcher.matches()){
            Toaster.showCenter("姓名仅限制输入中文")
            return
        }

        if (name.isNullOrEmpty() || name.length <= 1) {
            Toaster.showCenter("姓名长度需要>1")
            return
        }

        // Only the length of 18 is checked, not the characters themselves.
        if (number.isNullOrEmpty() || number.length != 18) {
            Toaster.showCenter("请输入正确的身份证号码")
            return
        }

        // The dialog callback gets true on confirmation, and only then is the request sent. On
        // success the screen returns result 1002 to its caller and closes.
        DialogProvider.getInstance().showAuthNameDialog(this@NameAuthActivity) {
            if (it) {
                userModel?.let {
                    it.commitAuth(name, number, skip, images, {
                        Toaster.showCenter("提交完成")
                        setResult(1002)
                        finish()
                    })
                }
            }
        }
    }

    /**
     * type becomes the request code, so callers must pass 1001 or 1002 for onActivityResult to
     * handle the picked image.
     */
    fun updateIdCard(type: Int) {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                @SuppressLint("WrongConstant")
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is false when only some permissions were granted, and the picker then
                    // stays closed.
                    if (all) {
                        // Picks a single image and crops it to 16:10; the result comes back
                        // through onActivityResult with requestCode equal to type.
                        PictureSelector.create(this@NameAuthActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isPreviewImage(true)
                            .isEnableCrop(true)
                            .withAspectRatio(16, 10)
                            .setCropDimmedColor(com.pelmerio.me.R.color.color_b3000000)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .forResult(type)
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用拍照功能")
                    }
                }

                // never marks a permanent refusal, and then only the system settings page can
                // grant the permissions.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        Toaster.showCenter("被永久拒绝授权，请手动授予拍照权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@NameAuthActivity, permissions)
                    } else {
                        Toaster.showCenter("如不授权权限，将无法使用拍照功能")
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked image is uploaded; its address becomes cardGUrl (1001) or cardRUrl (1002).
        when (requestCode) {
            1001 -> {
                data?.let {
                    // Uploads the first selection's cutPath, the cropped file. The address is
                    // stored and displayed only when the upload callback runs, so commit sees it
                    // only after that.
                    userModel?.uploadUserImage(PictureSelector.obtainMultipleResult(data)[0].cutPath, {
                        cardGUrl = it.imageUrl
                        Glide.with(this).load(cardGUrl).into(findViewById<ImageView>(R.id.img_card_g))
                    })
                }
            }
            1002 -> {
                data?.let {
                    userModel?.uploadUserImage(PictureSelector.obtainMultipleResult(data)[0].cutPath, {
                        cardRUrl = it.imageUrl
                        Glide.with(this).load(cardRUrl).into(findViewById<ImageView>(R.id.img_card_r))
                    })
                }
            }
        }
    }


}
