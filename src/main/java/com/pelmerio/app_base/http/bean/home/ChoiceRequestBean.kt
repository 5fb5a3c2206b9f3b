/*
 * Three mutable string fields, quantity, formType and relevantId, each defaulting empty.
 */
package com.pelmerio.app_base.http.bean.home

data class ChoiceRequestBean(
     var quantity:String="",
     var formType:String="",
     var relevantId:String="",
)
