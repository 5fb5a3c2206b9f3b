/*
 * Holds amount, charge and rate figures as mutable strings, each empty by default, so any numeric
 * parsing is left to the code that reads them.
 */
package com.pelmerio.app_base.http.bean.home

data class SubordinateBean(
        var nper: String = "",
        var total_amount: String = "",
        var total_charge: String = "",
        var rate: String = "",
        var per_charge: String = "",
        var per_amount: String = "",
        var per_total_amount: String = ""
)
