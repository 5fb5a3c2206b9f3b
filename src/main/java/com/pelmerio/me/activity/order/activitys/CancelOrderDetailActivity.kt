/*
 * Shows the details of one refund or cancellation: a status header, one row for each goods item
 * and one row for each title and value pair. getBundle stores the service_id and page_type extras,
 * and initData passes them to UserModel.details, so getBundle must run first. The callback fills
 * each part in turn: the header's state text, icon and update time, then the goods rows in
 * ll_goods_layout, then the info rows in ll_info_layout. A list is cleared and rebuilt only when
 * its data is non-empty, so an empty list leaves any earlier rows in place.
 */
package com.pelmerio.me.activity.order.activitys

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.TimeUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivityCancelOrderDetailBinding
import kotlinx.android.synthetic.main.activity_cancel_order_detail.*
import java.text.SimpleDateFormat

class CancelOrderDetailActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCancelOrderDetailBinding
    /**
     * Both values start empty and are set from the launch extras in getBundle.
     */
    private var serviceId = ""
    private var pageType = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_order_detail)
        // Gives the inherited userModel the instance that initData uses for the details request.
        userModel = UserModel()
        binding.activity = this
    }

    override fun initView() {

    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Both extras are required, because a missing one makes !! throw a NullPointerException.
        serviceId = bundle.getString("service_id")!!
        pageType = bundle.getString("page_type")!!
    }

    override fun initData() {
        super.initData()

        // If userModel is null, the ?. call skips the request and nothing is filled in.
        userModel?.details(serviceId, pageType, { data ->
            if (data != null) {
                if (data.header != null) {
                    // This default icon stays for any status other than the three handled below.
                    // Those other statuses also leave the text and colour unchanged.
                    var drawable = resources.getDrawable(R.drawable.icon_cancel_state_2)
                    when (data.header!!.status) {
                        "1" -> {
                            // Only this status gets an ellipsis added after its text.
                            tv_cancel_state.text = "${data.header!!.status_text}..."
                            drawable = resources.getDrawable(R.drawable.icon_cancel_state_2)
                            tv_cancel_state.setTextColor(ContextCompat.getColor(this, R.color.color_f14f46))
                        }

                        "4" -> {
                            tv_cancel_state.text = data.header!!.status_text
                            drawable = resources.getDrawable(R.drawable.icon_cancel_state_4)
                            tv_cancel_state.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                            // Only this status switches the text to bold.
                            tv_cancel_state.typeface = Typeface.DEFAULT_BOLD
                        }

                        "1000" -> {
                            tv_cancel_state.text = data.header!!.status_text
                            drawable = resources.getDrawable(R.drawable.icon_cancel_state_3)
                            tv_cancel_state.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                        }
                    }
                    // setCompoundDrawables needs explicit bounds. Using the minimum size shows the
                    // icon at its natural size to the left of the text.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv_cancel_state.setCompoundDrawables(drawable, null, null, null)
                    // update_time is treated as seconds, and appending "000" multiplies it by
                    // 1000, so 1600000000 becomes 1600000000000 ms. The value must be all digits,
                    // or toLong throws.
                    tv_cancel_update_time.text = TimeUtils.getTimeString("${data.header!!.update_time}000".toLong(), SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                }

                if (data.body.isNotEmpty()) {
                    // Old rows are cleared before new ones are added, so a repeated callback does
                    // not duplicate items.
                    ll_goods_layout.removeAllViews()
                    data.body.forEach {
                        // The row is inflated without a parent, so its size comes from the addView
                        // call below.
                        val orderGoodsItemView = LayoutInflater.from(this).inflate(R.layout.view_cancel_order_goods, null)
                        Glide.with(this)
                                .load(it.product_img)
                                .into(orderGoodsItemView.findViewById<ImageView>(R.id.rimg_goods_cover))
                        orderGoodsItemView.findViewById<TextView>(R.id.tv_goods_name).text = it.product_name
                        orderGoodsItemView.findViewById<TextView>(R.id.tv_goods_site).text = it.site_name
                        orderGoodsItemView.findViewById<TextView>(R.id.tv_goods_number).text = "x${it.product_count}"
                        // A width of -1 is MATCH_PARENT, and the height is fixed at dp_94.
                        ll_goods_layout.addView(orderGoodsItemView, -1, resources.getDimensionPixelSize(R.dimen.dp_94))
                    }
                }

                if (data.footer.isNotEmpty()) {
                    ll_info_layout.removeAllViews()
                    data.footer.forEach {
                        val orderInfoItemView = LayoutInflater.from(this).inflate(R.layout.view_cancel_info, null)
                        orderInfoItemView.findViewById<TextView>(R.id.tv_info_title).text = it.title
                        orderInfoItemView.findViewById<TextView>(R.id.tv_info_value).text = it.value
                        // A width of -1 is MATCH_PARENT and a height of -2 is WRAP_CONTENT, so a
                        // long value can make the row taller.
                        ll_info_layout.addView(orderInfoItemView, -1, -2)
                    }
                }
            }
        })
    }
}
