/*
 * Hides the card's back face when an animation ends, ignoring start, cancel and repeat.
 */
package animation

import android.animation.Animator
import android.view.View
import jp.alverex.androidapp.elepay.view.MockCreditCardView

internal class BackFaceHideListener(private val card: MockCreditCardView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // Android also calls this after a cancel, so a cancelled animation still hides the back.
        card.back.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
