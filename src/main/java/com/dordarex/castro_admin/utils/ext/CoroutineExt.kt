/*
 * Suspend helpers that run a block on the Default or IO dispatcher and return its result.
 */
package com.dordarex.castro_admin.utils.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> default(block: suspend () -> T): T =
    withContext(Dispatchers.Default) {
        block    ()
    }

suspend fun <T> io(block: suspend () -> T): T =
    withContext(Dispatchers.IO) {
        block()
    }
