/*
 * Sends a settlement request to HomeApi through the HttpService singleton and returns the Response
 * wrapping SettlementBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.data_base.http.HttpService

/**
 * All six arguments, quantity included, are strings forwarded by name without parsing; if
 * createApi returns null, this throws NullPointerException.
 */
suspend fun settlementRequest(
    formType:String,
    goodsInfo:String,
    itemIds:String,
    rapidPlaceOrderType:String,
    relevantId:String,
    quantity:String
): Response<SettlementBean> = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!
    .settlement(
        formType = formType,
        goodsInfo = goodsInfo,
        itemIds = itemIds,
        rapidPlaceOrderType = rapidPlaceOrderType,
        relevantId = relevantId,
        quantity = quantity
    )
