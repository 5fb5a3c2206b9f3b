/*
 * Shows site banners built from SiteNodesBean items in the shared item_banner layout. Each image
 * is loaded with Glide, and any click routes to the home site screen with that node's site value.
 */
package com.pelmerio.lib_home.homefragment.adapter

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.home.SiteNodesBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.homefragment.banner.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerSiteAdapter : BaseBannerAdapter<SiteNodesBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    /**
     * Unlike BannerAdapter, every click routes, with no type check. Holder and data are asserted
     * non-null, so null input throws.
     */
    override fun bindData(holder: BaseViewHolder<SiteNodesBean>?, data: SiteNodesBean?, position: Int, pageSize: Int) {
        Glide.with(holder!!.itemView.context)
            .load(data!!.img)
            .into(holder.itemView.findViewById<ImageView>(R.id.img_banner))
        holder.itemView.findViewById<ImageView>(R.id.img_banner).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("site", data.site)
            JumpRoutingUtils.jump(holder.itemView.context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SITE, bundle)
        }
    }


}
