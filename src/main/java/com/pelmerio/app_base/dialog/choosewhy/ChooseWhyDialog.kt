/*
 * Shows a full-screen dialog listing refund reasons in a RecyclerView, with single-choice
 * selection reported through SelectorListener. Unlike the coupon chooser, it sets no empty view.
 * Callers must invoke builder() before setWhyData, setCancelable, setCanceledOnTouchOutside or
 * show, because those methods dereference dialog and adapter with !!. The current choice lives in
 * currentCoupon and in each bean's isCheck flag, and the click handler updates both together.
 * Without a listener, row taps and the back icon have no effect.
 */
package com.pelmerio.app_base.dialog.choosewhy

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.R
import com.pelmerio.app_base.dialog.choosewhy.adapter.WhyListAdapter
import com.pelmerio.app_base.http.bean.me.refund.RefundReasonBean

class ChooseWhyDialog (private val context: Context) {

    private var list = listOf<RefundReasonBean>()
    /**
     * Holds the checked reason; null means none is checked.
     */
    private var currentCoupon: RefundReasonBean? = null  // 当前选择的原因
    private var dialog: Dialog? = null
    private val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay // 获取屏幕宽度
    private var img_back: ImageView? = null
    private var rv_why: RecyclerView? = null
    private var listener: SelectorListener? = null
    private var adapter: WhyListAdapter? = null

    /**
     * 初始化Dialog布局
     */
    fun builder(): ChooseWhyDialog {
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_choose_why, null)
        // The minimum width is set to the default display's width in pixels.
        layout.minimumWidth = display.width
        img_back = layout.findViewById(R.id.img_back)
        rv_why = layout.findViewById(R.id.rv_why)
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(layout)
        val window: Window = dialog!!.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        adapter = WhyListAdapter()
        rv_why!!.setHasFixedSize(true)
        rv_why!!.isNestedScrollingEnabled = false

        val layoutManager1 = LinearLayoutManager(context)
        rv_why!!.layoutManager = layoutManager1
        rv_why!!.adapter = adapter

        // Tapping the checked row unchecks it and calls choose(null). Tapping any other row first
        // unchecks the row equal to currentCoupon, then checks the tapped row and calls choose
        // with it. Each changed row is refreshed through notifyItemChanged, so it is rebound.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val datas = adapter.data
            val it = (datas.get(position) as RefundReasonBean)
            if (listener != null) {
                if (it.isCheck) {
                    it.isCheck = false
                    currentCoupon = null
                    listener!!.choose(null)
                    adapter.notifyItemChanged(position)
                } else {
                    currentCoupon?.let { coupon ->
                        val data = adapter.data
                        val datas = data as List<RefundReasonBean>
                        // The lookup uses equals(), so currentCoupon must equal an element of the
                        // adapter data.
                        val index = datas.indexOf(coupon)
                        (adapter.data.get(index) as RefundReasonBean).isCheck = false
                        adapter.notifyItemChanged(index)
                    }
                    it.isCheck = true
                    currentCoupon = it
                    listener!!.choose(it)
                    adapter.notifyItemChanged(position)
                }
            }
        }

        // Dismissal happens only after cancel() has been called on an existing listener.
        img_back!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * 设置原因列表
     */
    fun setWhyData(list: List<RefundReasonBean>, currentCoupon: RefundReasonBean?): ChooseWhyDialog {
        this.list = list
        this.currentCoupon = currentCoupon
        // The item equal to currentCoupon is marked before the adapter receives the list, so the
        // initial choice shows on the first bind.
        list.forEach {
            if (it == currentCoupon) {
                it.isCheck = true
            }
        }
        // The runtime list must be an ArrayList because of this cast.
        adapter!!.setNewInstance(list as ArrayList<RefundReasonBean>)
        return this
    }

    /**
     * 设置是否可以返回
     */
    fun setCancelable(cancel: Boolean): ChooseWhyDialog {
        // The back-key flag and the outside-touch flag both take the same value.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 设置点击外部是否可以取消
     */
    fun setCanceledOnTouchOutside(cancel: Boolean): ChooseWhyDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): ChooseWhyDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * Dialog取消事件接口
     */
    interface SelectorListener {
        fun cancel()
        /**
         * Called with null when the user clears the selection.
         */
        fun choose(bean: RefundReasonBean?)
    }

    /**
     * Returns null until builder() has run.
     */
    fun getDialog() = dialog

}
