/*
 * Binds a fixed list of testimonial items to RecyclerView rows. Each view holder caches the name,
 * location, text and photo views from its row binding. Binding a row sets the three texts and uses
 * Picasso to load the photo from a base URL joined with the item's photo path.
 */
package com.dordarex.castro_admin.home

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

class TestimonialRecyclerViewAdapter(
    private val values: List<TestimonialMainData>, private val context:Context?
) : RecyclerView.Adapter<TestimonialRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            TestimonialRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        ).listen { pos, type ->
            // Item clicks are currently ignored
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = values[position]

        // Picasso shows avatar_1 while the image loads and also if the load fails, so a row
        // without a usable photo still shows an avatar.
        Picasso.get().load(StringUtils().imageBaseUrl + item.photo).placeholder(R.drawable.avatar_1)
            .error(R.drawable.avatar_1).into(holder.iv_tsti)

        holder.tvTestiDesc.setText(item.testimonial_text)
        holder.tvTestiName.setText(item.name)
        holder.tvTestiLoc.setText(item.location)

    }

    override fun getItemCount(): Int = values.size

    /**
     * Sets a click listener on the row view and returns the same holder, so it can be chained onto
     * the constructor. The callback receives the holder's adapter position and view type as they
     * are when the click happens.
     */
    fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(getAdapterPosition(), getItemViewType())
        }
        return this
    }

    inner class ViewHolder(binding: TestimonialRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvTestiName: TextView = binding.tvTestiName
        val tvTestiLoc: TextView = binding.tvTestiLoc
        val tvTestiDesc: TextView = binding.tvTestiDesc
        val iv_tsti: CircleImageView = binding.ivTesti

        override fun toString(): String {
            return super.toString()
        }
    }
}
