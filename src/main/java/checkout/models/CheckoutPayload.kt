/*
 * Holds an app identifier and pKey as two strings, written to and read back from a Parcel in the
 * same order, appId first.
 */
package checkout.models

import android.os.Parcel
import android.os.Parcelable

data class CheckoutPayload(
    val appId: String,
    val pKey: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appId)
        dest.writeString(pKey)
    }

    class CheckoutPayloadCreator : Parcelable.Creator<CheckoutPayload> {

        override fun createFromParcel(source: Parcel): CheckoutPayload {
            // A null string from the parcel is replaced with an empty string.
            val appId = source.readString().orEmpty()
            val pKey = source.readString().orEmpty()
            return CheckoutPayload(appId, pKey)
        }

        override fun newArray(size: Int): Array<CheckoutPayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = CheckoutPayloadCreator()
    }
}
