/*
 * Lets the user describe a parcel by hand as rows of category entries, then opens the
 * shipping-address screen. The rows are WriteTypeInfoView children of one LinearLayout. initView
 * adds the first row, each "add category" tap adds another up to five, and getCategoryInfo reads
 * them back in on-screen order. setData swaps in the carrier name and shipId, and rebuilds the
 * risk tip. toNext requires the agreement checkbox, then serialises the rows with Gson into the
 * bundle it routes to the address manager.
 */
package com.pelmerio.me.activity.parcel.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.gson.Gson
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.http.bean.me.PackageInfoBean
import com.pelmerio.app_base.http.bean.me.package_settlement.UserWritePackageInfoBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.parcel.views.WriteTypeInfoView
import com.pelmerio.me.databinding.FragmentWriteBinding

class WriteFragment : BaseMvvmFragment() {
    private lateinit var binding: FragmentWriteBinding
    /**
     * Shown in the risk tip until setData replaces it with the bean's expressName.
     */
    private var expressName = "日本邮政 EMS/SAL/AIR/船便"
    /**
     * Stays null until setData is called, in which case toNext puts a null shipId into the bundle.
     */
    private var data: PackageInfoBean? = null


    override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWriteBinding.inflate(inflater, container, false)
        binding.actionNext.setOnClickListener { toNext() }
        binding.addCategory.setOnClickListener { addWriteTypeViews() }
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        setUserModel(UserModel())
    }

    override fun initView() {
        super.initView()
        // Starts the form with one empty row and builds the tip with the default carrier name.
        addWriteTypeViews()
        setTip()
    }

    private fun addWriteTypeViews() {
        // The child count of the dynamic layout is the row count, so once five rows exist further
        // taps only show the limit toast.
        if (requireView().findViewById<LinearLayout>(R.id.layout_write_dynamic_content).childCount >= 5) {
            Toaster.showCenter(getString(R.string.package_only_5_limit))
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_write_dynamic_content)
                .addView(activity?.let { WriteTypeInfoView(it) })
        }
    }

    /**
     * Needs the fragment's view to exist, because setTip calls requireView and requireActivity,
     * which throw if this runs before the view is created.
     */
    fun setData(data: PackageInfoBean) {
        this.data = data
        expressName = data.expressName
        setTip()
    }

    /**
     * 获取产品子品类信息
     */
    fun getCategoryInfo(): List<UserWritePackageInfoBean> {
        val category = mutableListOf<UserWritePackageInfoBean>()
        // Every child is cast to WriteTypeInfoView, so any other view type placed in this layout
        // would throw ClassCastException; the list keeps child order.
        requireView().findViewById<LinearLayout>(R.id.layout_write_dynamic_content).children.forEach {
            (it as WriteTypeInfoView).getWriteContent { amount, jpy_sum, category1 ->
                category.add(UserWritePackageInfoBean(amount, jpy_sum, category1))
            }
        }
        return category
    }

    /**
     * 下一步
     */
    private fun toNext() {
        // Nothing is sent until the agreement box is ticked; the toast asks the user to read and
        // accept the shopping notes.
        if (!requireView().findViewById<CheckBox>(R.id.cb_tip).isChecked) {
            Toaster.showCenter("请阅读并勾选同意购物说明")
            return
        }
        var bundle = Bundle()
        bundle.putString("title", getString(R.string.other3_select_shipping_address))
        bundle.putInt("address_type", 1)
        // The rows travel to the next screen as one JSON array string under Constant.PACKAGEINFO.
        bundle.putString(Constant.PACKAGEINFO, Gson().toJson(getCategoryInfo()))
        bundle.putString("declare_source", "custom")
        bundle.putString("shipId", data?.shipId)
        // The jump is skipped silently if the fragment is no longer attached to an activity.
        activity?.let {
            JumpRoutingUtils.jump(
                it,
                RoutingConfig.MODEL_ME,
                RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER,
                bundle
            )
        }
    }

    /**
     * 风险提醒文案
     */
    fun setTip() {
        val str =
            "1.  $expressName" +
                    "支持自行填写包裹信息。\n" +
                    "2.请了解相关风险，根据实际情况填写包裹面单信息，错误或虚假填写包器信息，将可能产生额外的通关手续和费用：如包裹被要求申报，您需要自行办理通关手续和承担相关费用。\n" +
                    "3. 填写低于包裹商品实际价值的包裹信息时，将可能使得您在遇到包裹丢失或者破损时无法获得实际价值相对应的售后赔偿。"
        // The highlight starts at index 4, right after the "1.  " prefix (digit, dot, two spaces),
        // and spans exactly expressName, so changing that prefix shifts the coloured range.
        var start = 4
        // Example: with expressName "EMS" (3 chars), end = 7, so the span covers indices 4 to 6.
        val end = expressName.length + start
        val style = SpannableString(str)
        val highLightColor = ForegroundColorSpan(
            ContextCompat.getColor(requireActivity(), com.pelmerio.app_base.R.color.color_ff6a5b)
        )
        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge of
        // the name.
        style.setSpan(highLightColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = end
        val linkDrawable: Drawable =
            requireActivity().getDrawable(com.pelmerio.app_base.R.drawable.icon_detail_link)!!
        linkDrawable.setBounds(
            0, 0,
            linkDrawable.minimumWidth,
            linkDrawable.minimumHeight
        )
        requireView().findViewById<TextView>(R.id.tv_parcel_risk_tip).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tv_parcel_risk_tip).text = style
    }
}
