/*
 * Represents a payment brand by id, logo URL and name, parcelled as three strings. The companion
 * object itself is the Parcelable CREATOR, instead of a separate creator class.
 */
package checkout.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodBrand(
    val id: String,
    val logoUrl: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(logoUrl)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodBrand> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodBrand {
            // The strings are read in the order they were written, with nulls turned into empty
            // strings.
            val id = parcel.readString().orEmpty()
            val logoUrl = parcel.readString().orEmpty()
            val name = parcel.readString().orEmpty()
            return PaymentMethodBrand(id, logoUrl, name)
        }

        override fun newArray(size: Int): Array<PaymentMethodBrand?> = arrayOfNulls(size)
    }
}
