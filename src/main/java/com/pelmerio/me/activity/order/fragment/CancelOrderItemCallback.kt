/*
 * Handles the answer from a cancel-item prompt: on true, it asks the fragment's user model to
 * cancel this order item. In the success lambda, the order is dropped from the selection and then
 * from the adapter's rows.
 */
package com.pelmerio.me.activity.order.fragment

import com.pelmerio.app_base.http.bean.me.order.OrderBean

/**
 * 取消订单商品
 */
class CancelOrderItemCallback(private val fragment: OrderFragment, private val bean: OrderBean) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.userModel?.run {
                cancel("item", bean.id, {
                    // The position is read before the row is removed, so that notifyItemRemoved
                    // gets the row's old index.
                    val lastIndexOf = fragment.adapter!!.data.lastIndexOf(bean)
                    if (fragment.selectedList.contains(bean)) {
                        fragment.selectedList.remove(bean)
                        fragment.setSelectedGoods()
                    }
                    fragment.adapter!!.data.remove(bean)
                    fragment.adapter!!.notifyItemRemoved(lastIndexOf)
                })
            }
        }
    }
}
