/*
 * Hides the card's front face once an attached animation ends; other callbacks are empty.
 */
package animation

import android.animation.Animator
import android.view.View
import jp.alverex.androidapp.elepay.view.MockCreditCardView

class FrontHideAnimatorListener(private val cardView: MockCreditCardView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Waiting for the end keeps the front visible while it animates out.
     */
    override fun onAnimationEnd(animator: Animator) {
        cardView.front.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
