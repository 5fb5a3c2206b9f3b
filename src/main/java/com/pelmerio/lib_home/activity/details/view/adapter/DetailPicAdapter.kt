/*
 * Feeds a banner view one page per image URL string, inflating view_detail_pic and loading the URL
 * into its img_pic view with Glide.
 */
package com.pelmerio.lib_home.activity.details.view.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.homefragment.banner.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class DetailPicAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.view_detail_pic

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        // The holder is force-unwrapped, so this needs a non-null holder.
        Glide.with(holder!!.itemView.context).load(data).into(holder.itemView.findViewById<ImageView>(R.id.img_pic))
    }
}
