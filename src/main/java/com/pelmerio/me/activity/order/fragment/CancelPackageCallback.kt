/*
 * If the prompt returns true and a user model exists, it cancels the package by order id. Its
 * completion lambda then drops that order from the adapter.
 */
package com.pelmerio.me.activity.order.fragment

import com.pelmerio.app_base.http.bean.me.order.OrderBean

/**
 * 取消订单
 */
class CancelPackageCallback(private val fragment: OrderFragment, private val bean: OrderBean) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.userModel?.run {
                cancelPackage(bean.id, {
                    fragment.adapter!!.run {
                        remove(bean)
                    }
                })
            }

        }
    }
}
