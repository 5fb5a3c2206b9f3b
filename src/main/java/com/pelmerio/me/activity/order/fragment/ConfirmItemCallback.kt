/*
 * After a true answer, it asks the user model to confirm receipt of this order's item.
 */
package com.pelmerio.me.activity.order.fragment

import com.pelmerio.app_base.http.bean.me.order.OrderBean

/**
 * 确认收货
 */
class ConfirmItemCallback(private val fragment: OrderFragment, private val bean: OrderBean) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            val userModel = fragment.userModel
            if (userModel != null) {
                userModel.confirmItem(bean.id, {
                    // The whole list is reset rather than one row being removed: paging returns to
                    // 1, the rows are cleared and shown empty, then page 1 is loaded again.
                    fragment.page = 1
                    fragment.adapter?.data?.clear()
                    fragment.adapter?.notifyDataSetChanged()
                    fragment.loadData(fragment.page)
                })
            }
        }
    }
}
