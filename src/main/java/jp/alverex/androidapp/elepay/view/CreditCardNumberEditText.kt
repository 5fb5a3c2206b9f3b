/*
 * A card-number input field that, once inflated from XML, attaches a CreditCardNumberWatcher to
 * its own text and an editor-action handler. On the IME Done or Next action, the handler passes
 * the current text through normalizeNumber and hands the result to stateListener.onSubmit with an
 * empty extra string.
 */
package jp.alverex.androidapp.elepay.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import animation.CreditCardNumberWatcher
import app.geometry.CardBrand
import com.google.android.material.textfield.TextInputEditText
import util.normalizeNumber

/**
 * クレジットカード番号入力用のエディットテキスト.
 */
class CreditCardNumberEditText : TextInputEditText {
    var isFormatting = false

    interface CardNumberStateListener {
        fun onCardTypeChanged(cardType: CardBrand)
        fun onLengthChanged(length: Int)
        fun onSubmit(number: String, extra: String)
        fun onCleared()
    }

    internal val cardTypes = arrayOf(
        CardBrand.AmericanExpress,
        CardBrand.JCB,
        CardBrand.Visa,
        CardBrand.Discover,
        CardBrand.UnionPay,
        CardBrand.DinersClub
    )

    /** 4桁区切り. */
    val groupSize = 4

    /**
     * Null until a host assigns it. While it is null, Done and Next are still consumed, but no
     * submission is delivered.
     */
    var stateListener: CardNumberStateListener? = null

    /** 最後のカードタイプ. */
    var cardType: CardBrand = CardBrand.Unknown

    /** View生成時に1度だけ呼ばれる. */
    constructor(context: Context) : super(context)
    /** View生成時に1度だけ呼ばれる. */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /** View生成時に1度だけ呼ばれる. */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Listeners are attached only here. An instance built with a constructor and never inflated
     * gets neither the text watcher nor the editor-action handling.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setUpListeners()
    }

    /**
     * リスナー登録.
     */
    private fun setUpListeners() {
        addTextChangedListener(
            CreditCardNumberWatcher(this)
        )
        setOnEditorActionListener { textView, actionId, event ->
            handleEditorAction(this, textView, actionId, event)
        }

    }

    /**
     * IME の Done、Next アクションで、入力されたカード番号をリスナーへ通知します.
     */
    companion object {
        private fun handleEditorAction(
            editText: CreditCardNumberEditText,
            textView: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Only Done and Next return true. Every other action returns false, so the default IME
            // handling still runs for it.
            return if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT
            ) {
                // The listener receives the normalizeNumber form of the text, not the string shown
                // in the field.
                val value =
                    editText.text.toString().normalizeNumber()
                editText.stateListener?.onSubmit(value, "")
                true
            } else {
                false
            }
        }
    }


}
