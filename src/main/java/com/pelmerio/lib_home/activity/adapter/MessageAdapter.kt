/*
 * List adapter for item_message rows. BaseQuickAdapter calls convert for each bound
 * MessageCarouselBean, which copies its bulletin title, bulletin content and creation time into
 * the row's three text views.
 */
package com.pelmerio.lib_home.activity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.MessageCarouselBean
import com.pelmerio.lib_home.R

class MessageAdapter : BaseQuickAdapter<MessageCarouselBean, BaseViewHolder>(R.layout.item_message) {
    private var messageType: String = "0"

    override fun convert(holder: BaseViewHolder, item: MessageCarouselBean) {
        holder.setText(R.id.tv_message_title, item.bulletin_title)
            .setText(R.id.tv_message_content, item.bulletin_content)
            .setText(R.id.tv_message_time, item.create_time)
    }

}
