/*
 * Holds a version code together with a status number and message text.
 */
package com.dordarex.castro_admin.profile.data

data class VersionData(
    val version_code: Int,
    val message: String,
    val status: Int
)
