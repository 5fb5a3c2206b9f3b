/*
 * Binds one editable goods row. The read-only fields show the bean's id, link, unit price,
 * handling fee and amount. Three EditTexts show the name, specification and note, and each edit is
 * written back into the same bean. Rows are recycled, so every EditText keeps its current watcher
 * in its own tag, keyed by its view id, where the next bind can find it. Setting the text while
 * the old watcher is still attached would push the new item's text into the previously bound bean.
 */
package com.pelmerio.me.activity.ladingbuy.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderEditGoodInfoBean
import com.pelmerio.me.R
import java.text.DecimalFormat

public class LadingBuyEditOrderAdapter : BaseQuickAdapter<LadingBuyOrderEditGoodInfoBean, BaseViewHolder>(R.layout.lading_buy_item_edit_order) {

    val df = DecimalFormat("##,###,###")
    override fun convert(helper: BaseViewHolder, item: LadingBuyOrderEditGoodInfoBean) {
        helper.setText(R.id.rtv_index,item.index)
            .setText(R.id.tv_laing_buy_good_number,"随心购商品号："+item?.request_item_id)
            .setText(R.id.tv_good_link,item.url)
            .setText(R.id.tv_good_price,item.unitPrice)
            .setText(R.id.tv_good_poundage,item.handling_fee)
            .setText(R.id.tv_good_number,item.amount)
        val item_edit_good_name = helper.getView<EditText>(R.id.edit_good_name)
        val item_edit_good_specifications = helper.getView<EditText>(R.id.edit_good_specifications)
        val item_edit_note = helper.getView<EditText>(R.id.edit_note)
        clearItemInput(item_edit_good_name)
        clearItemInput(item_edit_good_specifications)
        clearItemInput(item_edit_note)
        item_edit_good_name.setText(item.name)
        item_edit_good_specifications.setText(item.specsDescribe)
        item_edit_note.setText(item.remindDescribe)
        // Each call to convert removes the watcher of the previously bound item before the text is
        // set, then adds one watcher for the current item to each EditText.
        setItemInput(item_edit_good_name,item)
        setItemInput(item_edit_good_specifications,item)
        setItemInput(item_edit_note,item)
    }

    /**
     * On a view bound for the first time the tag holds no watcher, so nothing is removed. The tag
     * is then reset to null before a new watcher is stored.
     */
    private fun clearItemInput(editText:EditText){
        (editText.getTag(editText.id) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.setTag(editText.id, null)
    }

    /**
     * The watcher captures this item, so edits go to the bean that was bound when the watcher was
     * added.
     */
    private fun setItemInput(editText:EditText,item:LadingBuyOrderEditGoodInfoBean){
        editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the stored value is trimmed: typing " ab " stores "ab" while the field
                // still shows the spaces.
                val content = s.toString().trim()
                when(editText.id){
                    R.id.edit_good_name->{
                        item.name = content
                    }
                    R.id.edit_good_specifications->{
                        item.specsDescribe = content
                    }
                    R.id.edit_note->{
                        item.remindDescribe = content
                    }
                }
            }
        }.also { editText.setTag(editText.id, it) })
    }

}
