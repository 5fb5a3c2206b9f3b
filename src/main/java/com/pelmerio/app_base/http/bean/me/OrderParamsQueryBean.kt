/*
 * Groups order filter options by time, site and status; any list may be null.
 */
package com.pelmerio.app_base.http.bean.me

data class OrderParamsQueryBean(
    //时间
    var time:List<NameValueBean>? = null,
    //地址
    var site:List<NameValueBean>? = null,
    //item_status 状态
    var item_status:List<NameValueBean>? = null,
) {

}
