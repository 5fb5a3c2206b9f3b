/*
 * Draws the expiry-date part of a mock card as two placeholder digits, a slash image and two more
 * digits. Only the four digit views are kept in digitViews, so the numbers given to bounceDot skip
 * the slash. Sizes follow the view's width: they are applied in onFinishInflate when a layout has
 * already completed, or deferred to a DateLayoutChangeListener that receives both this view and
 * the slash.
 */
package jp.alverex.androidapp.elepay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import animation.DateLayoutChangeListener
import jp.alverex.androidapp.elepay.R

class MockCreditCardDateView : LinearLayout {


    /**
     * Digits only, in display order: indexes 0 and 1 come before the slash, 2 and 3 after it.
     */
    internal val digitViews = arrayListOf<ImageView>()

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    ) {}

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onFinishInflate() {
        super.onFinishInflate()

        var imageView: ImageView
        // Kept out of digitViews and handed to the layout listener separately.
        var slash = ImageView(context)

        slash.setImageResource(R.drawable.slash_symbol)
        slash.scaleType = ImageView.ScaleType.FIT_XY

        // Five child slots with slot 2 as the slash give the child order digit, digit, slash,
        // digit, digit.
        for (i in 0 until 5) {
            if (i == 2) {
                addView(slash)
            } else {
                imageView = ImageView(context)
                imageView.setImageResource(R.drawable.credit_card_number_mock)

                addView(imageView)
                digitViews.add(imageView)
            }
        }


        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // For example, a width of 1000 gives dotSize 28, margin 14, smallMargin 7 and a row
            // height of 84.
            val dotSize = (0.028 * width).toInt()
            val margin = dotSize / 2
            val smallMargin = margin / 2

            var params = layoutParams
            params.height = dotSize * 3
            layoutParams = params

            params = slash.layoutParams as LayoutParams
            params.width = dotSize
            params.height = dotSize
            params.leftMargin = smallMargin
            slash.layoutParams = params


            // Digit index 2 is the first after the slash, so it takes the small margin matching
            // the slash's own left margin. Index 0 gets no margin.
            for (i in 0 until 5 - 1) {
                params = digitViews[i].layoutParams as LayoutParams
                params.width = dotSize
                params.height = dotSize
                if (i > 0) {
                    if (i != 2) {
                        params.leftMargin = margin
                    } else {
                        params.leftMargin = smallMargin
                    }
                }
                digitViews[i].layoutParams = params
            }

        } else {
            addOnLayoutChangeListener(
                DateLayoutChangeListener(
                    this,
                    slash
                )
            )
        }

    }

    /**
     * 指定した番号の数字ドットを上に跳ねさせてから元の位置に戻す.
     *
     * @param [number] 1始まりのドット番号.
     */
    fun bounceDot(number: Int) {
        // Out-of-range numbers do nothing. After inflation the valid range is 1 to 4.
        if (number in 1..digitViews.size) {
            val index = number - 1
            val start = digitViews[index]
            val translationY = -start.height

            start.animate().duration = 100
            start.animate().setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    start.animate().setListener(null).duration = 100
                    // Clearing the listener keeps the return leg from triggering itself again.
                    start.animate().translationY(0f).start()
                }
            })
                .translationY(translationY.toFloat()).start()
        }
    }

}
