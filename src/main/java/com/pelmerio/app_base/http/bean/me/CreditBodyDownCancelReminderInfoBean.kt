package com.pelmerio.app_base.http.bean.me

/**
 * 提示滑到底部可以查看更多信息去取消
 */
data class CreditBodyDownCancelReminderInfoBean(
    var show: Boolean = false, //是否展示
    var content: String = "", //内容
)
