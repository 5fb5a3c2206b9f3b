package com.pelmerio.app_base.http.bean.me

/**
 * 尝试注销
 */
data class AttemptBean(
    var is_apply_destroy_account:Boolean=false,
    var user_destroy:userDestroyBean?=null
)
