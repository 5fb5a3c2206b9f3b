/*
 * Groups a list of SearchGoodBean results with optional product-detail, request and filter
 * objects, plus plain string fields that default to empty.
 */
package com.pelmerio.app_base.http.bean.home

data class SearchContentBean(
    var list:List<SearchGoodBean>?=null,
    var requestProductDetails:RequestProductDetailsBean?=null,
    var productDetails:GoodsDetailsBean?=null,
    var request:RequestBean?=null,
    var hasNext:Boolean=true,
    var filterItems: FilterBean?=null,
    var dataType:String="",
    var site:String="",
    var exist_site:String="",
    var keyword:String="",
)
