package com.ixtavik.posture.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * A Room row of the Reminder table and a navigation argument. Times are minutes of the day,
 * timeInterval the minutes between two alarms, alarmDays ascending day indexes; a blank
 * reminderId is a reminder not saved yet, a blank uid one made while signed out.
 */
@Keep
data class Reminder(
    var reminderId: String = "",
    var uid: String = "",
    var name: String = "",
    var timeInterval: Int = 30,
    var startTime: Int = 0,
    var endTime: Int = 0,
    var alarmDays: List<Int> = emptyList(),
    var color: Int = 0,
    var vibrationPattern: Int = 0,
    var soundUri: String = "",
    var soundName: String = ""
) : Parcelable {

    fun timeIntervalSummary(): String = "$timeInterval min"

    fun requiredInfoValid(): Boolean =
        name.isNotBlank() && alarmDays.isNotEmpty() && timeInterval > 0 && startTime < endTime

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reminder> = object : Parcelable.Creator<Reminder> {
            override fun createFromParcel(parcel: Parcel): Reminder = Reminder(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.createIntArray()!!.toList(), parcel.readInt(),
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Reminder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reminderId)
        out.writeString(uid)
        out.writeString(name)
        out.writeInt(timeInterval)
        out.writeInt(startTime)
        out.writeInt(endTime)
        out.writeIntArray(alarmDays.toIntArray())
        out.writeInt(color)
        out.writeInt(vibrationPattern)
        out.writeString(soundUri)
        out.writeString(soundName)
    }
}
