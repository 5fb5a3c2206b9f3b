/*
 * Carries a single nullable numeric exchange value, null when not supplied.
 */
package com.pelmerio.app_base.http.bean.home

data class CommonInfoBean(var exchange: Number? = null)
