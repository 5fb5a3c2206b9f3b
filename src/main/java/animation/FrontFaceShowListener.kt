/*
 * Makes the card's front visible when an animation starts; other events do nothing.
 */
package animation

import android.animation.Animator
import android.view.View
import jp.alverex.androidapp.elepay.view.MockCreditCardView

internal class FrontFaceShowListener(private val card: MockCreditCardView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        // Shown at the start, so the front is visible for the whole animation.
        card.front.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
