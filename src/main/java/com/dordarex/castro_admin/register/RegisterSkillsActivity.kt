/*
 * Sets up the skills step of registration: it inflates the view binding, disables the next button,
 * gets a RegisterViewModel from RegisterViewModelFactory, observes its langList and then asks for
 * languages. Data flows one way. getLanguage is called after the observer is in place, and its
 * result comes back through langList, where it becomes both chips and adapter entries.
 */
package com.dordarex.castro_admin.register

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.ActivitySkilsRegisterBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Registration screen for skills; loads the language list into selectable chips and a dropdown
 * adapter (the layout has no language dropdown to show it).
 */
class RegisterSkillsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySkilsRegisterBinding
    private lateinit var registerViewModel: RegisterViewModel

    private lateinit var languageAutoText: AutoCompleteTextView
    private lateinit var langChipsGroup: ChipGroup
    private var countryCode = 91
    /**
     * Assigned only when a non-empty language list arrives, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var autoAdapter: ArrayAdapter<String>
    val html ="  I agree to the <a href= https://company.example/terms> Terms and Conditions </a> and <a href= https://company.example/privacy > Privacy Policy </a>"

     /**
      * Readable from outside but writable only inside this class, and it starts false.
      */
     var tnCValue: Boolean= false
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySkilsRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * grand type person
         * Exp
         * Contact Hours
         * Choose a Category
         * */
            val  catAutoText = binding.actvCategory
             val subCatAutoText = binding.actvSubcat
            val  gender = binding.actvGender
            val  experience = binding.regExp
            val  contactHours = binding.regContHours
            val nextReg = binding.nextSkills

            nextReg.isEnabled = false

            val loading = binding.loadingRegSkilss
                langChipsGroup = binding.chipGroup

            // Scoped to this activity, so the same view model instance is returned across
            // configuration changes.
            registerViewModel = ViewModelProvider(this, RegisterViewModelFactory())[RegisterViewModel::class.java]


            // A null or empty list leaves the chips and the adapter untouched; each non-empty
            // list replaces the chips with one chip per language.
            registerViewModel.langList.observe(this@RegisterSkillsActivity, Observer {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        val lan: ArrayList<String> = ArrayList()
                        // Clearing first keeps a later emission from stacking new chips on old
                        // ones. For example, a second list of 2 languages leaves 2 chips, not 2
                        // plus the earlier ones.
                        langChipsGroup.removeAllViews()
                        for (data in it) {
                            val chip = Chip(this)
                            chip.text = data.name.toString()
                            // Each chip's view id is the language id, so a checked chip's id maps
                            // back to its language.
                            chip.id = data.id
                            chip.isCheckable = true
                            chip.checkedIconTint = ContextCompat.getColorStateList(this, R.color.primaryColor)
                            langChipsGroup.addView(chip)
                            println(data.name)
                            lan.add(data.name)
                        }
                        // Built from the same names in the same order as the chips, so 3 languages
                        // give 3 chips and a 3-item adapter.
                        autoAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, lan)
                    }
                }

            })


            registerViewModel.getLanguage()





    }

    /**
     * Uses the application context, so the toast holds no reference to this activity.
     */
    private fun showLoginFailed(errorString: String) {
        Toast.makeText(applicationContext, errorString, Toast.LENGTH_SHORT).show()
    }

}
