/*
 * Wraps a single mutable link string, empty by default.
 */
package com.pelmerio.app_base.http.bean.home

data class ShoppingTipsBean(var link: String = "")
