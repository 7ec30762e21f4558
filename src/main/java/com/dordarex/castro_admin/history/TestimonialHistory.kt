/*
 * Shows a list of testimonials handed over by the launching screen in the intent, with no fetching
 * or refreshing of its own. onCreate sets up the toolbar and the list, hides the empty-state text,
 * and attaches an adapter only when the "data" extra holds at least one item. The list is shown as
 * received, and nothing changes it later.
 */
package com.dordarex.castro_admin.history

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.history.adaptor.TestimonialListRecyclerViewAdapter
import com.dordarex.castro_admin.home.data.TestimonialMainData

import java.util.ArrayList

class TestimonialHistory : AppCompatActivity() {
    /**
     * The adapter is replaced by one built from the intent data whenever that data is present.
     */
    lateinit var testimonialRecyclerViewAdapter: TestimonialListRecyclerViewAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_chat_history)
        val toolbar =
            findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Testimonial"
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val rvChat: RecyclerView = findViewById(R.id.rv_trans_history)
        val noItemFoundTv: TextView = findViewById(R.id.no_item_found_tv)
        // The empty-state text is hidden before the data is checked, and nothing in this screen
        // shows it again, even when the list is empty.
        noItemFoundTv.visibility= View.GONE

        val pbRvChat: ProgressBar = findViewById(R.id.pb_trans_history)
        rvChat.layoutManager = LinearLayoutManager(this@TestimonialHistory)
        // This adapter starts with an empty list and is never attached. It stays in the field only
        // when no data arrives.
        testimonialRecyclerViewAdapter=TestimonialListRecyclerViewAdapter(ArrayList(),
            this@TestimonialHistory
        )
        // Reads a TestimonialMainData list under the key "data". When it is missing or empty, no
        // adapter is attached and the list stays blank.
        val data=this.intent.getParcelableArrayListExtra<TestimonialMainData>("data")


        if (!data.isNullOrEmpty()){
            // This is the only place an adapter is attached to rvChat.
            testimonialRecyclerViewAdapter=TestimonialListRecyclerViewAdapter(data,this@TestimonialHistory)
            rvChat.adapter=testimonialRecyclerViewAdapter
        }


    }
}
