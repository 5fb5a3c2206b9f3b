/*
 * Event wrapping one nullable order detail bean, which the constructor stores in a mutable field.
 */
package com.pelmerio.me.event

import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean

class UpdateLadingBuyOrderEvent {
    var bean: LadingBuyWaitSubmitOrderDetailBean? = null
    constructor(bean: LadingBuyWaitSubmitOrderDetailBean?) {
        this.bean = bean
    }
}
