/*
 * Shows a full-screen dialog holding an AreaSelectView from the cityselect library, with a title
 * and a back icon, and reports either going back or picking a CityModel to a SelectorListener.
 * builder() must run before any other method, because the setters and show() dereference the views
 * and Dialog it creates with !!. Data is pushed in through setCityData. A back tap and a selection
 * both notify the listener and then close the dialog, so each pick ends it.
 */
package com.pelmerio.me.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cretin.tools.cityselect.model.CityModel
import com.cretin.tools.cityselect.view.AreaSelectView
import com.pelmerio.me.R

class SelectAreaDialog(private val context: Context) {
    private var listener: SelectorListener? = null

    private var img_back: ImageView? = null

    private var rv_area_select: AreaSelectView? = null

    private var tv_title: TextView? = null

    var dialog: Dialog? = null
        private set
    private val display: Display

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    fun builder(): SelectAreaDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_area, null)
        // Inflating with a null parent drops the root's layout width, so the root is widened to
        // the display; the window below is also set to MATCH_PARENT in both directions.
        view.minimumWidth = display.width

        img_back = view.findViewById(R.id.img_back)
        rv_area_select = view.findViewById(R.id.rv_area_select)
        tv_title = view.findViewById(R.id.tv_title)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    private fun initEvent() {
        // With no listener set, neither the back icon nor a selection closes the dialog.
        img_back!!.setOnClickListener {
            if (listener != null) {
                listener!!.back()
                dialog!!.dismiss()
            }
        }

        // Dismissal comes after the callback, so the listener handles the selected model while the
        // dialog is still open.
        rv_area_select!!.setOnCitySelectListener { model ->
            if (listener != null) {
                listener!!.select(model)
                dialog!!.dismiss()
            }
        }
    }

    fun setTitle(title: CharSequence): SelectAreaDialog {
        // LinkMovementMethod makes any ClickableSpan in a styled CharSequence title respond to
        // taps; plain text shows unchanged.
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title

        return this
    }

    fun setCityData(list: ArrayList<CityModel>): SelectAreaDialog {
        rv_area_select!!.bindData(list, null, null)
        return this
    }

    /**
     * Back-key or outside-touch cancellation closes the dialog without calling listener.back();
     * only the back icon calls it.
     */
    fun setCancelable(cancel: Boolean): SelectAreaDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)

        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): SelectAreaDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)

        return this
    }

    fun setEvent(listener: SelectorListener?): SelectAreaDialog {
        this.listener = listener

        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun back()
        fun select(cityModel: CityModel)
    }

}
