/*
 * Caches the four views of one payment method list row, looked up once when the holder is built so
 * binding code can reuse them.
 */
package checkout.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.alverex.androidapp.elepay.R

/**
 * Holds the reference for a payment method item
 */
internal class PaymentMethodViewHolder(container:View):RecyclerView.ViewHolder(container) {
    /**
     * Each property is non-null, so a row layout missing one of these ids fails when the holder is
     * built.
     */
    val brandLogo: ImageView = container.findViewById(R.id.paymentMethodBrandLogo)
    val brandName: TextView = container.findViewById(R.id.paymentMethodBrandName)
    val extraBrandLogo: ImageView = container.findViewById(R.id.paymentMethodExtraBrandLogoRight)
    val checkmark: ImageView = container.findViewById(R.id.paymentMethodItemCheckmark)
}
