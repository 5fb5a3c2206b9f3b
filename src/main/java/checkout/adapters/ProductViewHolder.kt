/*
 * Looks up one product row's image, name, price and count views once, so ProductListAdapter can
 * refill them on every bind.
 */
package checkout.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.alverex.androidapp.elepay.R

/**
 * Holds the reference of product item
 */
internal class ProductViewHolder(container:View) : RecyclerView.ViewHolder(container) {
    /**
     * Non-null types mean a missing id fails when the holder is built.
     */
    val productImage : ImageView = container.findViewById(R.id.productItemImage)
    val productName : TextView = container.findViewById(R.id.productItemName)
    val unitPrice : TextView = container.findViewById(R.id.productItemUnitPrice)
    val productCount : TextView = container.findViewById(R.id.productItemCount)
}
