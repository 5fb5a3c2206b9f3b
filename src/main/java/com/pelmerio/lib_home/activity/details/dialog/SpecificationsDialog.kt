/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists product specifications
 * and passes the tapped one to a caller-supplied listener. The constructor only stores the context
 * and the default display. builder() must run first, because it inflates the layout, creates the
 * Dialog and the adapter, and every later setter and show() dereferences those with !!. The
 * setters return the same instance so calls can chain, for example
 * builder().setSpecificationsData(list, 0).setEvent(l).show().
 */
package com.pelmerio.lib_home.activity.details.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.home.SpecificationBean
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.details.dialog.adapter.SpecificationsAdapter

class SpecificationsDialog(context: Context) {

    private var context:Context?=null
    private var dialog : Dialog?=null
    private var display : Display?=null
    private var rll_specifications_layout : RadiusLinearLayout?=null
    private var rv_specifications : RecyclerView?=null

    private var adapter : SpecificationsAdapter?=null

    private var listener : SelectorListener?=null

    init {
        this.context=context
        var windowManager  : WindowManager=context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The display is used only in builder(), to set the content's minimum width.
        this.display=windowManager.defaultDisplay
    }

    fun getDialog():Dialog?{
        return this.dialog
    }

    fun builder():SpecificationsDialog{
        var view:View=LayoutInflater.from(context).inflate(R.layout.dialog_specifications,null)
        // Makes the inflated content at least as wide as the screen in pixels.
        view.minimumWidth=display?.width!!
        rll_specifications_layout=view.findViewById(R.id.rll_specifications_layout)
        rv_specifications=view.findViewById(R.id.rv_specifications)
        // init always assigns context, so it is non-null here.
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow: Window = dialog!!.window!!
        // The window matches the parent's width, wraps its content's height and sits at the
        // bottom, which gives the bottom-sheet layout.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        // Must follow the findViewById calls, because initEvent dereferences rv_specifications.
        initEvent()
        return this
    }

    private fun initEvent() {
        adapter= SpecificationsAdapter()
        rv_specifications!!.setHasFixedSize(true)
        rv_specifications!!.isNestedScrollingEnabled=false
        var emptyView:View=LayoutInflater.from(context).inflate(R.layout.view_no_goods,null)
        // The adapter shows this view in place of rows when the data list is empty.
        adapter!!.setEmptyView(emptyView)
        rv_specifications!!.layoutManager=LinearLayoutManager(context)
        rv_specifications!!.adapter=adapter!!
        // The lambda's adapter parameter shadows the field and is the adapter that received the
        // click, so data[position] is the tapped row.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            var bean=adapter.data[position]
            // only purchasable specifications (status "1") are reported
            if (bean is SpecificationBean&&bean.status.equals("1")){
                listener?.selected(bean)
            }
        }
    }

    /**
     * Applies a height in pixels to the outer layout, so builder() must have found that layout
     * first.
     */
    fun setSpecificationsLayoutSize(height:Int):SpecificationsDialog{
        var params=rll_specifications_layout!!.layoutParams
        params.height=height
        rll_specifications_layout!!.layoutParams=params
        return this
    }

    fun setSpecificationsData(list:List<SpecificationBean>,type:Int):SpecificationsDialog{
        // Type is set before the new list so the rows bound from it pick their button label by
        // this value.
        adapter!!.type=type
        adapter!!.setNewInstance(list as ArrayList<SpecificationBean>?)
        return this
    }

    /**
     * Also sets touch-outside cancelling, so a different outside behaviour needs a later call,
     * e.g. setCancelable(true).setCanceledOnTouchOutside(false).
     */
    fun setCancelable(cancel:Boolean):SpecificationsDialog{
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel:Boolean):SpecificationsDialog{
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * A null listener is allowed, and clicks are then ignored.
     */
    fun setEvent(listener: SelectorListener?):SpecificationsDialog{
        this.listener=listener
        return this
    }

    fun show(){
        dialog!!.show()
    }

    interface SelectorListener {
        fun selected(bean:SpecificationBean)
    }
}
