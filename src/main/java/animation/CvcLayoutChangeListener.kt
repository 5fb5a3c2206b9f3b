/*
 * After the first layout, sizes the CVC dots from the view's width and sets the view's height to
 * three dot widths.
 */
package animation

import android.view.View
import android.widget.LinearLayout
import jp.alverex.androidapp.elepay.view.MockCreditCardCvcView

class CvcLayoutChangeListener(private val cvcView: MockCreditCardCvcView) :
    View.OnLayoutChangeListener {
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
        // Removing itself first keeps the layout pass these changes cause from running it again.
        view.removeOnLayoutChangeListener(this)
        // A 400 px wide view gives radius 12, padding 6 and height 36.
        val radius = (cvcView.width * .03).toInt()
        val padding = radius / 2
        cvcView.layoutParams = cvcView.layoutParams.apply {
            height = radius * 3
        }
        (0 until cvcView.filledCount).forEach {
            cvcView.dotViews[it].layoutParams = (cvcView.dotViews[it].layoutParams as LinearLayout.LayoutParams).apply {
                width = radius
                height = radius
                if (it > 0) leftMargin = padding
            }
        }
    }
}
