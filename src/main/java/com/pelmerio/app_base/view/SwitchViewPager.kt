/*
 * ViewPager whose swipe paging can be switched off: while the flag is false it neither intercepts
 * nor handles touches, so children still get their events and pages change only through code.
 */
package com.pelmerio.app_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwitchViewPager : ViewPager {

    /**
     * Starts true, so swiping works until setScrollState(false) is called.
     */
    private var isScroll = true
    constructor(context: Context) : super(context)
    constructor(context: Context, attribute: AttributeSet) : super(context, attribute)

    fun setScrollState(isScroll: Boolean) {
        this.isScroll = isScroll
    }


    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }
}
