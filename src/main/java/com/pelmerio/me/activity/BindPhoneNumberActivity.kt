/*
 * Lets the user bind a phone number to the account, or change it if one is already validated.
 * initView reads mUserInfo and attaches one watcher to both input fields, which recolours the bind
 * button. sendCode joins the area-code text in tv_city with the typed number and requests a code
 * through userModel. On success it starts a 60-second countdown, and the isSendCode flag blocks
 * further sends until that countdown ends. toBind submits the number and code, refetches the user
 * info, then finishes. The area code is set by onActivityResult after toSelectArea opens the area
 * picker.
 */
package com.pelmerio.me.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface.BOLD
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.cretin.tools.cityselect.model.CityModel
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityBindPhoneNumberBinding

class BindPhoneNumberActivity :BaseMvvmActivity(){

    /**
     * Set to true only inside sendCode's success callback and reset to false only in the
     * countdown's onFinish, so while it is true a further tap on send does nothing.
     */
    private var isSendCode = false

    //databinding
    private lateinit var binding: ActivityBindPhoneNumberBinding


    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_bind_phone_number
        )
        // Passes this activity into the layout's activity variable; the layout's bindings refer to
        // this instance.
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // A fresh UserModel is made per screen; sendCode and toBind call it through userModel?, so
        // their requests are simply skipped if it is null.
        userModel = UserModel()
    }

    override fun initView() {
        getUserInfo()
        val inputPhone = findViewById<EditText>(R.id.edit_phone_number)
        contentDetection(inputPhone)
        val inputCode = findViewById<EditText>(R.id.edit_auth_code)
        contentDetection(inputCode)

        // The bind button starts with the same grey look (eeeeee background, 999999 text) that the
        // watcher applies while either field is empty; it stays that way until the first edit.
        findViewById<RadiusTextView>(R.id.rtv_bind).delegate.backgroundColor =
            ContextCompat.getColor(this, R.color.color_eeeeee)
        findViewById<RadiusTextView>(R.id.rtv_bind).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_999999
            )
        )

        // mUserInfo must already be non-null here, or the !! throws. Any non-zero phone_validated
        // selects the change title and button text and sets the bound visibility to GONE; zero
        // selects the bind wording and VISIBLE.
        if (mUserInfo!!.phone_validated != 0) {
            binding.setTitle(getString(R.string.personal_info_change_phonenumber))
            binding.setCommitMsg(getString(R.string.other2_change))
            binding.setVisibility(View.GONE)
        } else {
            binding.setTitle(getString(R.string.other2_bind_phonenumber))
            binding.setCommitMsg(getString(R.string.other2_bind))
            binding.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Both ids are the resource ids of the two input fields; findViewById only confirms that the
     * views exist in this layout.
     */
    override fun hideSoftByEditViewIds(): IntArray? {
        val ids = intArrayOf(
            findViewById<EditText>(R.id.edit_phone_number).id,
            findViewById<EditText>(R.id.edit_auth_code).id
        )
        return ids
    }

    /**
     * 内容改变检测
     */
    private fun contentDetection(editText: EditText) {
        // The same listener is added to both fields, and each edit re-reads both fields instead of
        // using s. That way the button always reflects the pair, whichever field changed.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The code field is checked first, then the phone field, and an empty one returns
            // early with the grey look. Only when both hold text does the button turn orange
            // (f29f27) with white text. This changes only colours and does not block clicks, which
            // is why toBind repeats its own emptiness checks. Text made only of spaces counts as
            // filled.
            override fun afterTextChanged(s: Editable) {
                //验证码
                val code: String = findViewById<EditText>(R.id.edit_auth_code).getText().toString()
                if (TextUtils.isEmpty(code)) {
                    findViewById<RadiusTextView>(R.id.rtv_bind).getDelegate().backgroundColor =
                        ContextCompat.getColor(
                            this@BindPhoneNumberActivity,
                            R.color.color_eeeeee
                        )
                    findViewById<RadiusTextView>(R.id.rtv_bind).setTextColor(
                        ContextCompat.getColor(
                            this@BindPhoneNumberActivity,
                            R.color.color_999999
                        )
                    )
                    return
                }

                //手机号
                val phone: String =
                    findViewById<EditText>(R.id.edit_phone_number).getText().toString()
                if (TextUtils.isEmpty(phone)) {
                    findViewById<RadiusTextView>(R.id.rtv_bind).getDelegate().backgroundColor =
                        ContextCompat.getColor(
                            this@BindPhoneNumberActivity,
                            R.color.color_eeeeee
                        )
                    findViewById<RadiusTextView>(R.id.rtv_bind).setTextColor(
                        ContextCompat.getColor(
                            this@BindPhoneNumberActivity,
                            R.color.color_999999
                        )
                    )
                    return
                }
                findViewById<RadiusTextView>(R.id.rtv_bind).getDelegate().backgroundColor =
                    ContextCompat.getColor(this@BindPhoneNumberActivity, R.color.color_f29f27)
                findViewById<RadiusTextView>(R.id.rtv_bind).setTextColor(
                    ContextCompat.getColor(
                        this@BindPhoneNumberActivity,
                        R.color.color_ffffff
                    )
                )
            }
        })
    }

    /**
     * 提示
     */
    private fun setTip() {
        val tip = "提示：\n1. 该手机号将为您账号的绑定手机号\n2. 手机号将用于注册登录，接收验证短信和代购进度通知\n3. 为保障您的购物体验，请确保能通过该手机联系到您"
        val tipInfo: SpannableString = SpannableString(tip)
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            ), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipInfo.setSpan(StyleSpan(BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            ), 4, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff6a5b
                )
            ), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            ), 23, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff6a5b
                )
            ), 32, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            ), 36, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff6a5b
                )
            ), 37, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            ), 43, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_ff6a5b
                )
            ), 44, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tipInfo.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            ), 51, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_tip).setMovementMethod(LinkMovementMethod.getInstance())
        findViewById<TextView>(R.id.tv_tip).setText(tipInfo)
    }

    fun sendCode(v: View) {
        // fastClickChecked is called before anything else, with the tapped view.
        fastClickChecked(v)
        val phone = findViewById<EditText>(R.id.edit_phone_number).text.toString()
        // isSendCode is checked after reading the field but before any request, so taps during the
        // countdown neither toast nor resend.
        if (isSendCode) {
            return
        }
        if (phone.isNotEmpty()) {
            val areaCode = findViewById<TextView>(R.id.tv_city).text.toString()
            // The area code is prefixed with no separator; for example, "+44" in tv_city and
            // "7000" typed gives "+447000". toBind builds the number the same way, so both
            // requests carry the same string.
            val phoneNumber = areaCode + phone
            // The code is requested with the purpose "modify". In the success callback the send
            // button is greyed (bbbbbb), a toast is shown and the countdown starts.
            userModel?.sendCode(phoneNumber, "modify", onSuccess = {
                isSendCode = true
                findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                    ContextCompat.getColor(
                        this@BindPhoneNumberActivity,
                        R.color.color_bbbbbb
                    )
                )
                val msg = getString(R.string.other_verification_code_sent)
                Toaster.showCenter(msg)
                setSendCodeState()
            })
        } else {
            // An empty phone field only shows a prompt; no request is made and isSendCode is left
            // unchanged.
            val msg = getString(R.string.personal_info_enter_phonenumber)
            Toaster.showCenter(msg)
        }
    }

    private fun setSendCodeState() {
        // The countdown runs 60000 ms in total with a tick every 1000 ms.
        val timer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time is shown in whole seconds by integer division; for example, 59400
                // ms shows as "59秒".
                findViewById<RadiusTextView>(R.id.rtv_send_code).text =
                    "${millisUntilFinished / 1000}秒"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // Clearing the flag here is what lets sendCode send again. The button goes back to
                // orange and shows the retry text.
                isSendCode = false
                findViewById<RadiusTextView>(R.id.rtv_send_code).setTextColor(
                    ContextCompat.getColor(
                        this@BindPhoneNumberActivity, R.color.color_f29f27
                    )
                )
                findViewById<RadiusTextView>(R.id.rtv_send_code).text =
                    getString(R.string.other3_retrieve_again)
            }
        }
        timer.start()
    }

    fun toSelectArea(v: View) {
        fastClickChecked(v)
        // Request code 101 is the value that onActivityResult checks for when the picker returns.
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_ME,
            RoutingConfig.ME.ACTIVITY_SELECT_AREA,
            null,
            101
        )
    }

    fun toBind(view: View) {
        fastClickChecked(view)
        val phone = findViewById<EditText>(R.id.edit_phone_number).text.toString()
        val code = findViewById<EditText>(R.id.edit_auth_code).text.toString()
        // An empty phone or code makes toBind return silently, with no toast.
        if (phone.isEmpty()) {
            return
        }

        if (TextUtils.isEmpty(code)) {
            return
        }

        val areaCode = findViewById<TextView>(R.id.tv_city).text.toString()
        val phoneNumber = areaCode + phone
        // In the success callback the toast text is chosen before the user info is refetched and
        // handed to updateUserInfo. So phone_validated is read as it was before this change:
        // non-zero gives the "changed" text, zero gives the "bound" text.
        userModel?.modifyLoginPhone(phoneNumber, code, onSuccess = {
            var toastMsg: String = ""
            if (mUserInfo!!.phone_validated != 0) {
                toastMsg = getString(R.string.other2_changed)
            }else{
                toastMsg = getString(R.string.other2_bound)
            }

            userModel?.getUserInfo(onSuccess = {
                updateUserInfo(it) {

                    // These steps run only after updateUserInfo accepts the refetched info: toast,
                    // post UpdateUserInfoEvent, setUserInfo, and finally finish, so the screen
                    // closes last. If the refetch does not succeed, none of these steps run from
                    // this chain.
                    Toaster.showCenter(toastMsg)
                    postEvent(UpdateUserInfoEvent())
                    setUserInfo()
                    finish()
                }
            })
        })
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 102 with data from request 101 is handled. Other results, such as a
        // picker closed without data, leave tv_city unchanged.
        if (requestCode == 101 && resultCode == 102 && data != null) {
            // The "area" extra must be a CityModel, because the plain cast throws otherwise.
            val extra = data.getSerializableExtra("area") as CityModel
            // The CityModel's extra field, as text, becomes the prefix that sendCode and toBind
            // put in front of the phone number.
            findViewById<TextView>(R.id.tv_city).text = extra.extra.toString()
        }
    }
}
