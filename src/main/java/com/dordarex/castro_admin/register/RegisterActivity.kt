/*
 * Runs a sign-up form. Every edit to the name, email, password, confirmation, phone or language
 * field, and every toggle of the terms checkbox, passes all current field texts to
 * RegisterViewModel.registerDataChanged. The observed registerFormState then enables the sign-up
 * button and sets or clears each field's helper text. Languages requested by getLanguage arrive
 * through langList and become checkable chips and dropdown entries. Sign-up needs at least one
 * checked chip; the loginResult it produces shows a toast or fills UserInfo and opens
 * RegisterSkillsActivity.
 */
package com.dordarex.castro_admin.register

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.data.model.LanguageData
import com.dordarex.castro_admin.databinding.ActivityRegisterBinding
import com.dordarex.castro_admin.prefs.UserInfo
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * All wiring happens in onCreate: binding, registerViewModel, languageAutoText and langChipsGroup
 * are assigned there before any listener or observer can run.
 */
class RegisterActivity : AppCompatActivity() {
    /**
     * Sent to register as a string, and set to 91 again on every sign-up tap before use.
     */
    private var countryCode=91
    /**
     * Rendered into tncText as clickable link spans.
     */
    val html="  I agree to the <a href= https://app.example/terms> Terms and Conditions </a> and <a href= https://app.example/privacy > Privacy Policy </a>"
    val tnCValue=false

    private lateinit var binding:ActivityRegisterBinding
    /**
     * Assigned only when the language field's text exactly equals a loaded language name, so it
     * stays uninitialized until then, and reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var languageModel:LanguageData
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var languageAutoText:AutoCompleteTextView
    /**
     * Assigned on the first non-empty langList emission and replaced on each later one.
     */
    lateinit var autoAdapter: ArrayAdapter<String>
    private lateinit var langList: List<LanguageData>
    private lateinit var langChipsGroup: ChipGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView so the screen shows its views.
        binding=ActivityRegisterBinding.inflate(layoutInflater)
        val rootView = binding.root
        setContentView(rootView)
        val regName=binding.regName
        val regEmail=binding.regEmail
        val regPassword=binding.regPassword
        val regConfPassword=binding.regConfPassword
        val regPhone=binding.regPhone
        val regLanguage=binding.regLanguage
        val newUserSign=binding.newUserSign
        // Starts disabled and becomes enabled only when a form state with isDataValid arrives.
        newUserSign.isEnabled=false

        val loadingReg=binding.loadingReg

        val tncCheck=binding.tncCheck
        val tncText=binding.tncText
        langChipsGroup=binding.chipGroup
        // The flag overload of Html.fromHtml exists only from API 24 (N), so older devices use the
        // single-argument form.
        tncText.text=if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)Html.fromHtml(html,Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(
            html)
        // Without LinkMovementMethod the link spans render but taps on them do nothing.
        tncText.movementMethod= LinkMovementMethod.getInstance()
        // This listener fires only on a user tap after onCreate, so registerViewModel is assigned by
        // the time it runs.
        tncCheck.setOnCheckedChangeListener { _, isChecked ->
            registerViewModel.registerDataChanged(regName.editText?.text.toString(),
                regEmail.editText?.text.toString(),
                regPassword.editText?.text.toString(),
                regConfPassword.editText?.text.toString(),
                regPhone.editText?.text.toString(),
                regLanguage.editText?.text.toString(),
                isChecked
            )
        }

        languageAutoText=binding.auttoCompleteTextview
        // ViewModelProvider returns the same RegisterViewModel for this activity across
        // configuration changes, so loaded languages and form state survive rotation; the factory
        // builds the first instance.
        registerViewModel=ViewModelProvider(this, RegisterViewModelFactory())
            .get(RegisterViewModel::class.java)
        // Every non-empty emission replaces the chips with one checkable chip per language and
        // rebuilds the dropdown adapter from the same names.
        registerViewModel.langList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val langNames: MutableList<String> = mutableListOf()
                // Clearing first keeps a repeated emission from stacking a second set of chips.
                langChipsGroup.removeAllViews()
                it.forEach { utem ->
                    val chip = Chip(this)
                    chip.text = utem.name.toString()
                    // Using the language id as the view id makes checkedChipIds return language
                    // ids directly: chips 3 and 7 checked give "3,7" at sign-up.
                    chip.id = utem.id
                    chip.isCheckable = true
                    chip.checkedIconTint =
                        ContextCompat.getColorStateList(this, R.color.primaryColor)
                    langChipsGroup.addView(chip)
                    println(utem.name)
                    langNames.add(utem.name)
                }
                autoAdapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line,
                    langNames
                )
                languageAutoText.setAdapter(autoAdapter)
            }
        }
        languageAutoText.afterTextChanged {

        }

        // Starts the language load; results return through the langList observer above.
        registerViewModel.getLanguage()

        registerViewModel.registerFormState.observe(this, Observer {
            // A null state is ignored, leaving the button and helper texts as they were.
            val loginState = it ?: return@Observer


            // enable the sign-up button only when the whole form is valid
            newUserSign.isEnabled = loginState.isDataValid


            // Errors are string resource ids resolved with getString. Each field is set in both
            // branches, so a corrected field drops its old message.
            if (loginState.usernameError != null) {
                regName.helperText = getString(loginState.usernameError)
            } else {
                regName.helperText = ""
            }
            if (loginState.emailError != null) {
                regEmail.helperText = getString(loginState.emailError)
            } else {
                regEmail.helperText = ""
            }
            if (loginState.passwordError != null) {
                regPassword.helperText = getString(loginState.passwordError)
            } else {
                regPassword.helperText = ""
            }
            if (loginState.confirmPasswordError != null) {
                regConfPassword.helperText = getString(loginState.confirmPasswordError)
            }
            else{
                regConfPassword.helperText = ""
            }

            if (loginState.phoneError != null) {
                regPhone.helperText = getString(loginState.phoneError)
            }
            else{
                regPhone.helperText = ""
            }
        })

        // Matches the typed language to a loaded entry, then revalidates the whole form.
        regLanguage.editText?.afterTextChanged {
            // Text that names no language (yet) leaves languageModel as it was.
            registerViewModel.langList.value?.find { it ->
                it.name==regLanguage.editText?.text.toString()
            }?.let { languageModel = it }


            registerViewModel.registerDataChanged(
                regName.editText?.text.toString(),
                regEmail.editText?.text.toString(),
                regPassword.editText?.text.toString(),
                regConfPassword.editText?.text.toString(),
                regPhone.editText?.text.toString(),
                regLanguage.editText?.text.toString(),
                tncCheck.isChecked
            )

        }


        // A click on the language layout runs the same match and revalidation as a text change.
        regLanguage.setOnClickListener {
            registerViewModel.langList.value?.find { it ->
                it.name==regLanguage.editText?.text.toString()
            }?.let { languageModel = it }


            registerViewModel.registerDataChanged(
                regName.editText?.text.toString(),
                regEmail.editText?.text.toString(),
                regPassword.editText?.text.toString(),
                regConfPassword.editText?.text.toString(),
                regPhone.editText?.text.toString(),
                regLanguage.editText?.text.toString(),
                tncCheck.isChecked
            )

        }


        registerViewModel.loginResult.observe(this@RegisterActivity, Observer {
            val loginResult = it ?: return@Observer

            // Undoes the loading state shown by the sign-up tap, whatever the outcome.
            loadingReg.visibility = View.GONE
            newUserSign.visibility = View.VISIBLE
            // Error and success are checked separately, so a result carrying both shows the toast
            // and still navigates.
            if (loginResult.error != null) {
                showLoginFailed(loginResult.error)
            }
            if (loginResult.success != null) {
                val nameText = regName.editText?.text.toString()
                // Splits on single spaces: "first middle last" gives name "first" and lastName
                // "middle". A one-word name leaves lastName at whatever value it already held.
                val nameList = nameText.split(" ")
                UserInfo.name = nameList.get(0)
                if (nameList.size > 1) {
                    UserInfo.lastName = nameList.get(1)
                }
                UserInfo.email =
                    regEmail.editText?.text.toString()
                UserInfo.phone =
                    regPhone.editText?.text.toString()

                // The email travels both in UserInfo and as the "email" extra.
                val intent = Intent(this, RegisterSkillsActivity::class.java)
                intent.putExtra("email", regEmail.editText?.text.toString())
                startActivity(intent)
            }

        })



        regEmail.editText?.afterTextChanged {
            val phoneS=regPhone.editText?.text.toString()
            println(phoneS)
            registerViewModel.registerDataChanged(
                regName.editText?.text.toString(),
                regEmail.editText?.text.toString(),
                regPassword.editText?.text.toString(),
                regConfPassword.editText?.text.toString(),
                regPhone.editText?.text.toString(),
                regLanguage.editText?.text.toString(),
                tncCheck.isChecked
            )
        }
        regName.editText?.afterTextChanged {
            registerViewModel.registerDataChanged(
                regName.editText?.text.toString(),
                regEmail.editText?.text.toString(),
                regPassword.editText?.text.toString(),
                regConfPassword.editText?.text.toString(),
                regPhone.editText?.text.toString(),
                regLanguage.editText?.text.toString(),
                tncCheck.isChecked
            )
        }

        // The confirmation field has to revalidate as well, so a match with the password is
        // noticed.
        regConfPassword.editText?.afterTextChanged {
            registerViewModel.registerDataChanged(
                regName.editText?.text.toString(),
                regEmail.editText?.text.toString(),
                regPassword.editText?.text.toString(),
                regConfPassword.editText?.text.toString(),
                regPhone.editText?.text.toString(),
                regLanguage.editText?.text.toString(),
                tncCheck.isChecked
            )
        }

        regPhone.editText?.afterTextChanged {
            // Phone changes revalidate above 4 characters, or while sign-up is enabled so that a
            // shortened number disables it: otherwise "1234" keeps the previous form state.
            if(it.length>4 || newUserSign.isEnabled) {
                registerViewModel.registerDataChanged(
                    regName.editText?.text.toString(),
                    regEmail.editText?.text.toString(),
                    regPassword.editText?.text.toString(),
                    regConfPassword.editText?.text.toString(),
                    regPhone.editText?.text.toString(),
                    regLanguage.editText?.text.toString(),
                    tncCheck.isChecked
                )
            }
        }

        // Inside apply the receiver is the password EditText, which is why the toasts name
        // this@RegisterActivity as their context.
        regPassword.editText?.apply {
            afterTextChanged {

                registerViewModel.registerDataChanged(
                    regName.editText?.text.toString(),
                    regEmail.editText?.text.toString(),
                    regPassword.editText?.text.toString(),
                    regConfPassword.editText?.text.toString(),
                    regPhone.editText?.text.toString(),
                    regLanguage.editText?.text.toString(),
                    tncCheck.isChecked
                )
            }
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Pressing Done with no chip checked only warns; it does not block anything.
                    EditorInfo.IME_ACTION_DONE -> if(langChipsGroup.checkedChipIds.isEmpty()) Toast.makeText(this@RegisterActivity,"Select Language",Toast.LENGTH_SHORT).show()

                }
                // Returning false leaves the action unconsumed, so the keyboard still performs its
                // default Done handling.
                false
            }

            // Although set inside the password block, this listener belongs to the sign-up button.
            newUserSign.setOnClickListener {
                if(langChipsGroup.checkedChipIds.isEmpty()){
                    Toast.makeText(this@RegisterActivity,"Kindly Select Language",Toast.LENGTH_SHORT).show()
                }
                else {
                    // Chip ids are language ids, so this stores a comma-separated id list such as
                    // "3,7".
                    UserInfo.language = langChipsGroup.checkedChipIds.joinToString(",")
                    countryCode=91
                    // The button is hidden while the request runs, so it can't be tapped twice,
                    // until the loginResult observer shows it again.
                    loadingReg.visibility = View.VISIBLE
                    it.visibility = View.GONE
                    // Arguments go in the order name, password, email, phone, language ids, region
                    // "in", then the country code as text.
                    registerViewModel.register(regName.editText?.text.toString(), regPassword.editText?.text.toString(),
                        regEmail.editText?.text.toString(), regPhone.editText?.text.toString(), UserInfo.language, "in", countryCode.toString())
                }
            }

        }
    }

    /**
     * The application context keeps the toast from holding this activity.
     */
    private fun showLoginFailed(errorString: String) {
        Toast.makeText(applicationContext, errorString, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Forwards only afterTextChanged, with the field's full current text as a String. Each call adds
 * another watcher, and watchers also fire on programmatic setText.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Kotlin's toString on a null Editable yields the text "null" rather than throwing.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int,
                                       count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                   count: Int) {}
    })
}
