/*
 * On a true answer, asks the fragment's user model to cancel the package for this order's id. In
 * the lambda it passes, the order is removed from the fragment's adapter.
 */
package com.pelmerio.me.activity.order.fragment

import com.pelmerio.app_base.http.bean.me.order.OrderBean

/**
 * 取消订单
 */
class CancelPackageAlternateCallback(private val fragment: OrderFragment, private val bean: OrderBean) : (Boolean) -> Unit {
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
