/*
 * Edits a custom server-interface setting made of an address and an on/off switch, both kept in
 * the "syledor_user" preferences store. initView loads the saved values into the form and attaches
 * a watcher that greys or colors the save button by whether the address field is empty. save,
 * bound from the layout, writes both values back only when an address is present. The stored
 * values are read elsewhere, so the change takes effect only after the app restarts.
 */
package com.pelmerio.me.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.SwitchView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityEditInterfaceBinding

class EditInterfaceActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityEditInterfaceBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_interface)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        userModel = UserModel()
    }

    override fun initView() {
        // With nothing saved, the switch starts off and the address field starts empty.
        val state = SPUtils.getInstance().init("syledor_user").getBoolean("customize_interface_state",false)
        val address = SPUtils.getInstance().init("syledor_user").getString("customize_interface_address","")

        findViewById<EditText>(R.id.edit_interface).setText(address)
        findViewById<SwitchView>(R.id.sv_interface_state).isOpened = state
        // The watcher is attached after setText, so the prefilled address does not recolor the
        // save button; only later edits do.
        findViewById<EditText>(R.id.edit_interface).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Reads the field again instead of using s. Any non-empty text, even a single space,
            // shows the active color, and clearing the field greys the button.
            override fun afterTextChanged(s: Editable?) {
                val edittext = findViewById<EditText>(R.id.edit_interface).text.toString()
                if (!TextUtils.isEmpty(edittext)) {
                    findViewById<RadiusTextView>(R.id.rtv_save).delegate.backgroundColor =
                        ContextCompat.getColor(
                            this@EditInterfaceActivity,
                            R.color.color_ff6a5b
                        )
                } else {
                    findViewById<RadiusTextView>(R.id.rtv_save).delegate.backgroundColor =
                        ContextCompat.getColor(
                            this@EditInterfaceActivity,
                            R.color.color_cccccc
                        )
                }
            }
        })
    }

    fun save(v: View) {
        fastClickChecked(v)
        val state = findViewById<SwitchView>(R.id.sv_interface_state).isOpened
        val address = findViewById<EditText>(R.id.edit_interface).text.toString()
        // Switch state and address are written together, and only when the address is non-empty.
        // An empty field saves nothing and shows no message. The toast says the change applies
        // after the app restarts.
        if (!TextUtils.isEmpty(address)){
            SPUtils.getInstance().init("syledor_user").saveValue("customize_interface_state",state)
            SPUtils.getInstance().init("syledor_user").saveValue("customize_interface_address",address)
            Toaster.showCenter("重启应用后生效")
        }
    }

    override fun initData() {
        super.initData()
    }
}
