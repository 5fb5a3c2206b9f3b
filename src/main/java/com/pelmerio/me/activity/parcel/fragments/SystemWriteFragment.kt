/*
 * Shows a package summary with an agreement checkbox and, on the next button, opens the address
 * manager screen with the package data. setData must be called before the button is tapped, since
 * toNext reads the lateinit packageInfoBean. Both setData and setTip use requireView(), so they
 * need the fragment's view to exist. toNext wraps the package in a one-item list, turns it into
 * JSON with Gson, and sends it in a Bundle through JumpRoutingUtils.
 */
package com.pelmerio.me.activity.parcel.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.google.gson.Gson
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.http.bean.me.PackageInfoBean
import com.pelmerio.app_base.http.bean.me.package_settlement.UserWritePackageInfoBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.StringUtils
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.FragmentSystemWriteBinding

class SystemWriteFragment : BaseMvvmFragment() {

    private lateinit var binding : FragmentSystemWriteBinding
    /**
     * Assigned only in setData. Tapping next before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var packageInfoBean:PackageInfoBean

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSystemWriteBinding.inflate(inflater,container,false)
        binding.actionNext.setOnClickListener { toNext() }
        return binding.root
    }

    fun setTip(){
        // Each entry is a substring of the message below and is passed to spannableString together
        // with the colour resource.
        val strings = arrayOf("15件","2000g")
        (requireView().findViewById<TextView>(R.id.tv_system_risk)).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tv_system_risk).text = StringUtils.spannableString(R.color.color_ff6a5b,"温馨提示。\n如果您的收货地址为中国大陆地区，建议您一次发货不要超过15件，总重量不要超过2000g。超过该限制会有海关高风险", strings)
    }

    override fun initView() {
        super.initView()
        setTip()
    }

    /**
     * Stores the bean for toNext and fills in the count and the amount text, which joins jpy_sum
     * and rmb_sum into one line.
     */
    fun setData(data: PackageInfoBean){
        packageInfoBean = data
        requireView().findViewById<TextView>(R.id.tv_total_number).text = data.amount
        requireView().findViewById<TextView>(R.id.tv_amount).text =
            data.jpy_sum+ " 日元（约 "+data.rmb_sum+" 元）"
    }

    private fun toNext(){
        // When the checkbox is not ticked, a toast is shown and nothing is sent.
        if (!requireView().findViewById<CheckBox>(R.id.system_check).isChecked){
            Toaster.showCenter("请阅读并勾选同意购物说明")
            return
        }
        val list = ArrayList<UserWritePackageInfoBean>()
        // The list always holds exactly one entry, made from the bean's amount and jpy_sum plus a
        // fixed label.
        list.add(UserWritePackageInfoBean(packageInfoBean.amount,packageInfoBean.jpy_sum,"系统默认"))

        val bundle = Bundle()
        bundle.putString("title", getString(R.string.other3_select_shipping_address))
        bundle.putInt("address_type", 1)
        bundle.putString(Constant.PACKAGEINFO, Gson().toJson(list))
        bundle.putString("shipId", packageInfoBean.shipId)
        bundle.putString("declare_source", "system")
        // If the fragment is not attached, activity is null and the jump is skipped.
        activity?.run {
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER,
                bundle
            )
        }
    }
}
