/*
 * Binds order records to rows that show status, date, minutes and a payout amount. The
 * constructor's type chooses which timestamp is shown and how the payout is worked out. Timestamps
 * are parsed as UTC and shown in the device zone, and amounts go through
 * StringUtils().formatMonetaryValue into the rupee_sym string resource. Row taps are wired to a
 * handler that does nothing.
 */
package com.dordarex.castro_admin.history.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.ChatOrderHistoryRowBinding
import com.dordarex.castro_admin.history.data.ChatOrderMainData
import com.dordarex.castro_admin.utils.StringUtils
import java.text.SimpleDateFormat
import java.util.TimeZone

class OrderListRecyclerViewAdapter(private val values: List<ChatOrderMainData>,private val context: Context?,private val type:Int?): RecyclerView.Adapter<OrderListRecyclerViewAdapter.ViewHolder>() {

    /**
     * Holds the four row views that each bind sets.
     */
    inner class ViewHolder(binding: ChatOrderHistoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvOrderStatus = binding.orderStatus
        val tvDate=binding.orderDate
        val tvMin= binding.orderMin
        val tvPayout=binding.orderPayout

        override fun toString(): String {
            return super.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val recyclerRowBinding =
            ChatOrderHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(recyclerRowBinding).listen { position,_->

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data=values[position]
        val formatter = SimpleDateFormat("dd-MMM-yyyy HH:mm")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        formatter.timeZone = TimeZone.getDefault()
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var date: String?
        try {
            // type 1 shows the record's created time; null and every other value show
            // room_created.
            date=when(type){
                1-> formatter.format(sdf.parse(data.created))
                else->formatter.format(sdf.parse(data.room_created))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            date = "Invalid Date"
        }
        // Status 1 and status 2 set the label and colour. Other values clear the label, so a
        // recycled row shows no earlier order's status.
        if (data.status ==  1) {
            holder.tvOrderStatus.text = "Completed"
            holder.tvOrderStatus.setTextColor(context!!.resources.getColor(R.color.credit_color))
        } else if (data.status==2) {
            holder.tvOrderStatus.text = "Cancelled"
            holder.tvOrderStatus.setTextColor(context!!.resources.getColor(R.color.debit_color))
        } else {
            holder.tvOrderStatus.text = ""
        }

        holder.tvDate.text=" $date"

        // The payout text is set only when a context is present, because it needs the string
        // resource; with no context the payout view is left as it is.
        if (context!=null){
            val consultantPrice:Double= data.consultant_price ?: 0.0
            // Minutes and billed amounts arrive as strings; null, empty or the literal text null
            // count as 0.0.
            val time:Double= if (!data.total_minutes.isNullOrEmpty()&& data.total_minutes!="null" && data.total_minutes!="") {
                data.total_minutes.toDouble()
            } else {
                0.0
            }
            val billed=if (!data.total_billed.isNullOrEmpty()&& data.total_billed!="null" && data.total_billed!="")data.total_billed.toDouble() else 0.0
            when{
                (data.isfree?:0)==1 && (data.freecallchatallow?:0)==1->{
                    holder.tvPayout.text=context.getString(R.string.rupee_sym,StringUtils().formatMonetaryValue((time*1).toString()))
                }
                type==1->{
                    val amount: Double
                    // With a consultant_payout rate the amount is rate times minutes, e.g. 10 × 5
                    // = 50; otherwise it is 35% of price times minutes, e.g. 20 × 5 × 0.35 = 35.
                    if (!data.consultant_payout.isNullOrEmpty()&& data.consultant_payout!="null"&& data.consultant_payout!="") {
                        amount=(data.consultant_payout.toDouble()) *time
                    } else {

                        amount = (consultantPrice*time*0.35)
                    }
                    holder.tvPayout.text=context.getString(R.string.rupee_sym,StringUtils().formatMonetaryValue(amount.toString()))
                }

                else->{
                    // Types other than 1 show total_billed as stored, with no per-minute
                    // calculation.
                    holder.tvPayout.text=context.getString(R.string.rupee_sym,StringUtils().formatMonetaryValue(billed.toString()))
                }
            }
            }


        val min= data.total_minutes
        if (min!=null) {
            // Only the exact strings 0 and 1 take the singular, so 1 gives 1 Min and 12 gives 12
            // Mins; a null total shows 0 Min.
            when (min) {
                "0","1" -> holder.tvMin.text = "$min Min"
                else -> holder.tvMin.text = "$min Mins"
            }
        }else{
            holder.tvMin.text = "0 Min"
        }
    }
    override fun getItemCount(): Int = values.size

    /**
     * Attaches a tap listener that passes the holder's position and view type, read at tap time,
     * and returns the holder.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(getAdapterPosition(), getItemViewType())
        }
        return this
    }
}
