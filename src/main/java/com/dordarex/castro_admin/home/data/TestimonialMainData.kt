/*
 * Holds one testimonial's nullable name, photo, text and location, and implements Parcelable so it
 * can be written to and rebuilt from a Parcel.
 */
package com.dordarex.castro_admin.home.data

import android.os.Parcel
import android.os.Parcelable

data class TestimonialMainData(
    val name: String?,
    val photo: String?,
    val testimonial_text: String?,
    val location: String?
): Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; changing either order swaps
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(testimonial_text)
        parcel.writeString(location)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TestimonialMainData> {
        override fun createFromParcel(parcel: Parcel): TestimonialMainData {
            return TestimonialMainData(parcel)
        }

        override fun newArray(size: Int): Array<TestimonialMainData?> {
            return arrayOfNulls(size)
        }
    }
}
