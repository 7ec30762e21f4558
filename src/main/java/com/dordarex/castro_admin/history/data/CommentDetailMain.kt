/*
 * Wraps one CommentDetailData record with a message and an integer status.
 */
package com.dordarex.castro_admin.history.data

data class CommentDetailMain(
    val `data`: CommentDetailData,
    val message: String,
    val status: Int
)
