/*
 * Combines a displayed PaymentMethodBrand, the PaymentMethod it belongs to and the list of
 * associated brands. These are parcelled as a nested parcelable, an enum ordinal and a parcelable
 * array. The companion object serves as the CREATOR.
 */
package checkout.models

import android.os.Parcel
import android.os.Parcelable
import model.PaymentMethod

data class PaymentMethodItem(
    val brand: PaymentMethodBrand,
    val data: PaymentMethod,
    val associatedBrands: List<PaymentMethodBrand>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(brand, 0)
        dest.writeInt(data.ordinal)
        dest.writeParcelableArray(associatedBrands.toTypedArray(), 0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodItem> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodItem {
            // The brand is read with its own class loader and must be present. The enum is then
            // restored from its ordinal, as in PaymentMethodData.
            val brand = parcel.readParcelable<PaymentMethodBrand>(PaymentMethodBrand::class.java.classLoader)!!
            val data = PaymentMethod.values()[parcel.readInt()]
            val associatedBrands = parcel.readParcelableArray(PaymentMethodBrand::class.java.classLoader)
            // A null array read from the parcel becomes an empty list.
            return PaymentMethodItem(brand, data, associatedBrands?.toList() as? List<PaymentMethodBrand> ?: emptyList())
        }

        override fun newArray(size: Int): Array<PaymentMethodItem?> = arrayOfNulls(size)
    }
}
