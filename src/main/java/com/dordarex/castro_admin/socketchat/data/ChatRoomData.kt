/*
 * Holds a Gson-parsed reply with status, message, an integer data and a nested user, whose Kotlin
 * default is an empty User rather than null.
 */
package com.dordarex.castro_admin.socketchat.data

import com.google.gson.annotations.SerializedName

data class ChatRoomData(
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("message")
        var message: String?= null,
        @SerializedName("data")
        var data: Int?= null,
        @SerializedName("user")
        var user: User? = User()
)
