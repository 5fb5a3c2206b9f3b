/*
 * Lets the user bind an invite code through the user model. On start it asks for the current
 * binding: if a code is already bound, it is shown in a locked field with a grey bind button and
 * no click handler. Otherwise a text watcher turns the button orange or grey as the field fills or
 * empties, and a click runs the binding. A successful bind refreshes user info and posts an update
 * event. It then queries the binding again, shows an invitation dialog for the returned QR code
 * URL, and closes the screen from that dialog's callback.
 */
package com.pelmerio.me.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.UpdateUserInfoEvent
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.view.radiu.RadiusEditText
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityBindInviteCodeBinding

class BindInviteCodeActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout; reading it before then throws, since it is lateinit.
     */
    private lateinit var binding: ActivityBindInviteCodeBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_invite_code)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData and toBind reach the model only through safe calls, so while it is null they
        // send no request.
        userModel = UserModel()
    }

    override fun initData() {
        super.initData()
        userModel?.myInviteCodeBinding({ myInviteCodeBindingBean ->
            myInviteCodeBindingBean?.let { bean ->
                if (!bean.invite_code.isNullOrEmpty()) {
                    // A code is already bound: show it and lock the field
                    findViewById<RadiusEditText>(R.id.edit_invite_code).setText(bean.invite_code)
                    // Clearing both focus flags blocks editing by keyboard and by touch, so an
                    // already bound code cannot be changed here.
                    findViewById<RadiusEditText>(R.id.edit_invite_code).setFocusable(false)
                    findViewById<RadiusEditText>(R.id.edit_invite_code).setFocusableInTouchMode(false)
                    findViewById<RadiusTextView>(R.id.rtv_bind).delegate.setBackgroundColor(ContextCompat.getColor(
                        this,
                        R.color.color_cccccc
                    ))
                } else {
                    contentDetection(findViewById<RadiusEditText>(R.id.edit_invite_code))
                    // The button starts grey and turns orange only once the watcher sees non-empty
                    // text.
                    findViewById<RadiusTextView>(R.id.rtv_bind).delegate.setBackgroundColor(ContextCompat.getColor(
                        this,
                        R.color.color_cccccc
                    ))
                    // A click listener is attached only in this unbound branch.
                    findViewById<RadiusTextView>(R.id.rtv_bind).setOnClickListener {
                        toBind(it)
                    }
                }
            }
        })
    }

    override fun initView() {

    }

    override fun hideSoftByEditViewIds(): IntArray {
        return intArrayOf(findViewById<RadiusEditText>(R.id.edit_invite_code).id)
    }

    private fun contentDetection(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field again rather than using s; both hold the same text after a
                // change.
                val editData = findViewById<RadiusEditText>(R.id.edit_invite_code).text.toString()
                if (editData.isNotEmpty()) {
                    findViewById<RadiusTextView>(R.id.rtv_bind).delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            this@BindInviteCodeActivity,
                            R.color.color_f29f27
                        )
                    )
                } else {
                    findViewById<RadiusTextView>(R.id.rtv_bind).delegate.setBackgroundColor(
                        ContextCompat.getColor(
                            this@BindInviteCodeActivity,
                            R.color.color_cccccc
                        )
                    )
                }
            }

        })
    }

    /**
     * A click with an empty field does nothing, even though the grey button still accepts clicks.
     */
    fun toBind(view: View) {
        fastClickChecked(view)
        val data = findViewById<RadiusEditText>(R.id.edit_invite_code).text.toString()
        if (data.isNotEmpty()) {
            userModel?.setInviteCode(
                data,
                { userInfoBean ->
                    updateUserInfo(userInfoBean) {
                        postEvent(UpdateUserInfoEvent())
                        // The binding is fetched a second time to get the QR code URL. If that URL
                        // is null or empty, no dialog appears and the screen stays open.
                        userModel?.myInviteCodeBinding({ myInviteCodeBindingBean ->
                            myInviteCodeBindingBean?.let { bean ->
                                if (!bean.qr_code_url.isNullOrEmpty()) {
                                    DialogProvider.instance.showInvitationDialog(
                                        this,
                                        bean.qr_code_url!!
                                    ) {
                                        finish()
                                    }
                                }
                            }
                        })
                    }
                })
        }
    }

}
