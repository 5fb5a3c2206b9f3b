/*
 * Holds the parts of the card drawing so that animation code outside can reach them. The five
 * parts are looked up by id only once the layout's children exist, in onFinishInflate. The view
 * must therefore be inflated from a layout that contains all five ids.
 */
package jp.alverex.androidapp.elepay.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import jp.alverex.androidapp.elepay.R

/**
 * The card picture beside the card form: a front and a back face and the brand's icon and
 * backgrounds, which the animation listeners show, hide and flip.
 */
class MockCreditCardView : FrameLayout {
    /**
     * These stay unset until onFinishInflate runs, and reading any of them earlier throws.
     */
    lateinit var front: View
    lateinit var back: View
    lateinit var brandIconView: View
    lateinit var brandBgView: View
    lateinit var backBrandBgView: View

    /** The back is showing. */
    var isFlipped = false

    /** A flip animation is running. */
    var isFlipping = false

    /**
     * The usual three constructors, for building the view from code and from XML, with or without
     * a default style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        front = findViewById(R.id.mock_credit_card_front)
        back = findViewById(R.id.mock_credit_card_back)
        brandIconView = findViewById(R.id.mock_credit_card_brand_icon)
        brandBgView = findViewById(R.id.mock_credit_card_brand_bg)
        backBrandBgView = findViewById(R.id.mock_credit_card_back_brand_bg)
    }
}
