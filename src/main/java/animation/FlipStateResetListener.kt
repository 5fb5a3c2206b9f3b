/*
 * Clears the card's isFlipping flag when an attached animation ends; other callbacks leave it
 * alone.
 */
package animation

import android.animation.Animator
import jp.alverex.androidapp.elepay.view.MockCreditCardView

class FlipStateResetListener(private val cardView: MockCreditCardView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Android also calls this after a cancel, so a cancelled flip clears the flag too.
     */
    override fun onAnimationEnd(animator: Animator) {
        cardView.isFlipping = false
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
