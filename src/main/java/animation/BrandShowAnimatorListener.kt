/*
 * Makes the brand icon and both brand backgrounds visible when an attached animation starts; other
 * callbacks are empty.
 */
package animation

import android.animation.Animator
import android.view.View
import jp.alverex.androidapp.elepay.view.MockCreditCardView

class BrandShowAnimatorListener(private val cardView: MockCreditCardView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    /**
     * Shown at the start so the animation in is visible from its first frame.
     */
    override fun onAnimationStart(animator: Animator) {
        cardView.brandIconView.visibility = View.VISIBLE
        cardView.brandBgView.visibility = View.VISIBLE
        cardView.backBrandBgView.visibility = View.VISIBLE
    }
}
