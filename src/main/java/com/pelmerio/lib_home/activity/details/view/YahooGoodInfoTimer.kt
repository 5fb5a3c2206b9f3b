/*
 * Counts down to the auction end once per second. It writes the remaining hours, minutes and
 * seconds into the Yahoo info text, followed by the end time from the details bean. When time runs
 * out, the text is hidden.
 */
package com.pelmerio.lib_home.activity.details.view

import android.os.CountDownTimer
import android.view.View

import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoYahooBinding

class YahooGoodInfoTimer(
    private val basicInfoView: ViewGoodDetailBasicInfoYahooBinding,
    private val view: GoodsDetailsView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        val s = StringBuilder()
        val date = millisUntilFinished / 1000
        // Hours never roll into days, because the last two branches build the same string. For
        // example, 90061 s gives 25 hours, 1 minute and 1 second.
        val str = if (date < 60) {
            "$date${"秒"}"
        } else if (date < 60 * 60) {
            "${date / 60}${"分"}${date % 60}${"秒"}"
        } else if (date < 60 * 60 * 24) {
            "${date / (60 * 60)}${"时"}${(date - (date / (60 * 60) * (60 * 60))) / 60}${
                "分"
            }${date % 60}${"秒"}"
        } else {
            "${date / (60 * 60)}${"时"}${(date - (date / (60 * 60) * (60 * 60))) / 60}${
                "分"
            }${date % 60}${"秒"}"
        }

        s.append("剩余时间 : ").append(str).append("\n").append("结束时间 : ")
            .append(this.view.bean!!.customizeSiteOtherInfo?.endTime)
        this.basicInfoView.tvGoodInfo.text = s.toString()
    }

    override fun onFinish() {
        this.basicInfoView.tvGoodInfo.visibility = View.GONE
        this.basicInfoView.tvGoodInfo.text =
            StringBuilder().append("剩余时间 : ").append(this.view.bean!!.customizeSiteOtherInfo?.endTime)
                .append("\n")
                .append("结束时间 : ")
                .append(this.view.bean!!.customizeSiteOtherInfo?.endTime)
                .toString()
    }
}
