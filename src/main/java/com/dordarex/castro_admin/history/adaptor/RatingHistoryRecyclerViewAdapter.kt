/*
 * Shows a list of rating records as rows, each with the user's full name, the record's creation
 * time in the device's time zone, a star rating, and a button that opens AddCommentActivity for
 * that record. onCreateViewHolder inflates a RatingsRowBinding row, the inner ViewHolder keeps its
 * views, and onBindViewHolder fills them from values by position. The list and context are set
 * once at construction, so the row count is values.size.
 */
package com.dordarex.castro_admin.history.adaptor

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordarex.castro_admin.databinding.RatingsRowBinding
import com.dordarex.castro_admin.history.data.RatingsMainData
import com.dordarex.castro_admin.rating.AddCommentActivity
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.TimeZone

class RatingHistoryRecyclerViewAdapter(
    private val values: List<RatingsMainData>,
    private val context: Context?,
) : RecyclerView.Adapter<RatingHistoryRecyclerViewAdapter.ViewHolder>() {
    /**
     * Keeps the four row views from the binding, so binding a row only sets their values.
     */
    inner class ViewHolder(binding: RatingsRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvUser: TextView = binding.ratingUser
        val tvDate: TextView = binding.ratingDialogSubtitle
        val ratingBar: RatingBar = binding.ratingBar
        val viewBtn: MaterialButton = binding.btnView

        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * The row is inflated without attaching to parent because the RecyclerView adds it itself;
     * listen then sets a click handler on the whole row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RatingsRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).listen { pos, type ->

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        // df writes the time in the device zone, while sdf reads the stored text as UTC and takes
        // the trailing Z as literal text, so a stored 10:00 shows as 15:30 on a UTC+5:30 device.
        val df = SimpleDateFormat("dd-MMM-yyyy HH:mm")

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")


        df.timeZone = TimeZone.getDefault()
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var date = ""
        // If sdf cannot parse created, the exception is caught and the row shows "Invalid Date"
        // instead of failing the bind.
        try {
            date = df.format(sdf.parse(item.created))


        } catch (e: Exception) {
            e.printStackTrace()
            date = "Invalid Date"
        }
        holder.tvUser.setText(item.firstname + " " + item.lastname)
        holder.tvDate.setText(date)

        holder.ratingBar.rating = item.rating.toFloat()
        holder.viewBtn.setOnClickListener {
            var intent = Intent(context, AddCommentActivity::class.java)
            // This flag lets startActivity work when context is not an Activity; a null context
            // means the tap starts nothing.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("id", item.id)
            intent.putExtra("name", item.firstname + " " + item.lastname)
            context?.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * Sets a click handler on the row's itemView that passes the row's current adapter position
     * and view type to event.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }

    /**
     * Returns 18 percent of amount, so 200.0 gives 36.0.
     */
    fun getGstAmount(amount: Double): Double {
        return ((amount * 18) / 100)
    }

}
