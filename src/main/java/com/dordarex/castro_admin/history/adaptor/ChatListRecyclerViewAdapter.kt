/*
 * Binds chat-session summaries to list rows and opens the chat history screen for a chosen
 * session. Each row shows the user's name, the total minutes and a start time converted from a UTC
 * timestamp into the device's zone. A tap on the whole row (wired once per holder) or on the view
 * button (rewired on every bind) starts ChatHistoryActivity with the item's room_id as a string
 * extra.
 */
package com.dordarex.castro_admin.history.adaptor

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordarex.castro_admin.databinding.ChatHistoryRowBinding
import com.dordarex.castro_admin.history.ChatHistoryActivity
import com.dordarex.castro_admin.history.data.ChatMainData
import java.text.SimpleDateFormat
import java.util.TimeZone

class ChatListRecyclerViewAdapter(private val values: List<ChatMainData>,private val context: Context?):
    RecyclerView.Adapter<ChatListRecyclerViewAdapter.ViewHolder>() {

    /**
     * Keeps the row's views from the binding so onBindViewHolder can set them without looking them
     * up again.
     */
    inner class ViewHolder(binding: ChatHistoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvAstName =  binding.tvChatHisTitle
        val tvSubtitle = binding.tvChatHisSubtitle
        val tvType=binding.tvChatHisType
        val startTime=binding.tvChatStarttime
        val endTime=binding.tvChatEndtime
        val viewBtn=binding.viewBtn
        override fun toString(): String {
            return super.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val recyclerRowBinding =
            ChatHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The row listener reads values[position] at tap time, not when the holder is created, so
        // a recycled holder opens whichever item it currently shows.
        return ViewHolder(recyclerRowBinding).listen { position,_->
            val item=values[position]
            if ("${item.room_id}".length>0)  {
                val intent = Intent(context, ChatHistoryActivity::class.java)
                // NEW_TASK lets the activity start from a context that is not an Activity; with a
                // null context no activity is started.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("room_id","${item.room_id}")
                context?.startActivity(intent)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item=values[position]
        val formatter = SimpleDateFormat("dd-MMM-yyyy HH:mm")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        formatter.timeZone = TimeZone.getDefault()
        // The source text ends in a literal Z, so the parser is fixed to UTC while the formatter
        // shows the time in the device's default zone.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var date: String?
        try {
            date = formatter.format(sdf.parse(item.room_created))
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A timestamp that cannot be parsed still gives the row a visible value instead of
            // failing the bind.
            date = "Invalid Date"
        }
        holder.tvAstName.text = "${item.firstname.capitalize()} ${item.lastname}"
        val minute=if (!item.total_minutes.isNullOrEmpty()) "Total Minutes: ${item.total_minutes}" else "Total Minutes: 0"
        holder.tvSubtitle.text = minute
        val startTimeText =if (!date.isNullOrEmpty()) "Start Time: $date" else "Start Time: "
        holder.startTime.text=startTimeText

        holder.viewBtn.setOnClickListener {
            if ("${item.room_id}".length>0)  {
                val intent = Intent(context, ChatHistoryActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("room_id","${item.room_id}")
                context?.startActivity(intent)
            }

        }

    }
    override fun getItemCount(): Int = values.size

    /**
     * Sets a click listener on the holder's itemView and returns the same holder, so creating and
     * wiring fit in one expression; position and view type are read only when the tap happens.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(getAdapterPosition(), getItemViewType())
        }
        return this
    }
}
