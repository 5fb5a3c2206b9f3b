/*
 * Keyed, named config entry whose content stays null unless set.
 */
package com.pelmerio.app_base.http.bean.home

data class ClientConfigBean(
    var setup_client_fixed_id:String="",
    var key:String="",
    var name:String="",
    var content: ClientConfigContentBean?=null
)
