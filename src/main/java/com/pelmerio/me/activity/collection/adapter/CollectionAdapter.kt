/*
 * Binds each saved goods item to a reused row. Each row gets a cover image, a title, a site name,
 * and up to two yen price blocks, one for the earlier site and one for the later site, each with
 * an optional title and tag. It also shows a selection checkbox and an invalid-item overlay.
 * convert reads two adapter flags set through setEditState and clearEditState, so changing either
 * affects only rows bound afterward. Because rows are recycled, each branch explicitly shows or
 * hides every price view it covers rather than relying on layout defaults.
 */
package com.pelmerio.me.activity.collection.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.GoodCollectionDetailBean
import com.pelmerio.app_base.utils.LoadingImgUtil
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import java.text.DecimalFormat

class CollectionAdapter : BaseQuickAdapter<GoodCollectionDetailBean, BaseViewHolder>(R.layout.item_collection){

    /**
     * Edit-mode flag: when true, each bound row shows its selection checkbox.
     */
    private var state: Boolean=false
    /**
     * When false, every bind resets the item's isChoose, so selections survive rebinding only
     * while this is true.
     */
    private var clearState: Boolean=false
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GoodCollectionDetailBean) {
        LoadingImgUtil.loadImg(holder.itemView.context,holder.itemView.findViewById<RadiusImageView>(R.id.rimg_goods_cover),item.img_url)
        holder.setText(R.id.tv_goods_name,item.title)
        holder.setText(R.id.tv_goods_site,item.display_site_name)
        // Groups integer digits by thousands and keeps no fraction digits, so "12345.6" is shown
        // as "12,346".
        val format=DecimalFormat("##,###,###")
        // The upper block is shown only when up_goods exists with a non-empty price string, which
        // is parsed to Double before formatting.
        if (item.up_goods!=null&&!item.up_goods?.latest_yenPrice.isNullOrEmpty()){
            val g=item.up_goods?.latest_yenPrice?.toDouble()
            holder.setGone(R.id.rl_goods_up_price,false)
            holder.setText(R.id.tv_goods_up_price,format.format(g)+"")
            if (item.up_goods?.price_title.isNullOrEmpty()){
                //商品前一网站的主标题为空
                holder.setGone(R.id.tv_goods_up_title,true)
            }else{
                //商品前一网站的主标题不为空
                holder.setGone(R.id.tv_goods_up_title,false)
                holder.setText(R.id.tv_goods_up_title,item.up_goods?.price_title)
            }
            if (item.up_goods!!.tags!=null){
                //商品前一网站有标签
                setTag(holder.getView(R.id.rtv_tag),item.up_goods!!.tags!!.name,item.up_goods!!.tags!!.style)
            }else{
                //商品前一网站没有标签
                holder.setGone(R.id.rtv_tag,true)

            }
        }else{
            // With no upper price, the inner test decides between collapsing the upper block and
            // showing a dash placeholder.
            if (item.down_goods!=null&&!item.down_goods?.latest_yenPrice.isNullOrEmpty()){
                //商品没有前一网站的促销/标签和主标题 ------后一网站有促销
                holder.setGone(R.id.rl_goods_up_price,true)
                holder.setGone(R.id.rtv_tag,true)
                holder.setGone(R.id.tv_goods_up_title,true)
            }else{
                //前后网站都没有价格
                holder.setGone(R.id.rl_goods_up_price,false)
                // Neither site has a price, so the upper row stays visible and shows a dash
                // instead of collapsing.
                holder.setText(R.id.tv_goods_up_price,"- ")
                holder.setGone(R.id.tv_goods_up_title,true)
                holder.setGone(R.id.rtv_tag,true)

                holder.setGone(R.id.rl_goods_down_price,true)
                holder.setGone(R.id.rtv_down_tag,true)
                holder.setGone(R.id.tv_goods_down_title,true)
            }
        }
        // The lower block is decided separately from the upper one; in the no-price case it hides
        // views that were already hidden above.
        if (item.down_goods!=null && !item.down_goods?.latest_yenPrice.isNullOrEmpty()){
            //后一网站有促销
            holder.setGone(R.id.rl_goods_down_price,false)
            val w=item.down_goods?.latest_yenPrice?.toDouble()
            holder.setText(R.id.tv_goods_down_price,format.format(w)+"")
            //后一网站有标签
            if (item.down_goods!!.tags!=null){
                setTag(holder.getView(R.id.rtv_down_tag),item.down_goods!!.tags!!.name,item.down_goods!!.tags!!.style)
            }else{
                holder.setGone(R.id.rtv_down_tag,true)
            }
            //后一网站有主标题
            if (item.down_goods?.price_title.isNullOrEmpty()){
                holder.setGone(R.id.tv_goods_down_title,true)
            }else{
                holder.setGone(R.id.tv_goods_down_title,false)
                holder.setText(R.id.tv_goods_down_title,item.down_goods?.price_title)
            }
        }else{
            //后一网站没有促销
            holder.setGone(R.id.rl_goods_down_price,true)
            holder.setGone(R.id.rtv_down_tag,true)
            holder.setGone(R.id.tv_goods_down_title,true)
        }

        if (!clearState){
            item.isChoose=false
        }

        // The checkbox icon mirrors isChoose, which has just been cleared unless clearState is
        // true.
        if (state){
            holder.setGone(R.id.img_choose,false)
            if (item.isChoose){
                holder.getView<ImageView>(R.id.img_choose).setImageResource(R.drawable.icon_cb_selected)
            }else{
                holder.getView<ImageView>(R.id.img_choose).setImageResource(R.drawable.icon_cb_uncheck)
            }
        }else{
            holder.setGone(R.id.img_choose,true)
        }

        // Only the exact string "0" hides the invalid overlay; null or any other value shows it.
        if (item.is_invalid == "0"){
            holder.setGone(R.id.rrl_invalid_state,true)
        }else{
            holder.setGone(R.id.rrl_invalid_state,false)
        }

    }

    /**
     * Only makes the tag visible and sets its text; callers hide it themselves when there is no
     * tag.
     */
    private fun setTag(tag: RadiusTextView, name: String?, style: String?) {
        tag.visibility= View.VISIBLE
        tag.text=name
    }

    /**
     * The flag is only stored; rows pick it up on their next convert, so the list has to be
     * refreshed to show the change.
     */
    fun setEditState(state: Boolean) {
        this.state=state
    }

    /**
     * Takes effect on the next convert of each row; passing false makes later binds clear every
     * item's selection.
     */
    fun clearEditState(clearState: Boolean) {
        this.clearState=clearState
    }
}
