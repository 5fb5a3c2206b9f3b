/*
 * Describes a button by its title and key, with optional parameter data that defaults to null.
 */
package com.pelmerio.app_base.http.bean.me.order_detail

data class SubPackageButtonBean(

    var title : String = "",

    var key : String = "",

    var paramData : SubPackageButtonParamBean? = null

)
