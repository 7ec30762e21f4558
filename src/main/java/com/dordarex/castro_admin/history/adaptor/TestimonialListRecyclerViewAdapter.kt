/*
 * Shows testimonials as rows with a name, a location, the testimonial text and a round photo. The
 * inner ViewHolder keeps the views from TestimonialRowBinding. onBindViewHolder fills them from
 * values by position and has Picasso load the photo from a base URL joined to the item's photo
 * path.
 */
package com.dordarex.castro_admin.history.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.TestimonialRowBinding
import com.dordarex.castro_admin.home.data.TestimonialMainData
import com.dordarex.castro_admin.utils.StringUtils
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class TestimonialListRecyclerViewAdapter(
    private val values: List<TestimonialMainData>,
    private val context: Context?,
) : RecyclerView.Adapter<TestimonialListRecyclerViewAdapter.ViewHolder>() {
    inner class ViewHolder(binding: TestimonialRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvTestiName: TextView = binding.tvTestiName
        val tvTestiLoc: TextView = binding.tvTestiLoc
        val tvTestiDesc: TextView = binding.tvTestiDesc
        val iv_tsti: CircleImageView = binding.ivTesti

        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * The row is inflated without attaching to parent because the RecyclerView adds it itself;
     * listen sets a click handler on the whole row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TestimonialRowBinding.inflate(LayoutInflater.from(parent.context),parent,false)).listen { pos, type ->
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The Picasso request only starts the image load, so the text fields below are set without
        // waiting for the photo.
        val item = values[position]

        // load the testimonial photo
        Picasso.get().load(StringUtils().imageBaseUrl + item.photo)
            .placeholder(R.drawable.avatar_1)
            .error(R.drawable.avatar_1)
            .into(holder.iv_tsti)
        holder.tvTestiDesc.text = item.testimonial_text
        holder.tvTestiName.text = item.name
        holder.tvTestiLoc.text = item.location
    }

    /**
     * Rows come only from the list given at construction, so the count matches values.size.
     */
    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * Passes the row's current adapter position and view type to event when itemView is tapped.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }

}
