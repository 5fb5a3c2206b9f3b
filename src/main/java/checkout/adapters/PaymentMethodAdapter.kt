/*
 * Shows the checkout's payment methods as rows with a brand logo and name, plus an extra Alipay+
 * logo where the item has that associated brand, and a checkmark on the one selected row. Logos
 * load through Glide, with a placeholder for the main logo only. A tap hands the row's item to
 * itemClickHandler.
 */
package checkout.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import checkout.models.PaymentMethodItem
import jp.alverex.androidapp.elepay.R

/**
 * A selectedPosition of -1, or any index past the end, leaves every checkmark hidden.
 */
internal class PaymentMethodAdapter(
    private val list: List<PaymentMethodItem>,
    private val selectedPosition: Int,
    private val itemClickHandler: (PaymentMethodItem) -> Unit
) : RecyclerView.Adapter<PaymentMethodViewHolder>() {
    override fun getItemCount() = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentMethodViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return PaymentMethodViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.payment_method_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val method = list[position]
        // Load payment method brand logo
        Glide.with(holder.brandLogo.context)
            .load(method.brand.logoUrl)
            .placeholder(R.drawable.ic_pm_logo_placeholder)
            .into(holder.brandLogo)
        holder.brandName.text = method.brand.name

        // Only an associated brand with id "alipayplus" gets the extra logo; any other associated
        // brand is ignored.
        val extraMethod = method.associatedBrands.firstOrNull {it.id == "alipayplus"}
        if(extraMethod != null) {
            holder.extraBrandLogo.visibility = View.VISIBLE
            // The main logo's context serves here too, since both views belong to the same row.
            Glide.with(holder.brandLogo.context)
                .load(extraMethod.logoUrl)
                .into(holder.extraBrandLogo)
        }
        else {
            // Hides the extra logo when there is no match, because a recycled holder may still
            // show one from an earlier row.
            holder.extraBrandLogo.visibility = View.INVISIBLE
        }

        // The selected position is fixed when the adapter is built, so a new selection needs a new
        // adapter.
        holder.checkmark.visibility = if(position == selectedPosition) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // A new listener is set on every bind, so a recycled row reports its current item and not
        // the one it held before.
        holder.itemView.setOnClickListener {
            itemClickHandler(method)
        }
    }
}
