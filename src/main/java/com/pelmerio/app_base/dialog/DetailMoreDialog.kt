/*
 * Shows a bottom sheet with four action rows and a cancel row, and tells a listener which row was
 * tapped. Callers must chain builder() first, because it inflates the layout, creates the Dialog
 * and wires the click handlers, and every setter and show() dereferences dialog with !!. The
 * listener is read only when a row is tapped, so setEvent works before or after builder().
 */
package com.pelmerio.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.pelmerio.app_base.R

/**
 * 更多操作弹框
 */

class DetailMoreDialog(private val context: Context) {
    /**
     * Read once in init from the window service; builder() uses its width for the content view's
     * minimum width.
     */
    private val display: Display
    private var tv_to_source_station: TextView? = null
    private var tv_to_home: TextView? = null
    private var tv_complaints: TextView? = null
    private var tv_feedback: TextView? = null
    private var tv_cancel: TextView? = null
    private var listener: SelectorListener? = null
    /**
     * Null until builder() runs, and each builder() call replaces it with a new Dialog.
     */
    var dialog: Dialog? = null
        private set

    interface SelectorListener {
        /**
         * Receives 0 for the source-station row, 1 for home, 2 for complaints and 3 for feedback,
         * as wired in initEvent().
         */
        fun operation(index: Int)
        fun cancel()
    }

    init {
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        this.display = windowManager.defaultDisplay
    }

    fun builder(): DetailMoreDialog {
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_detail_more, null
        )
        // A minimum width in pixels equal to the display width makes the sheet span the screen
        // even if the layout would wrap narrower.
        view.minimumWidth = display.width
        tv_to_source_station = view.findViewById<View>(R.id.tv_to_source_station) as TextView
        tv_to_home = view.findViewById<View>(R.id.tv_to_home) as TextView
        tv_complaints = view.findViewById<View>(R.id.tv_complaints) as TextView
        tv_feedback = view.findViewById<View>(R.id.tv_feedback) as TextView
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.onBackPressed()
        val dialogWindow = dialog!!.window
        // The window takes the full width and only the content's height, and the next line pins it
        // to the bottom.
        dialogWindow!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogWindow.setGravity(Gravity.BOTTOM)
        // Must run after the views are looked up, since each handler dereferences its view with
        // !!.
        initEvent()
        return this
    }

    private fun initEvent() {
        // Every handler acts only when a listener is set, so without one a tap neither notifies
        // nor dismisses.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        tv_to_source_station!!.setOnClickListener {
            if (listener != null) {
                listener!!.operation(0)
                dialog!!.dismiss()
            }
        }
        tv_to_home!!.setOnClickListener {
            if (listener != null) {
                listener!!.operation(1)
                dialog!!.dismiss()
            }
        }
        tv_complaints!!.setOnClickListener {
            if (listener != null) {
                listener!!.operation(2)
                dialog!!.dismiss()
            }
        }
        tv_feedback!!.setOnClickListener {
            if (listener != null) {
                listener!!.operation(3)
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Applies one flag to both back-button and outside-touch cancellation; call
     * setCanceledOnTouchOutside afterwards to make them differ.
     */
    fun setCancelable(cancel: Boolean): DetailMoreDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): DetailMoreDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): DetailMoreDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }
}
