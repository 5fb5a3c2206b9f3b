/*
 * Carries a checkout's identifiers, amount, currency, expiry duration, optional product list and
 * payload across an Android Parcel. writeToParcel and CheckoutDataCreator.createFromParcel must
 * handle the fields in the same order. The products and payload are parcelled by the
 * CheckoutProduct and CheckoutPayload parcel code.
 */
package checkout.models

import android.os.Parcel
import android.os.Parcelable

data class CheckoutData(
    val codeId: String,
    val orderId: String,
    val amount: String,
    val currency: String,
    val expiryDuration: Long,
    val products: List<CheckoutProduct>?,
    val payload: CheckoutPayload
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(codeId)
        dest.writeString(orderId)
        dest.writeString(amount)
        dest.writeString(currency)
        dest.writeLong(expiryDuration)
        dest.writeTypedList(products)
        dest.writeParcelable(payload, 0)
    }

    class CheckoutDataCreator : Parcelable.Creator<CheckoutData> {

        override fun createFromParcel(source: Parcel): CheckoutData {
            // A null string read from the parcel becomes an empty string, so each String property
            // is non-null after unparcelling.
            val idCode = source.readString().orEmpty()
            val orderId = source.readString().orEmpty()
            val amount = source.readString().orEmpty()
            val currency = source.readString().orEmpty()
            val expiryDuration = source.readLong()
            val products = ArrayList<CheckoutProduct>()
            source.readTypedList(products, CheckoutProduct.CREATOR)
            // This class's loader is passed so the nested CheckoutPayload can be created, and the
            // result is asserted non-null.
            val payload = source.readParcelable<CheckoutPayload>(CheckoutData::class.java.classLoader)
            return CheckoutData(idCode, orderId, amount, currency, expiryDuration, products, payload!!)
        }

        override fun newArray(size: Int): Array<CheckoutData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = CheckoutDataCreator()
    }
}
