/*
 * Shows a fixed information screen. Three HTML strings are parsed into three TextViews, and the
 * mail, phone and web rows open other apps through implicit intents. The toolbar's navigation
 * arrow acts like Back. Each HTML block is parsed with FROM_HTML_MODE_COMPACT on API 24 and above,
 * and with the one-argument fromHtml on older versions.
 */
package com.dordarex.castro_admin.aboutus

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.dordarex.castro_admin.R

class AboutUs : AppCompatActivity() {
    /**
     * Paragraph markup for about_us_main. The br tags between paragraphs add blank space after
     * each block.
     */
    val html="<p>C-Astro bring to you advisory consultation for queries about every field of life weather it is Legal, Finance, Career, Vastu of your home or office and what star says about your life.</p><br><p>We are having specialist for every problems of you with whom you can consult with.</p><br><p>We offer platform for people to talk with registered professional,experts,Advisors,Astrologer,Consultants. You need experts to speak with when required and without any effort,C-Astro is an app of Astrologer/Consultants from various fields.</p>"
    /**
     * List markup for about_us_points, parsed by the same version check as the other two strings.
     */
    val htmlPoints="<ul><li>We are having specialist for every problem of you with whom you can consult with.</li><br><li>To take care of your legal matters our Authorized Legal Proficient team is ready to counsel you and save your precious time.</li><br><li>Our Finance Experts are here to nurture your thoughts and clear your doubts about Government taxes & Returns, yearly financial planning, commercial loans, investments etc.</li><br><li>Career Councillor are here in our panel to cultivate your ideas regarding your Professional Growth and shape your career.</li><br><li>Our Face and Palm reading Experts, Vaastu Guru & Astrologers bring a complete solution for all of your queries about your Life.</li></ul>"
    val htmlCenterEnd="<p>When you want some information instantly just talk to our esteemed panel of Astrologer/Consultants they are just a click away.</p>"
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_us_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Shows the up arrow. The navigation listener below makes it behave like Back instead of
        // going to a declared parent activity.
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setTitle("About Us")
        supportActionBar?.setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener{
            onBackPressed()
        }
        val aboutUsMain=findViewById<TextView>(R.id.about_us_main)
        val aboutUsPoints=findViewById<TextView>(R.id.about_us_points)
        val aboutUsEnd=findViewById<TextView>(R.id.about_us_end)
        val mail =findViewById<TextView>(R.id.tv_mail)
        mail.setOnClickListener {
            // ACTION_SENDTO with a mailto URI offers only email apps. startActivity throws
            // ActivityNotFoundException when no installed app handles the intent.
            startActivity(Intent(Intent.ACTION_SENDTO,Uri.parse("mailto:info@consult-app.example")))
        }
        val mobile =findViewById<TextView>(R.id.tv_mobile)
        mobile.setOnClickListener {
            // ACTION_VIEW on a tel URI opens the dialer with the number filled in but does not
            // place the call, so no call permission is needed.
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("tel:+91-0000000000")))
        }
        val web =findViewById<TextView>(R.id.tv_web)
        web.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://www.consult-app.example")))
        }

        // FROM_HTML_MODE_COMPACT and the two-argument fromHtml exist only from API 24 (N), so
        // older devices take the one-argument branch. The same check repeats for each of the three
        // strings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            aboutUsMain.text=Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            aboutUsMain.text= Html.fromHtml(html)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            aboutUsPoints.text=Html.fromHtml(htmlPoints, Html.FROM_HTML_MODE_COMPACT);
        } else {
            aboutUsPoints.text= Html.fromHtml(htmlPoints)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            aboutUsEnd.text=Html.fromHtml(htmlCenterEnd, Html.FROM_HTML_MODE_COMPACT);
        } else {
            aboutUsEnd.text= Html.fromHtml(htmlCenterEnd)
        }

    }
}
