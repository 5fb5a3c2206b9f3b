package com.pelmerio.app_base.utils.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Wraps InputMethodManager for an activity. Hiding goes through the decor view's window token with
 * no flags. Showing requests focus first, so the edit text is the focused view when SHOW_IMPLICIT
 * asks for the keyboard, which the system may still decline.
 */
object SoftKeyboardUtils {

    /**
     * 强制隐藏输入法, whichever view has the focus.
     */
    fun hideInputForce(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /**
     * 显示输入法 for the edit text, giving it the focus.
     */
    fun showInput(activity: Activity, editText: EditText) {
        editText.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
