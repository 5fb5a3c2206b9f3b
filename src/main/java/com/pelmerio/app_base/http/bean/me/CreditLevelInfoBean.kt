/*
 * Holds two nullable key-value entries, max and limit, both null by default.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditLevelInfoBean(
    var max: CreditLevelChildInfoBean? = null,
    var limit: CreditLevelChildInfoBean? = null
)
