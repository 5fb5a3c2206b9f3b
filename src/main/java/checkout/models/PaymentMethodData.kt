/*
 * Pairs a PaymentMethod enum value with the string identifiers of its associated brands. The enum
 * is parcelled as its ordinal, followed by a string list.
 */
package checkout.models

import android.os.Parcel
import android.os.Parcelable
import model.PaymentMethod
import java.util.ArrayList

data class PaymentMethodData(
    val method: PaymentMethod,
    val associatedBrands: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(method.ordinal)
        dest.writeStringList(associatedBrands)
    }

    class PaymentMethodDataCreator : Parcelable.Creator<PaymentMethodData> {

        override fun createFromParcel(parcel: Parcel): PaymentMethodData {
            // The ordinal is mapped back through values(), so the enum's constant order must be
            // the same when writing and reading. For example, ordinal 2 picks the third constant.
            val method = PaymentMethod.values()[parcel.readInt()]
            val associatedBrands = ArrayList<String>()
            parcel.readStringList(associatedBrands)
            return PaymentMethodData(method, associatedBrands)
        }

        override fun newArray(size: Int): Array<PaymentMethodData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = PaymentMethodDataCreator()
    }
}
