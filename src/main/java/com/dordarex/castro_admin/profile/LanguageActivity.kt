/*
 * Lists the languages passed in the launching intent's "lang" extra in a vertical RecyclerView.
 * The list is read once in onCreate and handed unchanged to LanguageRvAdapter with the application
 * context.
 */
package com.dordarex.castro_admin.profile

import android.os.Bundle
import android.os.Parcelable
import android.widget.ExpandableListView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.faq.model.FaqViewModel

class LanguageActivity : AppCompatActivity() {
    lateinit var langListAdapter: LanguageRvAdapter
    lateinit var faqViewModel: FaqViewModel
    lateinit var expandableListView: ExpandableListView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Select Language"
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val rvLanguage: RecyclerView = findViewById(R.id.rv_language)
        val rvLanguagePro: ProgressBar = findViewById(R.id.rv_language_pro)
        with(rvLanguage) {
            // The third argument reverses the layout, so the first language is drawn at the
            // bottom.
            layoutManager = LinearLayoutManager(this@LanguageActivity, RecyclerView.VERTICAL, true)
            // The extra must be present: without it the let block is skipped and the non-null
            // assertion throws.
            langListAdapter = (intent.getParcelableArrayListExtra<Parcelable>("lang")
                ?.let { LanguageRvAdapter(it, applicationContext) })!!
            adapter = langListAdapter
        }
    }

}
