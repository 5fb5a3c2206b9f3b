/*
 * Describes one product line as an image URL, title, unit price and count, parcelled as three
 * strings followed by an int. CheckoutData writes and reads typed lists of these through this
 * CREATOR.
 */
package checkout.models

import android.os.Parcel
import android.os.Parcelable

data class CheckoutProduct(
    val imageUrl: String,
    val title: String,
    val unitPrice: String,
    val count: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(unitPrice)
        dest.writeInt(count)
    }

    class CheckoutProductCreator : Parcelable.Creator<CheckoutProduct> {

        /**
         * Reads the fields in the order writeToParcel writes them, and turns each null string into
         * an empty one.
         */
        override fun createFromParcel(source: Parcel): CheckoutProduct {
            val imageUrl = source.readString().orEmpty()
            val title = source.readString().orEmpty()
            val unitPrice = source.readString().orEmpty()
            val count = source.readInt()
            return CheckoutProduct(imageUrl, title, unitPrice, count)
        }

        override fun newArray(size: Int): Array<CheckoutProduct?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = CheckoutProductCreator()
    }
}
