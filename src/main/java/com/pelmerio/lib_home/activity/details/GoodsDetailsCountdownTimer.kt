/*
 * Timer set to 200 ms total with a 1200 ms interval, whose ticks do nothing and whose finish
 * closes the details activity.
 */
package com.pelmerio.lib_home.activity.details

import android.os.CountDownTimer

class GoodsDetailsCountdownTimer(val activity: GoodsDetailsActivity) :
    CountDownTimer(200, 1200) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        activity.finish()
    }
}
