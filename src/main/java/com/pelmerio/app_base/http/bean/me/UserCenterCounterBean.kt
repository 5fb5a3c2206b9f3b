/*
 * Carries seven integer counters for the user center, one per order, points, coupon or refund
 * state named in its comments, each zero by default.
 */
package com.pelmerio.app_base.http.bean.me

data class UserCenterCounterBean(var uc_upd_ctr: Int = 0,//待付款订单
                                 var uc_upi_ctr: Int = 0,//代发货
                                 var od_upd_upd_ctr: Int = 0,//代收货
                                 var od_upd_prh_ctr: Int = 0,//已完成
                                 var uc_udv_ctr: Int = 0,//积分
                                 var uc_utd_ctr: Int = 0,//优惠券
                                 var uc_rfd_ctr: Int = 0)//退款
