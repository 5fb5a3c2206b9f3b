package com.pelmerio.app_base.http.bean.home

/*
* 采购温馨提示
*/
data class ProcurementTipsBean(var id:String = "",var name:String="",var description: String="")
