/*
 * Backs a RecyclerView with one checkbox row per entry in values, labelled with that language's
 * name. onCreateViewHolder inflates a LanguageRowBinding row and keeps its CheckBox in a
 * ViewHolder. onBindViewHolder then relabels that holder for each position it is recycled to.
 */
package com.dordarex.castro_admin.profile

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.dordarex.castro_admin.databinding.LanguageRowBinding
import com.dordarex.castro_admin.profile.data.LanguageData

/**
 * Lists the languages handed to LanguageActivity, one checkbox row each.
 */
class LanguageRvAdapter(
    private val values: ArrayList<Parcelable>, private val context: Context
) : RecyclerView.Adapter<LanguageRvAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row take its layout params from it.
        return ViewHolder(LanguageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every Parcelable in values must be a LanguageData, or binding throws ClassCastException.
        holder.cbLang.text = (values[position] as LanguageData).name
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(binding: LanguageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val cbLang: CheckBox = binding.cbLang
    }
}
