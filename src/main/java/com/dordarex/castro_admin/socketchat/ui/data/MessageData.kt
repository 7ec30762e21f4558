/*
 * Holds one chat message with its room, user, recipient and time fields.
 */
package com.dordarex.castro_admin.socketchat.ui.data

data class MessageData(val body: String, val room_id:String, val user:String, val user_type:String,
               val recipient:String,val time_user:Long,val createAt:String) {


}
