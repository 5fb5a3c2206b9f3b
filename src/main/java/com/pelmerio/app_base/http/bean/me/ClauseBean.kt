package com.pelmerio.app_base.http.bean.me

/**
 *  注销需知 实体
 */
data class ClauseBean(


    var lost_profit: ArrayList<ClauseProfitBean> = ArrayList(),//损失财产
    var require_condition: ArrayList<ClauseProfitBean> = ArrayList()//注销需满足条件
)
