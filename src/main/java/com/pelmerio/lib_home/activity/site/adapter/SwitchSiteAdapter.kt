/*
 * Lists sites with BaseQuickAdapter: each SiteBean gets an item_site row, and Glide loads the
 * bean's image into the rounded cover view; no other field of the bean is bound.
 */
package com.pelmerio.lib_home.activity.site.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.SiteBean
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.lib_home.R

class SwitchSiteAdapter : BaseQuickAdapter<SiteBean, BaseViewHolder>(R.layout.item_site) {
    override fun convert(holder: BaseViewHolder, item: SiteBean) {
        Glide.with(holder.itemView.context).load(item.image).into(holder.itemView.findViewById<RadiusImageView>(R.id.rimg_site_cover))
    }
}
