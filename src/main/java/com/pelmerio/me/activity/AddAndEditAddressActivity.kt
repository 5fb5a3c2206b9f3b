/*
 * Adds a new shipping address or edits one passed in through the intent. initView fills the form
 * from the passed AddressBean. initData loads the area tree and, when editing, restores the saved
 * area path into selectCity and mSelectCityList. toSelectArea picks the top-level area, and
 * toSelectCity walks its children one level at a time until a leaf is reached. addAddress
 * validates the form and sends the area ids in order from the top down. Saving and deleting both
 * end with result 102 and finish the screen.
 */
package com.pelmerio.me.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.cretin.tools.cityselect.model.CityModel
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.AddressBean
import com.pelmerio.app_base.http.bean.me.CityBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.SwitchView
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityAddAndEditAddressBinding
import com.pelmerio.me.dialog.SelectAreaDialog
import com.pelmerio.me.dialog.SelectCityDialog

class AddAndEditAddressActivity :
    BaseMvvmActivity() {
    private lateinit var binding: ActivityAddAndEditAddressBinding
    /**
     * Top-level entries of the area tree from areaList; it stays empty until that request returns,
     * so the area dialog has nothing to list before then.
     */
    private var cityList = arrayListOf<CityBean>()
    /**
     * Chosen top-level area; while it is null, addAddress refuses to save.
     */
    private var selectCity: CityBean? = null
    /**
     * Working path inside the sub-area dialog; it is cleared when the dialog opens and after a
     * leaf is chosen.
     */
    private var selectCityList = arrayListOf<CityBean>()
    /**
     * Committed sub-area path, ordered from the top down; its ids follow selectCity's id when
     * saving.
     */
    private var mSelectCityList = arrayListOf<CityBean>()
    /**
     * Dialogs are reused across opens; their back() handlers set these to null, so the next open
     * builds a fresh one.
     */
    private var selectAreaDialog: SelectAreaDialog? = null
    private var selectCityDialog: SelectCityDialog? = null
    /**
     * Non-null means edit mode; its address_id is then sent with the save request.
     */
    private var address: AddressBean? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_and_edit_address)
        // Created here because initData and the save and delete actions all call through
        // userModel.
        userModel = UserModel()
        binding.activity = this
    }

    override fun initView() {
        // A missing bundle or "address" key leaves address null, which keeps the screen in add
        // mode.
        val bundle = intent.getBundleExtra("data")
        address = bundle?.getSerializable("address") as AddressBean?
        address?.apply {
            findViewById<EditText>(R.id.edit_name).setText(recipient)
            findViewById<EditText>(R.id.edit_phone_number).setText(phone)
            // The first areaDetail entry is the top-level area, so editing needs a non-null,
            // non-empty areaDetail.
            findViewById<TextView>(R.id.tv_countries).text = areaDetail!![0].name
            var building = ""
            for (cityBean in areaDetail!!) {
                // Entries equal to the first one are skipped. For example, [A, B, C] gives the
                // city text "B C " with a trailing space.
                if (areaDetail!![0] != cityBean) {
                    building += "${cityBean.name} "
                }
            }
            findViewById<TextView>(R.id.tv_city).text = building
            findViewById<EditText>(R.id.edit_zipcode).setText(zipcode)
            findViewById<EditText>(R.id.edit_address).setText(address)
            // The switch is on only when status is exactly 1.
            findViewById<SwitchView>(R.id.sv_state).isOpened  = status == 1
            // The title change and the delete button apply only in edit mode.
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.personal_info_edit_shipping_address)
            findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
        }
    }


    override fun initData() {
        super.initData()
        userModel?.areaList({
            cityList = it as ArrayList<CityBean>
            address?.apply {
                for (c in cityList) {
                    // The top-level area is matched by area_id, and restoring the sub-path then
                    // starts at areaDetail index 1.
                    if (areaDetail!![0].area_id == c.area_id) {
                        selectCity = c
                        setInitArea(1, selectCity!!)
                    }
                }
            }
        })
    }

    // Restores the sub-areas of the edited address, one level per call
    private fun setInitArea(index: Int, cityBean: CityBean) {
        address!!.apply {
            // The recursion stops when areaDetail has no entry at index or cityBean has no
            // children. For example, with areaDetail [A, B, C], setInitArea(1, A) adds B,
            // setInitArea(2, B) adds C, and setInitArea(3, C) stops.
            if (areaDetail!!.size > index && cityBean.children != null) {
                for (city in cityBean.children!!) {
                    if (areaDetail!![index].area_id == city.area_id) {
                        mSelectCityList.add(city)
                        setInitArea(index + 1, city)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> when (resultCode) {
                // Only the label is updated from the returned CityModel; selectCity and
                // mSelectCityList are left unchanged.
                102 -> if (data != null) {
                    val cityModel = data.getSerializableExtra("area") as CityModel
                    findViewById<TextView>(R.id.tv_countries).text = cityModel.cityName
                }
            }
        }
    }

    fun addAddress() {
        val name = findViewById<EditText>(R.id.edit_name).text
            .toString()
        val phoneNumber = findViewById<EditText>(R.id.edit_phone_number).text.toString()
        var zipcode: String? = findViewById<EditText>(R.id.edit_zipcode).text.toString()
        val addr = findViewById<EditText>(R.id.edit_address).text.toString()
        val status = if (findViewById<SwitchView>(R.id.sv_state).isOpened) "1" else "0"
        if (name.isEmpty()) {
            Toaster.showCenter(getString(R.string.other3_complete_recipien_name))
            return
        }
        if (phoneNumber.isEmpty()) {
            Toaster.showCenter(getString(R.string.other3_complete_recipient_phone_number))
            return
        }
        // The zipcode is optional, so a blank value is sent as null instead of being rejected.
        if (zipcode.isNullOrEmpty()) {
            zipcode = null
        }
        if (addr.isEmpty()) {
            Toaster.showCenter(getString(R.string.other3_complete_recipient_address))
            return
        }
        if (selectCity == null) {
            Toaster.showCenter(getString(R.string.other3_complete_recipient_area))
            return
        }
        // If the chosen area has children, at least one sub-area must be picked. The !! requires
        // children to be non-null here.
        if (mSelectCityList.size == 0 && selectCity!!.children!!.size != 0) {
            Toaster.showCenter(getString(R.string.other3_complete_recipient_area))
            return
        }
        // The id order is the top-level area first, then each sub-area from the top down.
        val citys = arrayListOf<String>()
        citys.add(selectCity!!.area_id.toString())
        for (city in mSelectCityList) {
            citys.add(city.area_id.toString())
        }
        // address_id is passed only when editing; null tells addOrEditAddress to create a new
        // address.
        userModel?.addOrEditAddress(name, phoneNumber, zipcode, addr, status, citys, address?.let { it.address_id.toString() }, {
            if (address != null) {
                Toaster.showCenter(getString(R.string.other3_edit_successful))
            } else {
                Toaster.showCenter(getString(R.string.other_add_successfully))
            }
            // A caller waiting for result 102 can refresh its address list.
            setResult(102)
            finish()
        }, onFail)
    }

    fun toSelectArea() {
        // Each CityModel carries its CityBean as extra, and select reads it back from there.
        val cityModels = arrayListOf<CityModel>()
        for (cityBean in cityList) {
            cityModels.add(CityModel(cityBean.name, cityBean))
        }
        if (selectAreaDialog == null) {
            selectAreaDialog = SelectAreaDialog(this).builder()
        }
        selectAreaDialog!!.setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTitle(getString(R.string.personal_info_select_country))
            .setCityData(cityModels)
            .setEvent(object : SelectAreaDialog.SelectorListener {
                override fun select(cityModel: CityModel) {
                    val tag = cityModel.extra
                    if (tag is CityBean) {
                        selectCity = tag
                        // Picking a new top-level area discards the old sub-path and clears the
                        // city text. The city row is shown only when the new area has children.
                        mSelectCityList.clear()
                        findViewById<TextView>(R.id.tv_countries).text = tag.name
                        if (tag.children!!.isNotEmpty()) {
                            findViewById<RelativeLayout>(R.id.rl_city).visibility = View.VISIBLE
                        } else {
                            findViewById<RelativeLayout>(R.id.rl_city).visibility = View.GONE
                        }
                        findViewById<TextView>(R.id.tv_city).text = ""
                    }
                }

                override fun back() {
                    selectAreaDialog = null
                }

            })
            .show()
    }

    fun toSelectCity() {
        selectCity?.apply {
            // Nothing opens when no area is chosen or the chosen area has no children.
            if (children != null && children!!.isNotEmpty()) {
                val cityModels = arrayListOf<CityModel>()
                for (cityBean in children!!) {
                    cityModels.add(CityModel(cityBean.name, cityBean))
                }
                if (selectCityDialog == null) {
                    selectCityDialog = SelectCityDialog(this@AddAndEditAddressActivity).builder()
                }
                // The walk restarts from the top level each time the dialog opens.
                selectCityList.clear()
                selectCityDialog!!.setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(getString(R.string.other2_choose_area))
                    .setCityData(cityModels)
                    .setSelectCity(selectCityList)
                    .setEvent(object : SelectCityDialog.SelectorListener {
                        override fun select(cityModel: CityModel) {
                            val tag = cityModel.extra
                            if (tag is CityBean) {
                                // Reaching a leaf completes the path: the label joins the names
                                // with spaces, and the path is copied into mSelectCityList.
                                if (tag.children == null || tag.children!!.isEmpty()) {
                                    selectCityList.add(tag)
                                    selectCityDialog!!.dialog!!.dismiss()
                                    var building = ""
                                    for (city in selectCityList) {
                                        building += "${city.name} "
                                    }
                                    findViewById<TextView>(R.id.tv_city).text = building
                                    mSelectCityList.clear()
                                    mSelectCityList.addAll(selectCityList)
                                    selectCityList.clear()
                                } else {
                                    val cityModels1 = arrayListOf<CityModel>()
                                    for (cityBean in tag.children!!) {
                                        cityModels1.add(CityModel(cityBean.name, cityBean))
                                    }
                                    // A tag not yet in the path is appended. A tag already in it
                                    // means the user went back to an earlier level, so at most two
                                    // trailing entries are trimmed. For example, [X, Y, Z] with X
                                    // tapped (index 0) loses Z and then Y, leaving [X]. With Y
                                    // tapped, only Z is removed.
                                    val index = selectCityList.indexOf(tag)
                                    if (index == -1) {
                                        selectCityList.add(tag)
                                    } else {
                                        if (index < selectCityList.size - 1) {
                                            selectCityList.removeAt(selectCityList.size - 1)
                                            if (index < selectCityList.size - 1) {
                                                selectCityList.removeAt(selectCityList.size - 1)
                                            }
                                        }
                                    }
                                    // The same dialog then shows the tapped node's children, with
                                    // the updated path.
                                    selectCityDialog!!.setCityData(cityModels1).setSelectCity(
                                        selectCityList
                                    )
                                }
                            }
                        }

                        override fun back() {
                            selectCityDialog = null
                        }
                    })
                    .show()
            }
        }
    }

    fun deleteAddress() {
        // The callback receives the user's choice, and only true together with edit mode sends the
        // delete request.
        DialogProvider.getInstance().showDeleteAddressDialog(this@AddAndEditAddressActivity) {
            address?.apply {
                if (it) {
                    userModel?.removeAddress(address_id.toString(), {
                        Toaster.showCenter(getString(R.string.other2_deleted))
                        setResult(102)
                        finish()
                    })
                }
            }
        }
    }
}
