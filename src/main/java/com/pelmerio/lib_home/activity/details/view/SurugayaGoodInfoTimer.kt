/*
 * Counts down a limited-time offer once per second. On each tick it writes the remaining time and
 * the activity notice into the Surugaya info area. The format pattern widens from seconds to
 * minutes to hours as the remaining time grows.
 */
package com.pelmerio.lib_home.activity.details.view

import android.os.CountDownTimer

import com.pelmerio.app_base.http.bean.home.DetailPriceBean
import com.pelmerio.app_base.utils.TimeUtils
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding

class SurugayaGoodInfoTimer(
    private val detailPrice: DetailPriceBean,
    private val basicInfoView: ViewGoodDetailBasicInfoSurugayaBinding,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        val date = millisUntilFinished / 1000
        val str = if (date < 60) {
            TimeUtils.getDateToString(date, "限时特惠时间剩余：s秒")
        } else if (date < 60 * 60) {
            TimeUtils.getDateToString(date, "限时特惠时间剩余：m分s秒")
        } else if (date < 60 * 60 * 24) {
            TimeUtils.getDateToString(date, "限时特惠时间剩余：h时m分s秒")
        } else {
            "限时特惠时间剩余：${date / (60 * 60)}${"时"}${
                TimeUtils.getDateToString(date, "m分s秒")
            }"
        }
        // activityInfo must be non-null on every tick and at finish, or the call throws.
        this.basicInfoView.setTipInfo("${str}\n${this.detailPrice.activityInfo!!.notice}")
    }

    override fun onFinish() {
        val date = TimeUtils.getDateToString(0L, "剩余时间m分s秒")
        this.basicInfoView.setTipInfo("限时特惠时间剩余：${date}\n${this.detailPrice.activityInfo!!.notice}")
    }
}
