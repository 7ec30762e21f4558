/*
 * Renders a list of MessageData as chat rows in two layouts. getItemViewType picks the layout from
 * each message's user_type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills the holder with the HTML message body and a timestamp. The timestamp comes from createAt
 * parsed as UTC when present, otherwise from time_user as epoch milliseconds, and is shown in the
 * device's time zone.
 */
package com.dordarex.castro_admin.socketchat.ui

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dordarex.castro_admin.databinding.ChatItemRowBinding
import com.dordarex.castro_admin.databinding.ChatItemRowOtherBinding
import com.dordarex.castro_admin.socketchat.ui.data.MessageData

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ChatRecyclerViewAdapter(
    private val values: List<MessageData>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 inflates ChatItemRowBinding; every other type, which getItemViewType only ever
        // sets to 1, inflates ChatItemRowOtherBinding.
        return if(viewType == 0)
            ViewHolder(ChatItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else
            ViewHolderOther(
                ChatItemRowOtherBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val messageData = values?.get(position)

        if(holder.itemViewType == 0) {

            (holder as ViewHolder).apply {

                messageData?.let {

                    // The two-argument fromHtml exists from API 24; older devices use the
                    // deprecated one-argument form.
                    tvMsg.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(it.body, Html.FROM_HTML_MODE_COMPACT)
                    else Html.fromHtml(it.body)

                    val displayFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm")
                    // UTC stamps with milliseconds, such as T10:15:30.250Z.
                    val parseFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                    // Parsing in UTC matches the literal Z in the stamp, and display uses the
                    // device zone, so 10:15 UTC shows as 12:15 on a UTC+2 device.
                    displayFormat.timeZone = TimeZone.getDefault()
                    parseFormat.timeZone = TimeZone.getTimeZone("UTC")
                    // A null or empty createAt falls back to time_user as epoch milliseconds; a
                    // createAt not matching the pattern makes parse throw ParseException.
                    dateTime.text = if(!it.createAt.isNullOrEmpty()) {
                        displayFormat.format(parseFormat.parse(it.createAt))
                    } else SimpleDateFormat("dd-MMM-yyyy HH:mm").format(Date(it.time_user))

                }

            }
        } else {

            (holder as ViewHolderOther).apply {

                messageData?.let {

                    val displayFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm")
                    val parseFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                    displayFormat.timeZone = TimeZone.getDefault()
                    parseFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val date: Date

                    // Same choice as the other branch: createAt read as UTC when present, else
                    // time_user, both shown in the device zone.
                    date = if(!messageData.createAt.isNullOrEmpty()){
                        parseFormat.parse(messageData.createAt)
                    }else{
                        Date(messageData.time_user)
                    }

                    val displayDateTime = displayFormat.format(date)

                    dateTime.text = displayDateTime

                    tvMsg.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(it.body, Html.FROM_HTML_MODE_COMPACT)
                    else Html.fromHtml(it.body)
                }


            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val messageData= values?.get(position)
        // Only exactly "user" gives type 1; any other value, including null, gives 0.
        return if(messageData?.user_type.equals("user"))
            1
        else 0
    }

    inner class ViewHolder (binding: ChatItemRowBinding) : RecyclerView.ViewHolder(binding.root){

        val tvMsg: TextView = binding.messageUser
        val dateTime: TextView = binding.usernameMain

    }

    inner class ViewHolderOther(otherBinding: ChatItemRowOtherBinding) : RecyclerView.ViewHolder(otherBinding.root){
        val tvMsg: TextView = otherBinding.message
        val dateTime: TextView = otherBinding.username
    }

    override fun getItemCount() = values?.size!!

    /**
     * Sets a click listener that reports the holder's position and view type at click time, and
     * returns the holder for chaining.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(absoluteAdapterPosition, itemViewType)
        }
        return this
    }

}
