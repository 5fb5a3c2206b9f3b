/*
 * Pairs a titleName string with a paramsValue string, both empty by default.
 */
package com.pelmerio.app_base.http.bean.home

data class WebsiteBean(var titleName: String = "", var paramsValue: String = "")
