/*
 * Binds monthly earning records to rows that show a month abbreviation, a year and a billed
 * amount, with the PDF download button kept invisible. Each field is set only when its source
 * value is non-null, and the amount is set only when a context is present to resolve the rupee_sym
 * resource.
 */
package com.dordarex.castro_admin.history.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.PayoutHistoryRowBinding
import com.dordarex.castro_admin.history.data.EarningMainData
import com.dordarex.castro_admin.utils.StringUtils
import java.text.SimpleDateFormat
import java.util.TimeZone

class PayoutHistoryRecyclerViewAdapter(private val values: List<EarningMainData>, private val context: Context?): RecyclerView.Adapter<PayoutHistoryRecyclerViewAdapter.ViewHolder>() {

    inner class ViewHolder(binding: PayoutHistoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvMonth = binding.tvMonth
        val tvAmount=binding.tvAmount
        val tvYear=binding.tvYear
        val tvStatus=binding.tvChatStatus
        val btnDownload=binding.btnDownloadPdf
        override fun toString(): String {
            return super.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val recyclerRowBinding =
            PayoutHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(recyclerRowBinding).listen { position,_->

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = values[position]
        // The month shows its first three characters; the year, also guarded by month, drops .0 so
        // a whole number stored as a double prints without a decimal part.
        if (data.month!=null) holder.tvMonth.text=data.month.toString().substring(0, 3)
        if (data.month!=null) holder.tvYear.text="${data.year}".replace(".0","")
        if (data.billed!=null)holder.tvAmount.text=context?.getString(R.string.rupee_sym,StringUtils().formatMonetaryValue(data.billed.toString()))
        val formatter = SimpleDateFormat("dd-MMM-yyyy HH:mm")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'")
        formatter.timeZone = TimeZone.getDefault()
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // INVISIBLE hides the download button on every row but keeps its space in the layout.
        holder.btnDownload.visibility=View.INVISIBLE

    }
    override fun getItemCount(): Int = values.size

    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(getAdapterPosition(), getItemViewType())
        }
        return this
    }

    /**
     * Returns 18 percent of the amount, e.g. 1000 gives 180.
     */
    fun getGstAmount(amount: Double): Double {
        return  (amount*18)/100
    }


}
