/*
 * Binds each followed merchant to a row. Glide loads the logo URL into the avatar, and the name
 * and site name are filled in. The follow-state icon uses the "1" variant only when is_special is
 * exactly "1", and the "0" variant for any other value, including null.
 */
package com.pelmerio.me.activity.collection.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.CollectionMerchantBean
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.me.R

class CollectionMerchantAdapter : BaseQuickAdapter<CollectionMerchantBean, BaseViewHolder>(R.layout.item_collection_merchant){
    override fun convert(holder: BaseViewHolder, item: CollectionMerchantBean) {
        Glide.with(context).load(item.logo).into(holder.itemView.findViewById<RadiusImageView>(R.id.rimg_merchant_avatar))
        holder.setText(R.id.tv_merchant_name,item.merchant_name)
        holder.setText(R.id.tv_merchant_site,item.site_name)
        holder.setImageResource(R.id.img_collection_state,if (item.is_special=="1"){R.drawable.icon_merchant_collection_1}else{R.drawable.icon_merchant_collection_0})
    }
}
