/*
 * Holds one room's user comment and rating, together with the consultant's reply and its date.
 */
package com.dordarex.castro_admin.history.data

data class CommentDetailData(
    val comment: String,
    val consultant_comment: String,
    val consultant_comment_date: String,
    val consultant_id: Int,
    val created: String,
    val id: Int,
    val rating: Int,
    val room_id: Int,
    val user_id: Int
)
