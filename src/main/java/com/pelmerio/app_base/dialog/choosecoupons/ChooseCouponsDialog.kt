/*
 * Shows a full-screen dialog listing coupons in a RecyclerView and lets the user pick at most one,
 * reporting each change to a SelectorListener. Callers chain builder(), which inflates the layout,
 * creates the Dialog and wires the adapter, then setCouponData, setEvent and show. Every later
 * method dereferences dialog or adapter with !!, so builder() must run first. The selection lives
 * in currentCoupon and in each bean's isCheck flag, and the click handler updates both together.
 */
package com.pelmerio.app_base.dialog.choosecoupons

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
import com.pelmerio.app_base.dialog.choosecoupons.adapter.CouponsListAdapter
import com.pelmerio.app_base.http.bean.me.CouponBean

class ChooseCouponsDialog(private val context: Context) {

    private var list = listOf<CouponBean>()
    /**
     * Null means nothing is checked; the click handler uses it to find and clear the previous row.
     */
    private var currentCoupon: CouponBean? = null  // 当前选择的优惠券
    private var dialog: Dialog? = null
    private val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay // 获取屏幕宽度
    private var img_back: ImageView? = null
    private var rv_coupons: RecyclerView? = null
    private var listener: SelectorListener? = null
    private var adapter: CouponsListAdapter? = null

    /**
     * 初始化Dialog布局
     */
    fun builder(): ChooseCouponsDialog {
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_choose_coupons, null)
        layout.minimumWidth = display.width
        img_back = layout.findViewById(R.id.img_back)
        rv_coupons = layout.findViewById(R.id.rv_coupons)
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
        adapter = CouponsListAdapter()
        rv_coupons!!.setHasFixedSize(true)
        rv_coupons!!.isNestedScrollingEnabled = false

        // BaseQuickAdapter shows this layout instead of rows whenever the data list is empty.
        adapter!!.setEmptyView(
            LayoutInflater.from(context).inflate(R.layout.view_no_goods, null)
        )
        val layoutManager1 = LinearLayoutManager(context)
        rv_coupons!!.layoutManager = layoutManager1
        rv_coupons!!.adapter = adapter

        // Single-choice toggle, ignored while no listener is set. For example, if row 1 is checked
        // and the user taps row 3, row 1 is unchecked, row 3 is checked, choose(row 3) is called,
        // and both rows are rebound.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val it = (adapter.data.get(position) as CouponBean)
            if (listener != null) {
                if (it.isCheck) {
                    it.isCheck = false
                    currentCoupon = null
                    listener!!.choose(null)
                    adapter.notifyItemChanged(position)
                } else {
                    // The previous row is found with equals(), so currentCoupon must equal an
                    // element of the adapter data.
                    currentCoupon?.let { coupon ->
                        val data = adapter.data
                        val datas = data as List<CouponBean>
                        val index = datas.indexOf(coupon)
                        (adapter.data.get(index) as CouponBean).isCheck = false
                        adapter.notifyItemChanged(index)
                    }
                    it.isCheck = true
                    currentCoupon = it
                    listener!!.choose(it)
                    adapter.notifyItemChanged(position)
                }
            }
        }

        // Without a listener this icon neither cancels nor dismisses.
        img_back!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * 设置优惠券列表
     */
    fun setCouponData(list: List<CouponBean>, currentCoupon: CouponBean?): ChooseCouponsDialog {
        this.list = list
        this.currentCoupon = currentCoupon
        // Only items equal to currentCoupon are set to checked here; isCheck flags already true on
        // other items are left as they are.
        list.forEach {
            if (it == currentCoupon) {
                it.isCheck = true
            }
        }
        // The caller must pass an ArrayList instance because of this cast.
        adapter!!.setNewInstance(list as ArrayList<CouponBean>)
        return this
    }

    /**
     * 设置是否可以返回
     */
    fun setCancelable(cancel: Boolean): ChooseCouponsDialog {
        // One flag sets both back-key and outside-touch cancelling; call setCanceledOnTouchOutside
        // afterwards to change the latter alone.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 设置点击外部是否可以取消
     */
    fun setCanceledOnTouchOutside(cancel: Boolean): ChooseCouponsDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): ChooseCouponsDialog {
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
         * Receives the newly checked bean, or null when the user unchecks the current one.
         */
        fun choose(bean: CouponBean?)
    }

    fun getDialog() = dialog

}
