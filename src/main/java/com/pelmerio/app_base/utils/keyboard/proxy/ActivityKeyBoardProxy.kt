/*
 * Acts only on presses that the owner forwards from its dispatchTouchEvent. A touch on a filter
 * view stops early. Otherwise the keyboard is hidden only when the focused view is one of the
 * listed edit texts and the touch lands outside all of them; focus is then cleared and the
 * listener told.
 */
package com.pelmerio.app_base.utils.keyboard.proxy

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.pelmerio.app_base.utils.keyboard.SoftKeyboardUtils

/**
 * BaseActivity.dispatchTouchEvent's hide-on-outside-tap for screens that are not the activity itself
 * (fragments): a tap outside the listed edit texts hides the keyboard and clears their focus.
 */
class ActivityKeyBoardProxy(
    private val activity: Activity,
    private val hideSoftByEditViewIds: IntArray?,
    private val filterViewByIds: Array<View>?,
    private val onHideInputForceListener: OnHideInputForceListener?
) {

    interface OnHideInputForceListener {
        fun onHideInputForce(motionEvent: MotionEvent?)
    }

    fun onDispatchTouchEvent(ev: MotionEvent) {
        if (ev.action != MotionEvent.ACTION_DOWN) return
        // Touches on filter views leave the keyboard and focus as they are.
        if (isTouchView(filterViewByIds?.toList(), ev)) return
        val editIds = hideSoftByEditViewIds
        if (editIds == null || editIds.isEmpty()) return
        val v = activity.currentFocus
        if (v is EditText && v.id in editIds && !isTouchView(editIds.asList().mapNotNull { activity.findViewById<View>(it) }, ev)) {
            //隐藏键盘
            SoftKeyboardUtils.hideInputForce(activity)
            v.clearFocus()
            onHideInputForceListener?.onHideInputForce(ev)
        }
    }

    /**
     * Edges are excluded: for a view 100 px wide at screen x 20, only x strictly between 20 and
     * 120 counts. A null list counts as no touch.
     */
    private fun isTouchView(views: List<View>?, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        return views?.any {
            it.getLocationOnScreen(location)
            ev.x > location[0] && ev.x < location[0] + it.width && ev.y > location[1] && ev.y < location[1] + it.height
        } == true
    }
}
