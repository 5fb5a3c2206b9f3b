/*
 * Crosses between activities as a Parcelable. writeToParcel writes the fields in one order, and
 * PaymentDataCreator, exposed through CREATOR, reads them back in the same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * One payment as the backend describes it: its id, method, the resource (platform) it is made on,
 * whether it is a charge or a source, and the web page to finish it on when it has one.
 */
data class PaymentData(
    val paymentId: String,
    val paymentMethod: PaymentMethod,
    val resource: String,
    val method: RequestType,
    val authInfo: AuthInfo?,
) : Parcelable {

    data class AuthInfo(val url: String)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentId)
        // Enums travel as ordinals, so reordering the PaymentMethod or RequestType constants
        // changes what a parcel reads back as.
        dest.writeInt(paymentMethod.ordinal)
        dest.writeString(resource)
        dest.writeInt(method.ordinal)
        // A null authInfo writes a null string, which reads back as null and so gives a null
        // authInfo.
        dest.writeString(authInfo?.url)
    }

    class PaymentDataCreator : Parcelable.Creator<PaymentData> {
        /**
         * Reads must mirror the write order. A paymentId or resource string that reads as null
         * becomes empty.
         */
        override fun createFromParcel(source: Parcel): PaymentData = PaymentData(
            source.readString().orEmpty(),
            PaymentMethod.values()[source.readInt()],
            source.readString().orEmpty(),
            RequestType.values()[source.readInt()],
            source.readString()?.let { AuthInfo(it) },
        )

        override fun newArray(size: Int): Array<PaymentData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR = PaymentDataCreator()
    }
}
