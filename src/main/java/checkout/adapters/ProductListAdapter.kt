/*
 * Shows a list of checkout products in a RecyclerView, one row per product. Rows are inflated into
 * ProductViewHolder, and each bind fills a row from the product at that position, with a
 * Glide-loaded image and the currency symbol prefixed to the price.
 */
package checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.alverex.androidapp.elepay.BuilderHelper
import jp.alverex.androidapp.elepay.R
import checkout.models.CheckoutProduct

/**
 * [RecyclerView.Adapter] for product items.
 */
internal class ProductListAdapter (
    private val products:List<CheckoutProduct>,
    private val currencySymbol:String
) : RecyclerView.Adapter<ProductViewHolder> () {

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Passing false leaves attaching the row to RecyclerView.
        return ProductViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.product_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        // Load product image
        Glide.with(holder.productImage.context)
            .load(product.imageUrl)
            .placeholder(R.drawable.ic_checkout_product_default)
            .into(holder.productImage)

        holder.productName.text = product.title
        // The symbol is prepended without formatting, followed by unitPrice's string form.
        holder.unitPrice.text = currencySymbol+product.unitPrice
        val strBuilder = BuilderHelper.startBuilder("x ").append(product.count)
        holder.productCount.text = strBuilder.toString()
    }
}
