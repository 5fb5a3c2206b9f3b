/*
 * Draws a row of placeholder dots standing for CVC digits on a mock card and keeps their count in
 * step with filledCount. On inflation it adds one dot per CardBrand.Unknown.cvcLength and sizes
 * the dots from the view's width. Sizing happens immediately if a layout has already completed, or
 * later through a CvcLayoutChangeListener. setFilledCount grows the row by inserting dots at the
 * front or hides dots from the front. Calling animateLayoutChange just before it animates that
 * change, and bounceDot briefly lifts a single dot.
 */
package jp.alverex.androidapp.elepay.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import animation.CvcLayoutChangeListener
import app.geometry.CardBrand
import jp.alverex.androidapp.elepay.R
import kotlin.math.abs

class MockCreditCardCvcView : LinearLayout {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** 表示中の CVC 桁数. */
    internal var filledCount = CardBrand.Unknown.defaultCvcLength()
    /**
     * Used by animateLayoutChange. bounceDot uses its own 100 ms per leg.
     */
    private val animationDuration = 250L
    /**
     * Kept in on-screen order, with index 0 as the leftmost child. setFilledCount inserts at
     * position 0 in both the layout and this list, so the two stay aligned.
     */
    internal val dotViews = arrayListOf<ImageView>()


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

        val dotCount = CardBrand.Unknown.cvcLength

        var imageView: ImageView

        // The dot count comes from cvcLength, while filledCount starts from defaultCvcLength().
        // The sizing loop below indexes dotViews up to filledCount, so filledCount must not exceed
        // the dots created here.
        for (i in 0 until dotCount) {
            imageView = ImageView(context)
            imageView.setImageResource(R.drawable.credit_card_number_mock)

            addView(imageView)
            dotViews.add(imageView)
        }

        // Sizes now only if a layout has completed and none is pending. For example, a width of
        // 500 gives dotSize 15, margin 7 and a row height of 45.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val dotSize = (0.03 * width).toInt()
            val margin = dotSize / 2

            var params = layoutParams
            params.height = dotSize * 3
            layoutParams = params

            for (i in 0 until filledCount) {
                params = dotViews[i].layoutParams as LayoutParams
                params.width = dotSize
                params.height = dotSize
                if (i > DEFAULT_INDEX) {
                    params.leftMargin = margin
                }
                dotViews[i].layoutParams = params
            }

        } else {
            // Otherwise sizing is deferred to the listener, which receives this view.
            addOnLayoutChangeListener(
                CvcLayoutChangeListener(
                    this
                )
            )
        }
    }

    /** AutoTransition でこのビューの次のレイアウト変更をアニメーションさせる. */
    fun animateLayoutChange() {
        val autoTransition = AutoTransition()
        autoTransition.duration = animationDuration
        // Captures the current layout so that changes made before the next frame, such as by
        // setFilledCount, animate over 250 ms.
        TransitionManager.beginDelayedTransition(this, autoTransition)
    }

    /**
     * 指定した番号のドットを上に跳ねさせてから元の位置に戻す.
     *
     * @param [number] 1始まりのドット番号.
     */
    fun bounceDot(number: Int) {
        // Numbers outside 1..dotViews.size are ignored, so 0 or dotViews.size + 1 does nothing.
        if (number in 1..dotViews.size) {
            val index = number - 1
            val start = dotViews[index]
            // Lifts the dot by its own height. A dot with height 0 does not move.
            val translationY = -start.height

            start.animate().duration = 100
            start.animate().setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the listener first keeps later animations on this dot from
                    // re-running the return leg.
                    dotViews[index].animate().setListener(null).duration = 100
                    dotViews[index].animate().translationY(0f).start()
                }
            })
                .translationY(translationY.toFloat()).start()
        }
    }

    /**
     * 表示する CVC ドットの数を更新します. 足りないドットは先頭に追加します.
     */
    fun setFilledCount(newCount: Int) {
        // An equal count is a no-op, so repeated calls do not re-show hidden dots.
        if (filledCount == newCount) return
        val change = newCount - filledCount

        if (change > 0) {
            if (dotViews.size < newCount) {
                // The second dot serves as the size template because, unlike the leading dot, it
                // carries a left margin. This requires at least two dots.
                val firstView = dotViews[1]
                (0 until change).forEach { _ ->
                    val view = ImageView(context)
                    view.setImageResource(R.drawable.credit_card_number_mock)
                    // Each new dot goes to the front. The previous leading dot then receives the
                    // template's size and margin, since it is no longer first.
                    addView(view, 0)
                    (view.layoutParams as LayoutParams).width =
                        firstView.layoutParams.width
                    (view.layoutParams as LayoutParams).height =
                        firstView.layoutParams.height
                    (dotViews.first().layoutParams as LayoutParams).width =
                        firstView.layoutParams.width
                    (dotViews.first().layoutParams as LayoutParams).height =
                        firstView.layoutParams.height
                    (dotViews.first().layoutParams as LayoutParams).leftMargin =
                        (firstView.layoutParams as LayoutParams).leftMargin
                    dotViews.add(DEFAULT_INDEX, view)
                }
            }
            // Growing reveals every dot, which undoes any earlier hiding.
            dotViews.forEach {
                it.visibility = View.VISIBLE
            }
        } else if (change < 0) {
            val abs = abs(change)
            for (i in DEFAULT_INDEX until abs) {
                // Shrinking hides dots from the front with INVISIBLE, so they keep their space and
                // the remaining dots do not shift. For example, going from 4 to 3 hides index 0.
                dotViews[i].visibility = View.INVISIBLE
            }
        }
        filledCount = newCount
    }

}
