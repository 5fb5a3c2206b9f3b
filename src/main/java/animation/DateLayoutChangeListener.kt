/*
 * After the first layout, sizes the four date digits and the slash as squares scaled to the view's
 * width, and sets the view's height to three of them.
 */
package animation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import jp.alverex.androidapp.elepay.view.MockCreditCardDateView

class DateLayoutChangeListener(private val dateView: MockCreditCardDateView, private val slashView: ImageView) :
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
        // Removed first so the layout these changes trigger does not run it again.
        view.removeOnLayoutChangeListener(this)
        // A 500 px width gives radius 14, padding 7, halfPadding 3 and height 42.
        val radius = (dateView.width * .028).toInt()
        val padding = radius / 2
        val halfPadding = padding / 2
        dateView.layoutParams = dateView.layoutParams.apply {
            height = radius * 3
        }
        slashView.layoutParams = (slashView.layoutParams as LinearLayout.LayoutParams).apply {
            width = radius
            height = radius
            leftMargin = halfPadding
        }
        (0 until 4).forEach {
            dateView.digitViews[it].layoutParams =
                (dateView.digitViews[it].layoutParams as LinearLayout.LayoutParams).apply {
                    width = radius
                    height = radius
                    // The first digit gets no margin and the third only halfPadding; the others
                    // get padding.
                    if (it > 0) if (it != 2) leftMargin = padding else leftMargin = halfPadding
                }
        }
    }
}
