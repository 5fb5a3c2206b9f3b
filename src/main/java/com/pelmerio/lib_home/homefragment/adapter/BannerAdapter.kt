/*
 * Feeds banner pages with BannerBean items. Each page inflates the shared item_banner layout and
 * loads the bean's image with Glide. For one jump type, a click opens a web page through
 * JumpRoutingUtils.
 */
package com.pelmerio.lib_home.homefragment.adapter

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.home.BannerBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.homefragment.banner.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<BannerBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    /**
     * Holder and data are asserted non-null, so a null from the banner library throws
     * NullPointerException.
     */
    override fun bindData(holder: BaseViewHolder<BannerBean>?, data: BannerBean?, position: Int, pageSize: Int) {
        Glide.with(holder!!.itemView.context)
            .load(data!!.img)
            .into(holder.itemView.findViewById<ImageView>(R.id.img_banner))
        holder.itemView.findViewById<ImageView>(R.id.img_banner).setOnClickListener {
            // Only jump_type "2" routes, passing the bean's jump_val under "show_url". Any other
            // value leaves the click with no effect.
            if (data.jump_type == "2") {
                val bundle = Bundle()
                bundle.putString("show_url", data.jump_val)
                JumpRoutingUtils.jump(holder.itemView.context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
            }
        }
    }


}
