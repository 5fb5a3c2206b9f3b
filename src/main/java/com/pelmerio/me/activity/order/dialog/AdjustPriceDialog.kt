/*
 * Shows a full-screen dialog where the user enters a new bid price for an order, with the current
 * price, the user's last price and the minimum increment shown as grouped whole numbers. The call
 * order is fixed: the constructor, then builder() to inflate the layout and create the Dialog,
 * then setData() to fill the texts and wire the handlers, then setEvent() and show(). The price
 * field switches between an editable input and a read-only text. Committing a value checks it
 * against minTotalAmount and either enables the confirm button or blanks its click handler. Every
 * view field starts null and is assigned only in builder(), so the other methods need builder() to
 * have run first.
 */
package com.pelmerio.me.activity.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.pelmerio.app_base.view.radiu.RadiusFrameLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R
import java.text.DecimalFormat

class AdjustPriceDialog {
    private var data: YahooOrderAdjustBidInfoBean? = null
    private var listener: SelectorListener? = null

    private var tv_show_price: TextView? = null;
    private var tv_price_tip: TextView? = null;

    private var display: Display? = null
    var dialog: Dialog? = null
        private set
    private var context: Context? = null
    /**
     * The pattern has no fraction digits, so 1234567.8 formats as "1,234,568", with commas every
     * three digits.
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Keeps the default display so builder() can size the root view to the screen width.
     */
    constructor(context: Context) {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Must run before setData(), setCancelable(), setCanceledOnTouchOutside() and show(), because
     * they use the dialog and views with !!.
     */
    fun builder(): AdjustPriceDialog {
        val view =
            LayoutInflater.from(context).inflate(R.layout.yahoo_order_dialog_adjust_price, null)

        view.setMinimumWidth(display!!.width);

        rl_layout = view.findViewById(R.id.rl_layout)
        rfl_price = view.findViewById(R.id.rfl_price)

        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_current_price = view.findViewById(R.id.tv_current_price)
        tv_me_offer_price = view.findViewById(R.id.tv_me_offer_price)
        tv_min_price = view.findViewById(R.id.tv_min_price)
        input_price = view.findViewById(R.id.input_price)
        tv_show_price = view.findViewById(R.id.tv_show_price)
        tv_price_tip = view.findViewById(R.id.tv_price_tip)


        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.getWindow()
        // With MATCH_PARENT in both directions, rl_layout covers the whole window, so a tap
        // anywhere outside the inner views reaches its commit handler in setData().
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }


    private fun initEvent() {
        // The dialog is dismissed only inside the listener check, so without setEvent() the cancel
        // button does nothing.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }

    }

    fun setData(data: YahooOrderAdjustBidInfoBean): AdjustPriceDialog {
        this.data = data;

        tv_current_price!!.text = df.format(data.yahooPrice.toDouble());
        tv_me_offer_price!!.text = df.format(data.uaerLastPrice.toDouble());
        tv_min_price!!.text = "最低加价单位：" + df.format(data.minPriceMarkup.toDouble()) + "日元";
        tv_price_tip!!.text = "出价不低于 " + df.format(data.minTotalAmount.toDouble()) + "日元";

        // A bidPayType of 1 labels the confirm button as a payment step. Any other value labels it
        // as a bid.
        if (data.bidPayType == 1L) {
            tv_ok!!.text = "去付款"
        } else {
            tv_ok!!.text = "去出价"
        }
        // Tapping the background commits the typed price. Empty input returns early and leaves the
        // input visible and the confirm handler unchanged.
        rl_layout!!.setOnClickListener {
            input_price!!.clearFocus();
            val price = input_price!!.text.toString();
            if (price.isEmpty()) {
                return@setOnClickListener;
            }

            tv_show_price!!.visibility = View.VISIBLE;
            input_price!!.visibility = View.GONE;
            tv_show_price!!.text = df.format(price.toDouble());
            // For example, with minTotalAmount 5000, an input of "5000" enables confirm and "4999"
            // disables it.
            if (price.toDouble() >= data.minTotalAmount) {
                tv_price_tip!!.text = "请点击出价按钮去出价"
                tv_price_tip!!.setTextColor(Color.parseColor("#cccccc"))
                if (data.bidPayType == 1L) {
                    tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#F29F27"))
                } else {
                    tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#F29F27"))
                }

                // The lambda captures the price string committed at this moment. It reports
                // bidPayType and that price to the listener, then dismisses.
                tv_ok!!.setOnClickListener {
                    if (listener != null) {
                        listener!!.ok(data.bidPayType, price.toLong());
                        dialog!!.dismiss()
                    }
                }

            } else {
                // This restores the minimum-price tip in red and puts a no-op handler on confirm,
                // so the button stays inert until a valid price is committed.
                tv_price_tip!!.text = "出价不低于 " + df.format(data.minTotalAmount.toDouble()) + "日元"
                tv_price_tip!!.setTextColor(Color.parseColor("#F14F46"))

                tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#cccccc"))
                tv_ok!!.setOnClickListener {

                }
            }

        }



        // Tapping the shown price reopens editing. It forces focus, shows the keyboard, moves the
        // cursor to the end, and disables confirm so a value that has not been committed yet can't
        // be submitted.
        tv_show_price!!.setOnClickListener {
            input_price!!.visibility = View.VISIBLE;
            tv_show_price!!.visibility = View.GONE;

            input_price!!.isFocusable = true
            input_price!!.isFocusableInTouchMode = true
            input_price!!.requestFocus()

            //auto show keyboard
            val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(input_price, 0)
            input_price!!.setCursorVisible(true);
            input_price!!.setSelection(input_price!!.getText().length);
            tv_ok!!.delegate.setBackgroundColor(Color.parseColor("#cccccc"))
            tv_ok!!.setOnClickListener {

            }

        }

        return this;
    }


    /**
     * This sets both back-key and outside-touch cancelling. A later call to
     * setCanceledOnTouchOutside() overrides only the outside-touch part.
     */
    fun setCancelable(cancel: Boolean): AdjustPriceDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): AdjustPriceDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): AdjustPriceDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }


    /**
     * ok receives the bidPayType from setData() and the committed price in whole units. cancel
     * fires from the cancel button.
     */
    interface SelectorListener {
        fun ok(type: Long, price: Long)
        fun cancel()
    }

    /**
     * These fields are declared after their use but are still assigned only in builder().
     */
    private var rl_layout: RelativeLayout? = null;
    private var rfl_price: RadiusFrameLayout? = null;

    private var tv_ok: RadiusTextView? = null;      //去出价
    private var tv_cancel: RadiusTextView? = null;


    private var tv_current_price: TextView? = null;
    private var tv_me_offer_price: TextView? = null;
    private var tv_min_price: TextView? = null;
    private var input_price: EditText? = null;


}
