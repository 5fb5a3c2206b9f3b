/*
 * Holds one site's details together with its product list, and is Serializable so the object and
 * its list can be written out with Java serialization.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

import java.io.Serializable
import java.util.ArrayList

data class LadingBuyWebDetailBean(
    var siteId: String = "",
    var siteName: String = "",
    var webSiteNotice: String = "",
    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = "",
    var product: ArrayList<LadingBuyWebGoodInfoBean> = ArrayList<LadingBuyWebGoodInfoBean>(),
) : Serializable
