/*
 * Groups an order's header, body and footer, each nullable and null by default.
 */
package com.pelmerio.app_base.http.bean.me

data class YahooOrderBean(
    var header: YahooOrderHeaderBean ?= null,
    var body: YahooOrderBodyBean ?= null,
    var footer: YahooOrderFooterBean ?= null
)
