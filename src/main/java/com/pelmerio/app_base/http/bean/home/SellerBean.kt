/*
 * Holds seller profile data in mutable properties; counts and rates are kept as Strings, not
 * numbers.
 */
package com.pelmerio.app_base.http.bean.home

/**
 * All parameters have defaults, so SellerBean() takes no arguments; ratings starts null, all other
 * fields empty.
 */
data class SellerBean(
    var id: String="",//商家id
    var name: String="",//商家名称
    var avatar: String="",//头像
    var ratings:RatingsBean?=null,
    var sellCount: String="",
    var followerCount: String="",
    var followingCount: String="",
    var introduction: String="",   //简介
    var url: String="",
    var totalFb: String="",
    var goodRate: String="",
    var merchantTypeTitle: String="",
    var merchantBackgroundColour: String="",
    var merchantTypeFontColour: String="",


)
