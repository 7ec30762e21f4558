/*
 * Profile fields that Gson reads from JSON, all nullable Strings defaulting to null, so a missing
 * key leaves its property null.
 */
package com.dordarex.castro_admin.socketchat.data

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("firstname")
        var firstname: String? = null,
        @SerializedName("lastname")
        var lastname: String? = null,
        @SerializedName("dob")
        var dob: String? = null,
        @SerializedName("current_place")
        var currentPlace: String? = null,
        @SerializedName("current_zip")
        var currentZip: String? = null,
        @SerializedName("birth_place")
        var birthPlace: String? = null,
        @SerializedName("birth_zip")
        var birthZip: String? = null,
        @SerializedName("tobirth")
        var tobirth: String? = null
)
