/*
 * Draws the card-number part of a mock card as one placeholder dot per digit of cardType, in a
 * bottom-aligned row. After inflation the dots are created and added as children. relayout then
 * sizes them from the view's width once it is known, either immediately or on the first layout
 * change through a listener that removes itself. relayout splits the width left over by the dots
 * into narrow margins and wider margins at the brand's gap positions. bounceDot briefly lifts one
 * dot.
 */
package jp.alverex.androidapp.elepay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.geometry.CardBrand
import jp.alverex.androidapp.elepay.R

class MockCreditCardNumberView : LinearLayout {


    private val digitViews = arrayListOf<ImageView>()


    /** 入力中カード種別. */
    private var cardType: CardBrand = CardBrand.Unknown
    /**
     * Starts at 0, so the first relayout runs for any nonzero width. Later layouts with an
     * unchanged width are skipped.
     */
    private var lastWidth = 0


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


    private fun relayout(animate: Boolean) {
        if (animate) {
            val autoTransition = AutoTransition()
            autoTransition.duration = 250
            TransitionManager.beginDelayedTransition(this, autoTransition)
        }
        val view = this

        val baseDotSize = (lastWidth * 0.032).toInt()
        // The width remaining after all dots at baseDotSize, which the margins divide up.
        val baseMargin = (lastWidth - baseDotSize * cardType.numberLength)
        view.layoutParams.height = 3 * baseDotSize
        // Reassigning the same params object makes the new height take effect.
        view.layoutParams = view.layoutParams

        val gaps = cardType.gaps
        val totalGaps = gaps.size
        // The divisor counts margin units: numberLength - 1 margins, where each of the totalGaps
        // wide margins counts as 5 units. Here dotSize serves as the narrow margin. For example,
        // with numberLength 16, three gaps and width 1000: baseDotSize 32, baseMargin 488, divisor
        // 27, dotSize 18, space 90, totalling 998. The divisor must be positive.
        val dotSize = baseMargin / (5 * totalGaps + cardType.numberLength - 1 - totalGaps)
        val space = 5 * dotSize

        // Indexes digitViews up to numberLength - 1, so the list must have been built for the same
        // cardType.
        for (i in 0 until cardType.numberLength) {
            val margin = if (isSpacingPosition(i)) space else dotSize
            val params = digitViews[i].layoutParams as LayoutParams
            params.width = baseDotSize
            params.height = baseDotSize
            if (i > 0) {
                params.leftMargin = margin
            }
            digitViews[i].layoutParams = params

        }
    }

    private fun isSpacingPosition(i: Int): Boolean {
        cardType.gaps.forEach {
            if (it.first == i) return true
            // Assumes gaps are sorted by first and stops early at the first larger position. A
            // matching index gets the wide margin before it.
            if (it.first > i) return false
        }
        return false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Bottom gravity keeps the dots on a shared baseline, which bounceDot lifts them from.
        gravity = Gravity.BOTTOM

        createDigitViews()

        for (i in digitViews) {
            addView(i)
        }

        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            if (width != lastWidth) {
                lastWidth = width
                relayout(false)
            }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first call, so later layout changes never relayout through
                    // this path.
                    view.removeOnLayoutChangeListener(this)
                    if (width != lastWidth) {
                        lastWidth = width
                        relayout(false)
                    }
                }
            })
        }
    }

    private fun createDigitViews() {
        // Clears only the list; it does not remove any child views.
        if (!digitViews.isEmpty()) {
            digitViews.clear()
        }

        for (i in 0 until cardType.numberLength) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.credit_card_number_mock)

            digitViews.add(imageView)
        }
    }

    /**
     * 指定した番号の数字ドットを上に跳ねさせてから元の位置に戻す.
     *
     * @param [number] 1始まりのドット番号.
     */
    fun bounceDot(number: Int) {
        if (number in 1..digitViews.size) {
            val index = number - 1
            val start = digitViews[index]
            // Moves up by its own height and returns over 100 ms each way. Numbers outside
            // 1..digitViews.size are ignored.
            val translationY = -start.height

            start.animate().duration = 100
            start.animate().setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    start.animate().setListener(null).duration = 100
                    start.animate().translationY(0f).start()
                }
            })
                .translationY(translationY.toFloat()).start()
        }
    }


}
