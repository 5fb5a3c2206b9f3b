/*
 * Holds one key and value pair of product description text, both empty by default.
 */
package com.pelmerio.app_base.http.bean.home

data class ProductDscriptionBean(var key:String = "",var value:String="")
