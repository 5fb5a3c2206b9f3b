/*
 * Bundles basic settings as a JSON object, payment filters as a JSON array and a list of
 * PaymentMethodData so they can pass through a Parcel. The JSON values are written as their string
 * form and parsed back on read. The method data is written as a Parcelable array, and each element
 * parcels itself.
 */
package checkout.models

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

data class CodeSettings(
    val basic: JSONObject,
    val paymentFilters: JSONArray,
    val paymentMethodsData: List<PaymentMethodData>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(basic.toString())
        dest.writeString(paymentFilters.toString())
        dest.writeParcelableArray(paymentMethodsData.toTypedArray(), 0)
    }

    class CodeSettingsCreator : Parcelable.Creator<CodeSettings> {

        override fun createFromParcel(source: Parcel): CodeSettings {
            val basicString = source.readString().orEmpty()
            // An empty or unparseable string gives an empty JSONObject instead of throwing, so a
            // malformed value such as "{" still produces settings.
            val basic = if (basicString.isEmpty()) JSONObject() else {
                try {
                    JSONObject(basicString)
                } catch (exception: Exception) {
                    JSONObject()
                }
            }
            val paymentFiltersString = source.readString().orEmpty()
            // The filters are handled the same way: an empty or unparseable string becomes an
            // empty JSONArray.
            val paymentFilters = if (paymentFiltersString.isEmpty()) JSONArray() else {
                try {
                    JSONArray(paymentFiltersString)
                } catch (exception: Exception) {
                    JSONArray()
                }
            }
            val paymentMethodData = source.readParcelableArray(PaymentMethodData::class.java.classLoader)
            // A null array read from the parcel produces an empty list.
            return CodeSettings(basic, paymentFilters, paymentMethodData?.toList() as? List<PaymentMethodData> ?: emptyList())
        }

        override fun newArray(size: Int): Array<CodeSettings?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = CodeSettingsCreator()
    }
}
