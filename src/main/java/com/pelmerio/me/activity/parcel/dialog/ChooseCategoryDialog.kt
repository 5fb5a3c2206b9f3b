/*
 * Builds a full-screen dialog that lists categories in a RecyclerView and reports either the
 * tapped category or a close-button tap to a SelectorListener. builder() must run first, because
 * it creates the Dialog and looks up the views that every other method dereferences with !!. The
 * other setters return this for chaining, and show() comes last. Both click paths call the
 * listener and then dismiss. If no listener is set, taps do nothing and the dialog stays open.
 */
package com.pelmerio.me.activity.parcel.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.me.CategoryBean
import com.pelmerio.me.R
import com.pelmerio.me.activity.parcel.dialog.adapter.ChooseCategoryAdapter

class ChooseCategoryDialog(private val context: Context) {

    /**
     * Used only in builder(), to give the inflated view the display width as its minimum width.
     */
    private val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    /**
     * Stays null until builder() runs, so calling any setter or show() before builder() throws a
     * NullPointerException.
     */
    var dialog: Dialog? = null
        private set

    private var tv_title: TextView? = null
    private var rv_category_list: RecyclerView? = null
    private var img_shut_down: ImageView? = null

    private var listener: SelectorListener? = null

    private var adapter: ChooseCategoryAdapter?= null

    /**
     * Calling this again creates a new Dialog and rebinds the view fields, which leaves the
     * earlier dialog unreachable through this object.
     */
    fun builder(): ChooseCategoryDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_category, null)
        view.minimumWidth = display.width

        tv_title = view.findViewById(R.id.tv_title)
        img_shut_down = view.findViewById(R.id.img_shut_down)
        rv_category_list = view.findViewById(R.id.rv_category_list)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        // The window is stretched to MATCH_PARENT in both directions, in addition to the minimum
        // width set above.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        // This must come after the findViewById calls, because initEvent dereferences
        // img_shut_down.
        initEvent()
        return this
    }

    private fun initEvent() {
        img_shut_down!!.setOnClickListener {
            if (listener != null){
                listener!!.shutDown()
                dialog!!.dismiss()
            }
        }

    }

    fun setTitle(title:CharSequence):ChooseCategoryDialog{
        // LinkMovementMethod lets any clickable spans in the title respond to taps.
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title
        return this
    }

    /**
     * Each call builds a new adapter and reattaches the click handler, so the newest list and
     * handler replace the earlier ones.
     */
    fun setListData(list:MutableList<CategoryBean>):ChooseCategoryDialog{
        if (adapter != null)
            adapter = null

        adapter = ChooseCategoryAdapter()

        rv_category_list!!.setHasFixedSize(true)
        rv_category_list!!.isNestedScrollingEnabled = false

        rv_category_list!!.layoutManager = LinearLayoutManager(context)
        rv_category_list!!.adapter = adapter
        adapter!!.setOnItemClickListener { baseAdapter, _, position ->
            val bean = baseAdapter.data[position] as CategoryBean
            if (listener != null){
                listener!!.ok(bean)
                dialog!!.dismiss()
            }
        }
        adapter!!.setNewInstance(list)
        return this
    }

    /**
     * Applies the same value to outside-touch cancelling. To use a different outside-touch
     * setting, call setCanceledOnTouchOutside after this.
     */
    fun setCancelable(cancel: Boolean): ChooseCategoryDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ChooseCategoryDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 设置列表的监听事件
     *
     * @param listener
     * 列表的监听事件
     * @return ChooseCategoryDialog
     */
    fun setEvent(listener: SelectorListener?): ChooseCategoryDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun shutDown()
        fun ok(bean:CategoryBean)
    }
}
