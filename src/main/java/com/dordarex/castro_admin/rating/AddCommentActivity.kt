/*
 * Shows a rating comment and lets the user write or edit a reply for the record whose id comes in
 * the intent. onCreate sets up the views, then gets CreditHistoryViewModel and observes two of its
 * streams. The loading stream swaps the submit button for a progress spinner. The commentDetails
 * stream fills the comment view and prefills the reply box. Details are fetched only when an "id"
 * extra exists, and submitting passes the typed text and that id to addComment.
 */
package com.dordarex.castro_admin.rating

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.history.model.CreditHistoryViewModel
import com.google.android.material.textfield.TextInputLayout

class AddCommentActivity : AppCompatActivity() {

    lateinit var creditHistoryViewModel: CreditHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_comment)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val ratingShow: TextView = findViewById(R.id.rating_comment)
        val feedbackText: TextInputLayout = findViewById(R.id.feedback_text)
        val submit: Button = findViewById(R.id.rating_submit)
        val progress: ProgressBar = findViewById(R.id.progress_circular)

        // This listener reads creditHistoryViewModel, which is only assigned further down; clicks
        // arrive after onCreate returns.
        submit.setOnClickListener {
            // Null or empty text is rejected; text of only spaces passes and is sent.
            if (feedbackText.editText?.text.isNullOrEmpty()) {
                Toast.makeText(this, "Please add comment ", Toast.LENGTH_SHORT).show()
            } else {
                // A missing "id" extra sends 0 as the id.
                creditHistoryViewModel.addComment(
                    feedbackText.editText?.text.toString(),
                    intent.getIntExtra("id", 0)
                )
            }
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("name")
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        creditHistoryViewModel = ViewModelProvider(this).get(CreditHistoryViewModel::class.java)

        creditHistoryViewModel.loading.observe(this, {
            // Comparing with true makes a null value count as not loading, so the button shows.
            if (it == true) {
                progress.visibility = View.VISIBLE
                submit.visibility = View.GONE
            } else {
                progress.visibility = View.GONE
                submit.visibility = View.VISIBLE
            }
        })

        creditHistoryViewModel.commentDetails.observe(this, {
            it?.apply {
                // Null fields leave the current text in place rather than clearing it.
                if (it.comment != null) {
                    ratingShow.text = it.comment
                }
                if (it.consultant_comment != null) {
                    // Because the box is prefilled, a later submit sends the edited stored reply.
                    feedbackText.editText!!.setText(it.consultant_comment)
                }
            }
        })
        if (intent.hasExtra("id")) {
            creditHistoryViewModel.getCommentDetails(intent.getIntExtra("id", 0))
        }
    }

}
