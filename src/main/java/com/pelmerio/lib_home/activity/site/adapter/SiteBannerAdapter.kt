/*
 * Binds banner pages: each page uses the item_banner layout, and Glide loads the SiteBean's image
 * into its img_banner view.
 */
package com.pelmerio.lib_home.activity.site.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.home.SiteBean
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.homefragment.banner.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SiteBannerAdapter : BaseBannerAdapter<SiteBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }

    override fun bindData(holder: BaseViewHolder<SiteBean>?, data: SiteBean?, position: Int, pageSize: Int) {
        // Both holder and data are force-unwrapped, so the banner must pass non-null values here.
        Glide.with(holder!!.itemView.context).load(data!!.image).into(holder.itemView.findViewById<ImageView>(R.id.img_banner))
        holder.itemView.findViewById<ImageView>(R.id.img_banner).setOnClickListener {
        }
    }
}
