/*
 * Shows a full-screen dialog for stepping down an area hierarchy. A CitySelectView lists the
 * options, and the row ll_select_city above it shows the levels already chosen plus a prompt for
 * the next one. A selection in the list or in the row only calls SelectorListener.select and
 * leaves the dialog open; only the back icon dismisses it. setSelectCity clears and rebuilds its
 * row on each call, so the same dialog can show a new path. builder() must run first, because
 * every other method dereferences the views and Dialog it creates with !!.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cretin.tools.cityselect.model.CityModel
import com.cretin.tools.cityselect.view.CitySelectView
import com.pelmerio.app_base.http.bean.me.CityBean
import com.pelmerio.me.R

class SelectCityDialog(private val context: Context) {
    private var listener: SelectorListener? = null

    private var img_back: ImageView? = null

    private var rv_area_select: CitySelectView? = null

    private var tv_title: TextView? = null

    private var ll_select_city: LinearLayout? = null

    var dialog: Dialog? = null
        private set
    private val display: Display

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    fun builder(): SelectCityDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_city, null)
        view.minimumWidth = display.width

        img_back = view.findViewById(R.id.img_back)
        ll_select_city = view.findViewById(R.id.ll_select_city)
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
        img_back!!.setOnClickListener {
            if (listener != null) {
                listener!!.back()
                dialog!!.dismiss()
            }
        }

        // Unlike the back icon, a selection here does not dismiss; the dialog stays up until a
        // back tap, a cancel, or a dismiss through the public dialog property.
        rv_area_select!!.setOnCitySelectListener { model ->
            if (listener != null) {
                listener!!.select(model)
            }
        }
    }

    fun setTitle(title: CharSequence): SelectCityDialog {
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title

        return this
    }

    fun setCityData(list: ArrayList<CityModel>): SelectCityDialog {
        rv_area_select!!.bindData(list, null, null)

        return this
    }

    /**
     * Rebuilds the breadcrumb row from the chosen path: one tinted label with a tip icon for each
     * entry, in list order, then one prompt label for the next level. For example, with two
     * entries the row gets both names followed by a hint asking for a district or county, three
     * children in all; with an empty list only the province/region hint appears.
     */
    fun setSelectCity(list: ArrayList<CityBean>): SelectCityDialog {
        // Clearing first stops repeated calls from stacking old labels.
        ll_select_city!!.removeAllViews()
        for (i in list.indices) {
            val textView = TextView(context)
            textView.text = list[i].name
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
            textView.gravity = Gravity.CENTER_VERTICAL

            val drawable1 = context.resources.getDrawable(R.drawable.icon_city_tip)
            drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
            textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_5)//设置文本与图片间的距离
            ll_select_city!!.addView(textView)
            // A view's layout params exist only after addView gives it LinearLayout's default
            // params, so this cast must come after adding the view.
            val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.dp_5),
                context.resources.getDimensionPixelSize(R.dimen.dp_5),
                context.resources.getDimensionPixelSize(R.dimen.dp_5),
                context.resources.getDimensionPixelSize(R.dimen.dp_5)
            )
            textView.layoutParams = layoutParams
            // Tapping an earlier level reports it as a CityModel built from the bean's name and
            // the bean itself, picked by the captured index i; the later labels stay in the row
            // until setSelectCity runs again.
            textView.setOnClickListener {
                if (listener != null) {
                    listener!!.select(CityModel(list[i].name, list[i]))

                }
            }
        }
        val textView = TextView(context)
        // Picks the hint by path depth: 0 asks for a province or region, 1 for a city, 2 for a
        // district or county; at 3 or more the label gets no hint and shows only its icon. This
        // prompt label has no click handler.
        when (list.size) {
            0 -> {
                textView.hint = "请选择省份/地区"
            }
            1 -> {
                textView.hint = "请选择城市"
            }
            2 -> {
                textView.hint = "请选择区/县"
            }
            else -> {
            }
        }
        textView.gravity = Gravity.CENTER_VERTICAL

        val drawable1 = context.resources.getDrawable(R.drawable.icon_city_tip)
        drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)
        textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_5)//设置文本与图片间的距离
        // Added before its params are adjusted, for the same reason as the path labels above.
        ll_select_city!!.addView(textView)
        val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_5),
            context.resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        textView.layoutParams = layoutParams
        return this
    }

    /**
     * Back-key or outside-touch cancellation closes the dialog without calling listener.back();
     * only the back icon calls it.
     */
    fun setCancelable(cancel: Boolean): SelectCityDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)

        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): SelectCityDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)

        return this
    }

    fun setEvent(listener: SelectorListener?): SelectCityDialog {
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
