/*
 * Marks the card flipped when an animation ends; other events do nothing.
 */
package animation

import android.animation.Animator
import jp.alverex.androidapp.elepay.view.MockCreditCardView

internal class FlipCompleteListener(private val card: MockCreditCardView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // Set at the end, so isFlipped stays false while the animation runs.
        card.isFlipped = true
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
