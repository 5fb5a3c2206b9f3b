/*
 * Shows the card's back face once an attached animation starts; other callbacks do nothing.
 */
package animation

import android.animation.Animator
import android.view.View
import jp.alverex.androidapp.elepay.view.MockCreditCardView

class BackShowAnimatorListener(private val cardView: MockCreditCardView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    /**
     * Set at the start so the back is seen throughout the animation.
     */
    override fun onAnimationStart(animator: Animator) {
        cardView.back.visibility = View.VISIBLE
    }
}
