// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions), which this Kotlin version lacks:
// the views of R.layout.fragment_wait_payment that WaitPaymentFragment uses, each looked up by its id.
package kotlinx.android.synthetic.main.fragment_wait_payment

import androidx.fragment.app.Fragment
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * requireView() throws IllegalStateException without a fragment view, where Kotlin Android
 * Extensions gives null. There is no view cache here.
 */
val Fragment.vp_wait_payment_order: SwitchViewPager get() = requireView().findViewById(R.id.vp_wait_payment_order)
val Fragment.magic_indicator: MagicIndicator get() = requireView().findViewById(R.id.magic_indicator)
