/*
 * Carries search start-up data, a website list and hot search words, either of which may be null.
 */
package com.pelmerio.app_base.http.bean.home

data class SearchInitializeBean(
    var websiteList: List<WebsiteBean>? = null,
    var hotWords: List<String>? = null,
)
