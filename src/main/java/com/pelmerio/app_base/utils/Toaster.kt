/*
 * Keeps one Toast and one text view for the whole app and reuses them for every message. Instance
 * must run first, because it builds the Toast and records the system's default placement. initView
 * then attaches the custom view. show and showCenter only set the text, position and duration
 * before showing.
 */
package com.pelmerio.app_base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

/**
 * 吐司: one toast that shows the custom view given to initView (R.layout.view_toast).
 */
@SuppressLint("StaticFieldLeak")
object Toaster {
    private var toast: Toast? = null
    private var textView: TextView? = null
    private var gravity = 0
    private var yOffset = 0

    /**
     * Takes the application context; initView must follow before anything is shown.
     */
    fun Instance(context: Context) {
        toast = Toast(context.applicationContext)
        // The default placement is saved so show can put the toast back at the bottom after
        // showCenter has moved it to the centre.
        gravity = toast!!.gravity
        yOffset = toast!!.yOffset
    }

    @Suppress("DEPRECATION")
    fun initView(view: View, textView: TextView) {
        toast!!.view = view
        this.textView = textView
    }

    /**
     * Shown at the bottom, where the system puts toasts.
     */
    fun show(msg: String?) {
        show(msg, gravity, yOffset)
    }

    fun showCenter(msg: String?) {
        show(msg, Gravity.CENTER, 0)
    }

    private fun show(msg: String?, gravity: Int, yOffset: Int) {
        textView!!.text = msg
        toast!!.setGravity(gravity, 0, yOffset)
        toast!!.duration = Toast.LENGTH_SHORT
        toast!!.show()
    }
}
