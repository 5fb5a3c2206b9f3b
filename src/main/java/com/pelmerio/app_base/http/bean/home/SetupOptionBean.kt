/*
 * Holds one setup option's value, button text, colour and two descriptions as mutable strings,
 * each defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.home

data class SetupOptionBean(var paramVal: String = "",
                           var buttonText: String = "",
                           var colour: String = "",
                           var logisticsDescription: String = "",
                           var remindDescription: String = "")
