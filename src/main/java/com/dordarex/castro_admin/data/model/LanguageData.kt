/*
 * Holds one language's id and name and flattens them into a Parcel so the value can be passed
 * between Android components.
 */
package com.dordarex.castro_admin.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One language of the server's list; its id is used as the chip id.
 */
data class LanguageData(
    val id: Int,
    val name: String
) : Parcelable {
    /**
     * Reads the int before the string, the order writeToParcel writes them; a null string comes
     * back as an empty name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageData> {
        override fun createFromParcel(parcel: Parcel): LanguageData {
            return LanguageData(parcel)
        }

        override fun newArray(size: Int): Array<LanguageData?> {
            return arrayOfNulls(size)
        }
    }
}
