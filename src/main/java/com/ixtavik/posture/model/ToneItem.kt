/*
 * Carries a tone's title and URI string between components as a Parcelable, writing and reading
 * both strings in the same order.
 */
package com.ixtavik.posture.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ToneItem(val title: String, val uri: String): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToneItem> = object : Parcelable.Creator<ToneItem> {
            override fun createFromParcel(parcel: Parcel): ToneItem {
                // Reads title then uri, matching the write order; a null string fails the !!
                // check.
                return ToneItem(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ToneItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(uri)
    }
}
