/*
 * Hides the brand icon and both brand backgrounds on the card once an attached animation finishes;
 * the other callbacks are empty.
 */
package animation

import android.animation.Animator
import android.view.View
import jp.alverex.androidapp.elepay.view.MockCreditCardView

class BrandHideAnimatorListener(private val cardView: MockCreditCardView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Waiting for the end keeps them visible while they animate out.
     */
    override fun onAnimationEnd(animator: Animator) {
        cardView.brandIconView.visibility = View.INVISIBLE
        cardView.brandBgView.visibility = View.INVISIBLE
        cardView.backBrandBgView.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
