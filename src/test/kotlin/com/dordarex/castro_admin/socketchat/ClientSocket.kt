/*
 * Connects a socket.io client to StandIn.url when built. Every payload of the five listened events
 * is queued with its event name, and heard filters that queue. send emits new_message as user 101
 * to recipient 1, stamped with the current time. Construction waits up to about 5 s (100 × 50 ms)
 * for the connection and does not fail if it never connects.
 */
package com.dordarex.castro_admin.socketchat

import com.dordarex.castro_admin.StandIn
import io.socket.client.IO
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONObject

/** The client app's socket on the stand-in: records what reaches the client and sends as it would. */
class ClientSocket : AutoCloseable {
    private val socket = IO.socket(StandIn.url)
    private val heard = ConcurrentLinkedQueue<Pair<String, JSONObject>>()

    init {
        for (event in listOf("chat_accept", "chat_reject", "cancel_chat_initiate", "render_message", "end_chat")) {
            socket.on(event) { heard.add(event to it[0] as JSONObject) }
        }
        socket.connect()
        repeat(100) { if (!socket.connected()) Thread.sleep(50) }
    }

    fun heard(event: String): List<JSONObject> = heard.filter { it.first == event }.map { it.second }

    fun send(roomId: Int, body: String) = socket.emit("new_message", JSONObject(mapOf(
        "body" to body, "room_id" to roomId, "user" to "101", "user_type" to "user", "recipient" to 1,
        "time_user" to System.currentTimeMillis())))

    override fun close() {
        socket.disconnect()
        socket.close()
    }
}
