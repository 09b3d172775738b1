/*
 * Holds the signed-in user's profile fields, each with a default, and flattens them into a Parcel
 * and back so the object can travel as a navigation argument. writeToParcel and CREATOR must agree
 * field for field and in order: an int, five strings, a long, an int, then a string.
 */
package com.ixtavik.posture.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.firebase.Timestamp

import java.util.Date

/**
 * The signed-in user's own data: the single Room row (roomId 1), the remote user document and a
 * navigation argument.
 */
@Keep
data class UserPrivateData(
    var roomId: Int = 1,
    var uid: String = "",
    var username: String = "",
    var country: String = "",
    var email: String = "",
    var photoUrl: String = "",
    var creationDate: Timestamp = Timestamp.now(),
    var experience: Int = 0,
    var currentReminderId: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPrivateData> = object : Parcelable.Creator<UserPrivateData> {
            // Reads in exactly the order writeToParcel writes, so a field added or moved on one
            // side shifts every later read. The creation time returns with millisecond precision
            // only, since only Date.getTime is written.
            override fun createFromParcel(parcel: Parcel): UserPrivateData = UserPrivateData(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, Timestamp(Date(parcel.readLong())), parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<UserPrivateData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(roomId)
        out.writeString(uid)
        out.writeString(username)
        out.writeString(country)
        out.writeString(email)
        out.writeString(photoUrl)
        out.writeLong(creationDate.toDate().time)
        out.writeInt(experience)
        out.writeString(currentReminderId)
    }
}
