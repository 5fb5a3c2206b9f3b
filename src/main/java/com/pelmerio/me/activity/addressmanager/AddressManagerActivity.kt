/*
 * Shows the user's saved addresses in a swipeable list and runs in one of two modes, chosen by
 * whether the starting intent carries a "data" bundle. With the bundle, it is a picker: it reads
 * the settlement values, tracks one selected address and, in toNext, sends them on to package
 * settlement. Without it, the list is only managed. Swipe menus, long presses and item clicks lead
 * to delete, set-default or edit actions. Every successful server change, and every return from
 * the add or edit screen, calls initData to reload the list from scratch.
 */
package com.pelmerio.me.activity.addressmanager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.AddressBean
import com.pelmerio.app_base.http.bean.me.package_settlement.UserWritePackageInfoBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.empty.EmptyAddressView
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.addressmanager.adapter.AddressAdapter
import com.pelmerio.me.databinding.ActivityAddressManagerBinding
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 地址管理
 */
class AddressManagerActivity : BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout; the layout receives this activity as its activity variable.
     */
    private lateinit var binding: ActivityAddressManagerBinding

    private var title: String = ""
    /**
     * Stays -1 unless the bundle sets it; toNext only proceeds when it is 1.
     */
    private var type = -1
    private var amount = ""
    /**
     * Parsed from the JSON string in the incoming bundle and turned back into JSON in toNext, so
     * it passes through this screen unchanged.
     */
    private var packageInfo: List<UserWritePackageInfoBean> = emptyList()
    private var jpy_sum = ""
    private var shipId = ""
    private var category = ""
    private var declare_source = ""

    var adapter: AddressAdapter? = null

    /**
     * Holds the chosen address and the checkbox image showing it. The child-click handler sets or
     * clears them together.
     */
    private var selectedBean: AddressBean? = null
    private var selectedView: ImageView? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_manager)
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Serves addressList, removeAddress and addressDefault for the rest of the screen.
        userModel = UserModel()
    }

    override fun initView() {
        //是否是选择地址页面(从打包结算页面进入)
        val bundle = intent?.getBundleExtra("data")
        if (bundle != null) {
            title = bundle.getString("title", "")
            type = bundle.getInt("address_type", -1)

            val listPackageIds =
                object : TypeToken<ArrayList<UserWritePackageInfoBean?>?>() {}.type
            packageInfo =
                Gson().fromJson(bundle.getString(Constant.PACKAGEINFO), listPackageIds)
            amount = bundle.getString("amount", "")
            jpy_sum = bundle.getString("jpy_sum", "")
            shipId = bundle.getString("shipId", "")
            category = bundle.getString("category", "")
            declare_source = bundle.getString("declare_source", "")

            findViewById<TextView>(R.id.tv_title).text = title

            findViewById<RelativeLayout>(R.id.rl_choose_address).visibility = View.VISIBLE

            // The default listener hands back the default address and its checkbox, which become
            // the preselection and are shown checked.
            adapter = AddressAdapter(true)
            adapter!!.setDefaultListener { addressBean: AddressBean?, imageView: ImageView ->
                selectedBean = addressBean
                selectedView = imageView
                imageView.setImageResource(R.drawable.icon_cb_selected)
            }
        } else {
            adapter = AddressAdapter()
        }
        findViewById<SwipeRecyclerView>(R.id.rv_address_list).layoutManager =
            LinearLayoutManager(this)
        // Builds each row's right-hand menu from that row's status, so the rows do not all offer
        // the same actions.
        findViewById<SwipeRecyclerView>(R.id.rv_address_list).setSwipeMenuCreator { _, rightMenu, position ->
            val data = adapter!!.data
            if (data != null && data.size > 0) {
                val addressBean = data[position] as AddressBean
                // Rows whose status is not 1 get visible delete and set-default items.
                if (addressBean.status != 1) {
                    val deleteItem = SwipeMenuItem(this@AddressManagerActivity) //放在前面
                        .setBackgroundColorResource(R.color.color_f14f46)
                        .setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                        .setHeight(resources.getDimensionPixelSize(R.dimen.dp_82))
                        .setText(getString(R.string.shopping_cart_delete))
                        .setTextColorResource(R.color.color_ffffff)
                    val setDefaultItem = SwipeMenuItem(this@AddressManagerActivity) //放在后面
                        .setBackgroundColorResource(R.color.color_f29f27)
                        .setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                        .setHeight(resources.getDimensionPixelSize(R.dimen.dp_82))
                        .setText(getString(R.string.other2_set_default))
                        .setTextColorResource(R.color.color_ffffff)
                    rightMenu.addMenuItem(deleteItem) //右边添加子菜单
                    rightMenu.addMenuItem(setDefaultItem) //右边添加子菜单
                } else {
                    // The delete item is still added with zero width and height. It stays at menu
                    // index 0 but is hidden, so unset-default keeps index 1, which is what the
                    // click listener's position switch expects.
                    val deleteItem = SwipeMenuItem(this@AddressManagerActivity) //放在前面
                        .setBackgroundColorResource(R.color.color_f14f46)
                        .setWidth(0)
                        .setHeight(0)
                        .setText(getString(R.string.shopping_cart_delete))
                        .setTextColorResource(R.color.color_ffffff)

                    val unSetDefaultItem = SwipeMenuItem(this@AddressManagerActivity) //放在后面
                        .setBackgroundColorResource(R.color.color_f29f27)
                        .setWidth(resources.getDimensionPixelSize(R.dimen.dp_64))
                        .setHeight(resources.getDimensionPixelSize(R.dimen.dp_82))
                        .setText(getString(R.string.other2_unset_default))
                        .setTextColorResource(R.color.color_ffffff)
                    rightMenu.addMenuItem(deleteItem) //右边添加子菜单
                    rightMenu.addMenuItem(unSetDefaultItem) //右边添加子菜单
                }
            }
        }

        // bridge.position is the index inside the right menu, not the list row; adapterPosition
        // picks the address.
        findViewById<SwipeRecyclerView>(R.id.rv_address_list)
            .setOnItemMenuClickListener { bridge, adapterPosition: Int ->
                bridge.closeMenu()

                //右边项总共有两个
                when (bridge.position) {
                    0 -> {   //删除地址
                        DialogProvider.getInstance()
                            .showDeleteAddressDialog(this) { isConfirmBtn ->
                                if (isConfirmBtn) {
                                    val addressBean: AddressBean =
                                        adapter?.data?.get(adapterPosition) as AddressBean
                                    addressBean.address_id?.let { userModel?.removeAddress(it.toString(), onSuccess = { initData() }) }
                                }
                                // The dialog callback must return Unit explicitly.
                                return@showDeleteAddressDialog Unit
                            }
                    }
                    1 -> { //设置或取消默认地址
                        val addressBean: AddressBean =
                            adapter?.data?.get(adapterPosition) as AddressBean
                        // The same addressDefault call runs whether the item read set or unset
                        // default; the refreshed list shows the outcome.
                        addressBean.address_id?.let { userModel?.addressDefault(it.toString(), onSuccess = { initData() }) }
                    }
                }
            }

        adapter?.setOnItemClickListener { _, view, position ->
            toEditAddress(view, position)
        }
        // Long press offers deletion only to rows whose status is not 1, the same rule the swipe
        // menu follows. It returns true either way, so the press is consumed.
        adapter?.setOnItemLongClickListener { bas, _, position ->
            val addressBean: AddressBean =
                bas.data[position] as AddressBean
            if (addressBean.status != 1) {
                DialogProvider.getInstance()
                    .showDeleteAddressDialog(this@AddressManagerActivity) { isConfirmBtn ->
                        if (isConfirmBtn) {
                            addressBean.address_id?.let {
                                userModel?.removeAddress(it.toString(), onSuccess = { initData() })
                            }
                        }
                        return@showDeleteAddressDialog Unit
                    }
            }
            true
        }
        adapter?.addChildClickViewIds(R.id.img_choose)
        // Toggles the selection by comparing address_id. Tapping the selected address again
        // unchecks and clears it. Tapping another one unchecks the old image and checks the new
        // one, so at most one checkbox is shown selected.
        adapter?.setOnItemChildClickListener { bas, view, position ->
            val bean = bas.data[position] as AddressBean
            if (selectedBean != null && selectedBean!!.address_id == bean.address_id) {
                selectedView!!.setImageResource(R.drawable.icon_cb_uncheck)
                selectedBean = null
                selectedView = null
            } else {
                selectedBean = bean
                if (selectedView != null) {
                    selectedView!!.setImageResource(R.drawable.icon_cb_uncheck)
                }
                selectedView = view as ImageView
                selectedView!!.setImageResource(R.drawable.icon_cb_selected)
            }
        }
        findViewById<SwipeRecyclerView>(R.id.rv_address_list).adapter = adapter
    }

    override fun initData() {
        super.initData()
        // Clearing and notifying before the request makes the old rows disappear at once rather
        // than after the reload.
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        userModel?.addressList(onSuccess = { result ->
            val list = result as ArrayList<AddressBean>
            if (list.isNotEmpty()) {
                // A non-empty result replaces the adapter data.
                adapter?.setNewInstance(list)
            } else {
                // An empty result shows a placeholder whose action opens the add-address screen.
                adapter?.setEmptyView(
                    EmptyAddressView(this) {
                        toAddAddress(it)
                    }
                )
            }
        })
    }

    /**
     * 跳转添加地址
     */
    fun toAddAddress(view: View) {
        fastClickChecked(view)
        // Request code 101 marks an add; onActivityResult reloads for it.
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ADD_AND_EDIT_ADDRESS, null, 101)
    }

    /**
     * 跳转编辑地址
     */
    fun toEditAddress(view: View, index: Int) {
        fastClickChecked(view)
        val bundle = Bundle()
        // The index is the clicked adapter position; the bean is passed to the editor as a
        // Serializable.
        val bean: AddressBean = adapter?.data?.get(index) as AddressBean
        bundle.putSerializable("address", bean)
        // Request code 102 marks an edit; a reload only follows if the editor also answers with
        // result code 102.
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ADD_AND_EDIT_ADDRESS, bundle, 102)
    }

    /**
     * 下一步
     */
    fun toNext(view: View) {
        fastClickChecked(view)
        // Only type 1 (picker mode) continues; any other type makes this a no-op.
        if (type == 1) {
            if (selectedBean != null) {
                val bundle = Bundle()
                // Forwards the selected address_id together with every value received from the
                // caller, under the same keys.
                bundle.putString("address", selectedBean!!.address_id.toString())
                bundle.putString("shipId", shipId)
                bundle.putString("amount", amount)
                bundle.putString(Constant.PACKAGEINFO, Gson().toJson(packageInfo))
                bundle.putString("jpy_sum", jpy_sum)
                bundle.putString("category", category)
                bundle.putString("declare_source", declare_source)
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT, bundle)
            } else {
                // Without a selection, a centred toast asks the user to choose an address instead
                // of navigating.
                Toaster.showCenter(getString(R.string.other2_choose_addr))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An add reloads whatever the result code. For example, backing out of the add screen
        // still triggers initData, while an edit that returns anything but 102 does not.
        if (requestCode == 101) {       //添加地址
            initData()
        } else if (requestCode == 102 && resultCode == 102) {  //编辑地址
            initData()
        }
    }
}
