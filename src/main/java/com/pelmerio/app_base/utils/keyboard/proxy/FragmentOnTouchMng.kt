/*
 * Sends each touch event to every registered listener. registerOnTouchListener adds a listener to
 * a list, and dispatchTouchEvent calls the listeners in the order they were added. Any exception a
 * listener throws is wrapped in FragmentOnTouchMngException.
 */
package com.pelmerio.app_base.utils.keyboard.proxy

import android.view.MotionEvent

class FragmentOnTouchMng {
    class FragmentOnTouchMngException : Exception {
        constructor() : super()

        constructor(message: String?) : super(message)

        constructor(message: String?, cause: Throwable?) : super(message, cause)

        constructor(cause: Throwable?) : super(cause)

        constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) : super(
            message,
            cause,
            enableSuppression,
            writableStackTrace
        )
    }

    interface OnTouchListener {
        fun onTouch(event: MotionEvent?)
    }

    interface ITouchMngProxy {
        fun registerOnTouchListener(l: OnTouchListener?)
    }

    /**
     * The list accepts duplicates, so a listener added twice is called twice for each event.
     */
    private val onTouchListeners = mutableListOf<OnTouchListener>()

    @Throws(FragmentOnTouchMng.FragmentOnTouchMngException::class)
    fun dispatchTouchEvent(ev: MotionEvent?) {
        try {
            // An exception from one listener ends the loop, so the listeners after it miss that
            // event.
            for (listener in onTouchListeners) {
                listener.onTouch(ev)
            }
        } catch (e: Exception) {
            throw FragmentOnTouchMngException(e)
        }
    }

    /**
     * Returns a separate manager with its own empty list; listeners registered on this one do not
     * carry over.
     */
    fun newInstance(): FragmentOnTouchMng {
        return FragmentOnTouchMng()
    }

    fun registerOnTouchListener(listener: OnTouchListener) {
        onTouchListeners.add(listener)
    }

}
