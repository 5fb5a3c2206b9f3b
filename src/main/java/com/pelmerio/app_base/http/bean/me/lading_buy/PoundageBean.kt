/*
 * Holds one fee in yen and yuan as strings, both defaulting to "0".
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class PoundageBean(
//手续费（日元）
    var jpyCost: String = "0",
//手续费（人民币)
    var rmbCost: String = "0")
