/*
 * Binds each AddressBean to an item_address row for a BaseQuickAdapter list. The row shows the
 * recipient, the phone number, and the area names joined to the street address, plus a default tag
 * when status is 1. In choose mode a selection image is shown, and for the status-1 row the
 * listener set through setDefaultListener gets that item and its image, so the caller can mark it.
 */
package com.pelmerio.me.activity.addressmanager.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.AddressBean
import com.pelmerio.me.R

class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder> {
    private var isChoose = false
    /**
     * Starts as a no-op, so convert can call it even if setDefaultListener was never used.
     */
    private var defaultListener: (item: AddressBean, imgChoose: ImageView) -> Unit = { _, _ -> }

    constructor(isChoose: Boolean = false) : super(R.layout.item_address) {
        this.isChoose = isChoose
    }

    fun setDefaultListener(defaultListener: (item: AddressBean, imgChoose: ImageView) -> Unit) {
        this.defaultListener = defaultListener
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setGone(R.id.img_choose, !isChoose)
        // Rows are recycled, so every bind resets the image to unchecked before the default row's
        // callback may change it.
        holder.setImageResource(R.id.img_choose, R.drawable.icon_cb_uncheck)
        if (isChoose) {
            if (item.status == 1) defaultListener(item, holder.getView(R.id.img_choose)) //需要选择时回调并且选中
        }
        var str = ""
        // Each area name is followed by a space. For example, two areas A and B with address X
        // give "A B X".
        item.areaDetail?.let {
            it.forEach { areaDetail ->
                str += "${areaDetail?.name} " //省份城市区县
            }
        }
        str += "${item.address}"  //具体地址

        holder.setText(R.id.tv_address, str)
            .setText(R.id.tv_name, item.recipient)
            .setText(R.id.tv_phone_number, item.phone)
            .setGone(R.id.tv_address_state, item.status != 1)
    }
}
