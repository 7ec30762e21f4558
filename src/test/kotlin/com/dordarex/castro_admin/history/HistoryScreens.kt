package com.dordarex.castro_admin.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.TimeZone
import org.junit.rules.ExternalResource

/** Stand-in state (merged over the seed) in which astrologer 2 has one of each kind of history. */
internal const val ASTRO2_HISTORY = """{
  "rooms": [{ "id": 9, "astro_id": 2, "user_id": 103, "status": "ended", "price": 15, "minutes_granted": 4,
    "created": "2026-12-10T08:00:00.000Z", "started": "2026-12-10T08:01:00.000Z", "ended": "2026-12-10T08:04:00.000Z",
    "total_minutes": 3, "total_billed": 45, "messages": [] }],
  "orders": [
    { "id": 1, "type": "chat", "astro_id": 2, "user_id": 103, "room_id": 9, "status": 1, "minutes": 3, "billed": 45, "price": 15,
      "room_created": "2026-12-10T08:00:00.000Z", "room_end": "2026-12-10T08:04:00.000Z", "created": "2026-12-10T08:04:00.000Z", "who_cancel": null },
    { "id": 2, "type": "call", "astro_id": 2, "user_id": 103, "room_id": 0, "status": 1, "minutes": 1, "billed": 15, "price": 15,
      "room_created": "2027-01-05T10:00:00.000Z", "room_end": "2027-01-05T10:01:00.000Z", "created": "2027-01-05T10:00:00.000Z", "who_cancel": null }],
  "ratings": [{ "id": 1, "astro_id": 2, "user_id": 103, "room_id": 9, "rating": 2, "comment": "Too short.",
    "created": "2026-12-10T08:10:00.000Z", "consultant_comment": null, "consultant_comment_date": null }]
}"""

/** Runs the test in India's zone (UTC+5:30), so that the screens' UTC-to-local shift shows. */
class IndiaTime : ExternalResource() {
    private val was = TimeZone.getDefault()
    override fun before() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
    override fun after() = TimeZone.setDefault(was)
}

/** What a user's pull does: the spinner shows and the layout's listener is told. */
internal fun SwipeRefreshLayout.pull() {
    isRefreshing = true
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Lays the list out on a tall screen and returns its rows, attached as the user sees them. */
internal fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 8000)
    return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
