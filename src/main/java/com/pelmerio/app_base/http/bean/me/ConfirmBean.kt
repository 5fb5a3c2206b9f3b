/*
 * Carries the is_allow_destroy flag with fail_reason strings, defaulting to false and empty.
 */
package com.pelmerio.app_base.http.bean.me

import java.io.Serializable

data class ConfirmBean(
    var is_allow_destroy: Boolean = false,
    var fail_reason: ArrayList<String> = ArrayList()
) : Serializable
