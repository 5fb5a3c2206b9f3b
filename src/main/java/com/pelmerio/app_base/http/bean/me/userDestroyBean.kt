/*
 * Holds nine mutable string fields, each empty by default, so the class can be built with no
 * arguments and compared by value.
 */
package com.pelmerio.app_base.http.bean.me

data class userDestroyBean(
    var user_destroy_id: String = "",
    var user_id: String = "",
    var nickname: String = "",
    var status: String = "",
    var operator: String = "",
    var destroy_reason: String = "",
    var reject_reason: String = "",
    var created_at: String = "",
    var updated_at: String = ""
)
