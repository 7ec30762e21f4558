/*
 * Shows the help and support screen, with a toolbar whose up arrow acts as back and a floating
 * button that opens an email app addressed to support through sendMail.
 */
package com.dordarex.castro_admin.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dordarex.castro_admin.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class HelpandSupportActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_support)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The up flag only draws the arrow, and the navigation listener set below is what makes a
        // tap on it run the back action.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Help and Support")

        supportActionBar?.setDisplayShowHomeEnabled(true)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The button id names a new ticket, but a tap only starts the email flow in sendMail.
        val fab = findViewById<ExtendedFloatingActionButton>(R.id.fb_addnew_ticket)
        fab.setOnClickListener {
            sendMail()
        }
    }

    fun sendMail()
    {
        val email = "info@support.example"
        // ACTION_SENDTO with a mailto: URI offers only email apps, with the support address
        // already filled in. Without an email app the address is shown instead.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }
        try {
            // startActivity throws ActivityNotFoundException when no app can handle the intent,
            // and the catch turns that into the toast.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No email app found. Write to $email", Toast.LENGTH_LONG).show()
        }
    }
}
