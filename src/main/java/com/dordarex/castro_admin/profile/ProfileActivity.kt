/*
 * Shows and edits the signed-in user's profile. The form is filled first from the values cached in
 * UserInfo, then filled again when the view model's profileData emits after getProfileDetails.
 * Every text edit, picker choice and refresh sends all eight form values to profileDataChanged.
 * Its profileFormState reply sets each field's helper text and whether the save button is enabled.
 * Saving needs at least one checked language chip; it sends the fields and chip ids to
 * updateProfile, and loginResult brings the button back. Email and SMS verification and avatar
 * upload go through the view model and activity-result launchers, and UserInfo is updated as
 * server data arrives.
 */
package com.dordarex.castro_admin.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.ActivityProfileBinding
import com.dordarex.castro_admin.otpverify.EmailOtpVerifyActivity
import com.dordarex.castro_admin.otpverify.SmsOtpVerifyActivity
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.register.afterTextChanged
import com.dordarex.castro_admin.profile.data.LanguageData
import com.dordarex.castro_admin.utils.DatePickerFragment
import com.dordarex.castro_admin.utils.StringUtils
import com.dordarex.castro_admin.utils.TimePickerFragment
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import java.text.DateFormat
import java.util.Calendar
import android.widget.TextView

/**
 * Takes date and time picker callbacks through the two listener interfaces. onDateSet and
 * onTimeSet write the chosen value into the date-of-birth or time-of-birth field, then run
 * validation again.
 */
class ProfileActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * These field wrappers are properties, not locals, because the picker callbacks and
     * activity-result launchers outside onCreate read their text.
     */
    private lateinit var username: TextInputLayout
    private lateinit var lastName: TextInputLayout
    private lateinit var phoneNum: TextInputLayout
    private lateinit var currentCity: TextInputLayout
    private lateinit var timeOfBirth: TextInputLayout
    private lateinit var dob: TextInputLayout
    private lateinit var pobCity: TextInputLayout
    private lateinit var loading: TextInputLayout
    private lateinit var emailTv: TextInputLayout
    private lateinit var imageView_profile: CircleImageView

    /**
     * Both verify links are shown only while the matching channel is unverified, and are hidden
     * again once it is verified.
     */
    private lateinit var verifyEmail: TextView
    private lateinit var verifySMS: TextView
    /**
     * Holds one checkable chip per language, with each chip's id set to its language id. The
     * checked ids are what the save button sends.
     */
    private lateinit var langChipsGroup:ChipGroup
    private lateinit var languageAutoText:AutoCompleteTextView
    /**
     * Assigned only inside the profileData observer, so the dropdown has no adapter until a
     * profile with a non-empty language list arrives. The item-click listener reads names back
     * from it.
     */
    lateinit var autoAdapter: ArrayAdapter<String>
    /**
     * Set to the language matching the first stored language id, or to the one picked in the
     * dropdown. It stays null when nothing matches.
     */
    private var languageModel:LanguageData?=null

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: ActivityProfileBinding

    /**
     * Assigned only when profileData brings a non-empty language list. The dropdown click handler
     * looks names up in this list.
     */
    private lateinit var languageList:List<LanguageData>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider returns the same ProfileViewModel across configuration changes, so its
        // LiveData values outlive a recreated screen and are delivered again to the new observers.
        profileViewModel =
            ViewModelProvider(this, ProfileViewModelFactory())[ProfileViewModel::class.java]

        username = binding.regName
        lastName = binding.regLastName
        val newUserSign = binding.newUserSign
        val loadingReg = binding.loadingReg
        phoneNum = binding.regPhoneNum
        emailTv = binding.regEmailId
        verifyEmail = binding.tvVerifyEmail
        verifySMS = binding.tvVerifyPhone
        langChipsGroup=binding.chipGroup
        languageAutoText=binding.auttoCompleteTextview
        dob = binding.profileDob
        timeOfBirth = binding.profileTimeBirth
        pobCity = binding.profilePobCity
        // The two pincode wrappers are locals, so only the lambdas in onCreate can read them. The
        // callbacks defined outside onCreate pass empty strings in the two pincode slots of
        // profileDataChanged.
        var profilePobPincode = binding.profilePobPincode
        currentCity = binding.profileCpCity
        var profileCpPincode = binding.profileCpPincode
        val editImageProfile = binding.editImageProfile
        val profileProgress = binding.profileProgress
        imageView_profile = binding.imageViewProfile

        val toolbar = binding.toolbar
        // The toolbar must be installed as the action bar before the up arrow can be enabled on
        // it. Tapping that arrow runs the normal back behaviour.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }

        // The avatar URL is the image base URL followed by the cached avatar name. The same
        // drawable is shown while loading and when the load fails.
        Picasso.get()
            .load(StringUtils().imageBaseUrl + UserInfo.avatar)
            .placeholder(R.drawable.avatar_1)
            .error(R.drawable.avatar_1)
            .into(imageView_profile)

        // The form is filled from the cached values so it shows data before the server reply
        // arrives.
        username.editText?.setText(UserInfo.name)
        lastName.editText?.setText(UserInfo.lastName)
        dob.editText?.setText(UserInfo.dob)
        timeOfBirth.editText?.setText(UserInfo.tob)
        pobCity.editText?.setText(UserInfo.pCity)
        // The pincode goes into the field only when it is not the string "14"; otherwise the field
        // is left as it is. The same check is repeated after each server refresh.
        if (UserInfo.pPincode != "14")
            profilePobPincode.editText?.setText(UserInfo.pPincode)
        currentCity.editText?.setText(UserInfo.cCity)
        if (UserInfo.cPincode != "14")
            profileCpPincode.editText?.setText(UserInfo.cPincode)
        phoneNum.editText?.setText(UserInfo.phone)
        emailTv.editText?.setText(UserInfo.email)


        if (UserInfo.smsVerified)
            verifySMS.visibility = View.GONE
        else
            verifySMS.visibility = View.VISIBLE

        if (UserInfo.emailVerified)
            verifyEmail.visibility = View.GONE
        else
            verifyEmail.visibility = View.VISIBLE

        // A click only asks the view model to send a code. The verify screen opens only when the
        // matching LiveData reports status 1.
        verifyEmail.setOnClickListener {
            profileViewModel.sendEOtp()
        }
        verifySMS.setOnClickListener {
            profileViewModel.sendSmsOtp()
        }
        // Status 1 opens the SMS verify screen. Any other status, or a null value, does nothing
        // here.
        profileViewModel.sendSmsOtp.observe(this) {
            if (it?.status == 1) {
                startForResultSMs.launch(Intent(this, SmsOtpVerifyActivity::class.java))
            }
        }
        profileViewModel.sendEmailOtp.observe(this) {
            if (it?.status == 1) {
                startForResultEmail.launch(Intent(this, EmailOtpVerifyActivity::class.java))
            }
        }

        // Opens the date picker dialog fragment under this tag. The end icon is the only picker
        // entry point; typing in the field is handled by the text watchers below.
        dob.setEndIconOnClickListener {
            val datePicker: DialogFragment = DatePickerFragment()
            datePicker.show(supportFragmentManager, "Pick Date")
        }
        timeOfBirth.setEndIconOnClickListener {
            val timePicker: DialogFragment = TimePickerFragment()
            timePicker.show(supportFragmentManager, "Pick Time")
        }

        // Asks the picker library for a square-cropped image, passing compress(1024) and a 1080 by
        // 1080 cap. The resulting intent is launched through startForProfileImageResult.
        editImageProfile.setOnClickListener {
            ImagePicker.with(this)
                .cropSquare()
                .compress(1024)
                .maxResultSize(
                    1080, 1080
                )
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }
        pobCity.setEndIconOnClickListener {
            startForResultPob.launch(intent)
        }
        currentCity.setEndIconOnClickListener {
        }

        // The top progress bar simply follows loadingUpper: visible while true, gone while false.
        profileViewModel.loadingUpper.observe(this) { loadingUpper ->
            if (loadingUpper)
                profileProgress.visibility = View.VISIBLE
            else
                profileProgress.visibility = View.GONE
        }

        // A returned file_path replaces only the cached avatar name. The image view already shows
        // the picked file, which the picker launcher set. Any message from the server is shown as
        // a toast.
        profileViewModel.uploadImageStatus.observe(this) {
            if (it?.file_path != null)
                UserInfo.avatar = it.file_path
            if (it?.message != null)
                Toast.makeText(this@ProfileActivity, it.message, Toast.LENGTH_SHORT).show()

        }


        // A null state is ignored. Otherwise the save button's enabled state follows isDataValid,
        // and a valid form clears every helper text at once.
        profileViewModel.profileFormState.observe(this, Observer {
            val loginState = it ?: return@Observer

            newUserSign.isEnabled = loginState.isDataValid
            if (loginState.isDataValid) {

                username.helperText = ""
                lastName.helperText = ""

                dob.helperText = ""
                timeOfBirth.helperText = ""

                pobCity.helperText = ""
                profilePobPincode.helperText = ""
                currentCity.helperText = ""
                profileCpPincode.helperText = ""

            } else {
                // Each error is a string resource id passed to getString. A null error clears the
                // message left by an earlier state, so stale errors do not linger.
                if (loginState.firstnameError != null) {
                    username.helperText = getString(loginState.firstnameError)
                } else {
                    username.helperText = ""
                }
                if (loginState.lastnameError != null) {
                    lastName.helperText = getString(loginState.lastnameError)
                } else {
                    lastName.helperText = ""
                }


                if (loginState.dobError != null) {
                    dob.helperText = getString(loginState.dobError)
                } else {
                    dob.helperText = ""
                }

                if (loginState.tobError != null) {
                    timeOfBirth.helperText = getString(loginState.tobError)
                } else {
                    timeOfBirth.helperText = ""
                }

                if (loginState.pobCityError != null) {
                    pobCity.helperText = getString(loginState.pobCityError)
                } else {
                    pobCity.helperText = ""
                }
                if (loginState.pobPincodeError != null) {
                    profilePobPincode.helperText = getString(loginState.pobPincodeError)
                } else {
                    profilePobPincode.helperText = ""
                }

                if (loginState.currentCityError != null) {
                    currentCity.helperText = getString(loginState.currentCityError)
                } else {
                    currentCity.helperText = ""
                }
                if (loginState.currentPincodeError != null) {
                    profileCpPincode.helperText = getString(loginState.currentPincodeError)
                } else {
                    profileCpPincode.helperText = ""
                }
            }
        })

        // Whatever the outcome, the spinner is hidden and the save button comes back. An error is
        // shown through showLoginFailed; a success shows the server message carried in
        // displayUser.
        profileViewModel.loginResult.observe(this, Observer {
            val loginResult = it ?: return@Observer
            loadingReg.visibility = View.GONE
            newUserSign.visibility = View.VISIBLE
            if (loginResult.error != null) {
                showLoginFailed(loginResult.error)
            }
            if (loginResult.success != null) {
                Toast.makeText(
                    applicationContext, loginResult.success.displayUser.message,
                    Toast.LENGTH_SHORT
                ).show()

            }
        })

        // Only non-empty server strings overwrite UserInfo, so an empty one keeps the cached
        // value. The whole form is then refilled from UserInfo. For example, a server lastname of
        // "" leaves the previously cached last name in the field.
        profileViewModel.profileData.observe(this) { profileData ->
            if (profileData.data.firstname.isNotEmpty()) {
                UserInfo.name = profileData.data.firstname
            }
            if (profileData.data.lastname.isNotEmpty())
                UserInfo.lastName = profileData.data.lastname
            if (profileData.data.dob.isNotEmpty())
                UserInfo.dob = profileData.data.dob
            if (profileData.data.tobirth.isNotEmpty())
                UserInfo.tob = profileData.data.tobirth
            if (profileData.data.current_place.isNotEmpty())
                UserInfo.cCity = profileData.data.current_place
            if (profileData.data.current_zip.isNotEmpty())
                UserInfo.cPincode = profileData.data.current_zip
            if (profileData.data.birth_place.isNotEmpty())
                UserInfo.pCity = profileData.data.birth_place
            if (profileData.data.birth_zip.isNotEmpty())
                UserInfo.pPincode = profileData.data.birth_zip
            if (profileData.data.phone.isNotEmpty())
                UserInfo.phone = profileData.data.phone
            if (profileData.data.image != null) {
                UserInfo.avatar = profileData.data.image
            }
            // The avatar is loaded again because the server may have sent a new image name above.
            Picasso.get()
                .load(StringUtils().imageBaseUrl + UserInfo.avatar)
                .placeholder(R.drawable.avatar_1)
                .error(R.drawable.avatar_1)
                .into(imageView_profile)
            username.editText?.setText(UserInfo.name)
            lastName.editText?.setText(UserInfo.lastName)
            dob.editText?.setText(UserInfo.dob)
            timeOfBirth.editText?.setText(UserInfo.tob)
            pobCity.editText?.setText(UserInfo.pCity)
            if (UserInfo.pPincode != "14")
                profilePobPincode.editText?.setText(UserInfo.pPincode)
            currentCity.editText?.setText(UserInfo.cCity)
            if (UserInfo.cPincode != "14")
                profileCpPincode.editText?.setText(UserInfo.cPincode)
            phoneNum.editText?.setText(UserInfo.phone)

            // A status of 1 marks email as verified and hides the link. Any other value shows the
            // link but does not reset UserInfo.emailVerified, so a cached true stays true.
            when (profileData.data.emailstatus!!) {
                1 -> {
                    UserInfo.emailVerified = true
                    verifyEmail.visibility = View.GONE
                }
                else -> verifyEmail.visibility = View.VISIBLE
            }
            when (profileData.data.smsstatus!!) {
                1 -> {
                    UserInfo.smsVerified = true
                    verifySMS.visibility = View.GONE
                }
                else -> verifySMS.visibility = View.VISIBLE
            }

            // Chips and dropdown are rebuilt only when the server sends a non-empty language list;
            // otherwise they keep their current contents.
            if (profileData.languageData.isNotEmpty()){
                languageList=profileData.languageData
                val languageArray= arrayListOf<String>()
                // A profile with no language value at all is read as an empty one.
                val userSelectedLang=profileData.data.language.orEmpty().replace("[", "")
                    .replace("]", "")
                // The stored language is a comma-separated id list with its brackets removed. For
                // example, "[3,7]" is cached as "3,7" and splits into "3" and "7".
                UserInfo.language=userSelectedLang
                val splitStringArray =
                    profileData.data.language.orEmpty().replace("[", "").replace("]", "")
                        .split(",")
                // The language whose id string equals the first split entry is picked. With "3,7"
                // that is id 3; an empty stored value splits to a single "" and matches nothing.
                languageModel= languageList.firstOrNull { it.id.toString()==splitStringArray[0] }
                // A later emission (a recreated screen gets the held one, then its own fetch)
                // replaces the chips rather than adding a second set.
                langChipsGroup.removeAllViews()
                // One chip is created per language, in server order. The forEachIndexed index is
                // not used.
                profileData.languageData.forEachIndexed { _, data ->

                    println(data.name)
                    val chip = Chip(this)
                    chip.text = data.name.toString()
                    // The chip id is the language id, so checkedChipIds later gives language ids
                    // directly.
                    chip.id = data.id
                    chip.isCheckable = true

                    // A chip starts checked only when its id string exactly equals one of the
                    // split entries. With "3,7", chips 3 and 7 are checked and the rest are not.
                    chip.isChecked = splitStringArray.contains(data.id.toString())
                    chip.checkedIconTint = ContextCompat.getColorStateList(this, R.color.primaryColor)
                    langChipsGroup.addView(chip)
                    // Only non-null names are added to the dropdown list, so its positions need
                    // not line up with languageList. This is why the click handler looks languages
                    // up by name.
                    data.name?.let { languageArray.add(it) }
                }
                // A fresh adapter is built on each emission, so the dropdown always matches the
                // latest list.
                autoAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, languageArray)
                languageAutoText.setAdapter(autoAdapter)
                languageModel?.let {
                    // Passing false sets the preselected name without filtering, so the dropdown
                    // does not pop open when the screen fills in.
                    languageAutoText.setText(it.name.toString(),false)
                }

            }

            // The freshly loaded form is validated once, so the save button state matches the data
            // just shown.
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }

        // Picking a dropdown name only sets languageModel. The languages that get saved come from
        // the checked chips instead.
        languageAutoText.setOnItemClickListener { _, _, position, _ ->
            print(position.toString())
            // The clicked name, which may come from a filtered list, picks its language.
            languageModel = languageList.firstOrNull { it.name == autoAdapter.getItem(position) }
        }
        // Requests the server profile; the reply arrives through the profileData observer
        // registered above.
        profileViewModel.getProfileDetails()

        // Each watcher sends all eight values in the same order, so validation always sees the
        // whole form. The birth-place pincode comes before the current pincode, and current city
        // comes last, which is the order profileDataChanged takes.
        username.editText?.afterTextChanged {
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }

        lastName.editText?.afterTextChanged {
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }
        dob.editText?.afterTextChanged {
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }
        timeOfBirth.editText?.afterTextChanged {
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }
        username.editText?.afterTextChanged {
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }
        pobCity.editText?.afterTextChanged {
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }

        profilePobPincode.editText?.afterTextChanged {
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }

        currentCity.editText?.afterTextChanged {
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }

        profileCpPincode.editText?.afterTextChanged {
            profileViewModel.profileDataChanged(
                username.editText?.text.toString(),
                lastName.editText?.text.toString(),
                dob.editText?.text.toString(),
                timeOfBirth.editText?.text.toString(),
                pobCity.editText?.text.toString(),
                profilePobPincode.editText?.text.toString(),
                profileCpPincode.editText?.text.toString(),
                currentCity.editText?.text.toString(),
            )
        }

        // With no checked chip, only a toast is shown and nothing is sent. Otherwise the spinner
        // replaces the button until loginResult arrives. The checked ids are joined with commas,
        // so chips 3 and 7 give "3,7", and this is cached in UserInfo before the result is known.
        newUserSign.setOnClickListener {
            if(langChipsGroup.checkedChipIds.isEmpty()){
                Toast.makeText(this,"Select Language",Toast.LENGTH_SHORT).show()
            }
            else{
                loadingReg.visibility = View.VISIBLE
                newUserSign.visibility = View.GONE
                UserInfo.language=langChipsGroup.checkedChipIds.joinToString(",")
                // The order here differs from profileDataChanged: current city and its pincode
                // come before birth place and its pincode, and the language id list comes last.
                profileViewModel.updateProfile(
                    username.editText?.text.toString(),
                    lastName.editText?.text.toString(),
                    dob.editText?.text.toString(),
                    timeOfBirth.editText?.text.toString(),
                    currentCity.editText?.text.toString(),
                    profileCpPincode.editText?.text.toString(),
                    pobCity.editText?.text.toString(),
                    profilePobPincode.editText?.text.toString(),
                    langChipsGroup.checkedChipIds.joinToString(",")
                )
            }

        }
    }

    /**
     * Handles the image picker's result. RESULT_OK shows the picked Uri at once and starts the
     * upload. RESULT_ERROR shows the library's error text. Any other code, including a plain
     * cancel, shows "Task Cancelled".
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = data?.data!!

                    imageView_profile.setImageURI(
                        fileUri
                    )
                    // The upload starts only when the Uri has a path. The view model receives that
                    // path string.
                    fileUri.path?.let { profileViewModel.uploadProfilePhoto(it) }

                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                    Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * When the launched screen returns RESULT_OK with data, the form is validated again, with
     * empty strings in both pincode slots.
     */
    val startForResultPob =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    profileViewModel.profileDataChanged(
                        username.editText?.text.toString(),
                        lastName.editText?.text.toString(),
                        dob.editText?.text.toString(),
                        timeOfBirth.editText?.text.toString(),
                        pobCity.editText?.text.toString(),
                        //get POB city code
                        "",
                        //get CP city code
                        "",
                        currentCity.editText?.text.toString(),
                    )

                }
            }

        }
    /**
     * When the launched screen returns RESULT_OK with data, the form is validated again with empty
     * pincode slots, and the "city" extra is then read from the same result.
     */
    val startForResultCp =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    profileViewModel.profileDataChanged(
                        username.editText?.text.toString(),
                        lastName.editText?.text.toString(),
                        dob.editText?.text.toString(),
                        timeOfBirth.editText?.text.toString(),
                        pobCity.editText?.text.toString(),
                        //get POB city code
                        "",
                        //get CP city code
                        "",
                        currentCity.editText?.text.toString(),
                    )
                }
            }
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                val city = data?.getStringExtra("city")
                print(city)
            }

        }

    /**
     * The SMS link is hidden only when the result is OK and UserInfo.smsVerified is already true
     * when the result arrives. An OK result on its own leaves the link visible.
     */
    val startForResultSMs =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && UserInfo.smsVerified) {
                verifySMS.visibility = View.GONE
            }

        }
    val startForResultLanguage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                }
            }
        }
    /**
     * Works the same way as the SMS launcher, but for email. Both RESULT_OK and a true
     * UserInfo.emailVerified are needed before the link is hidden.
     */
    val startForResultEmail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && UserInfo.emailVerified) {
                verifyEmail.visibility = View.GONE
            }

        }



    /**
     * Shows the error text as a short toast, using the application context.
     */
    private fun showLoginFailed(errorString: String) {
        Toast.makeText(applicationContext, errorString, Toast.LENGTH_SHORT).show()
    }

    //This is a callback method is fired when date is set by the user from DatePickerDialog
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Starts from the current time and replaces year, month and day. Calendar months count
        // from zero, so year 1990, month 4 and day 15 means 15 May 1990. The date is then
        // formatted in the device locale's MEDIUM style.
        val calender = Calendar.getInstance()
        calender[Calendar.YEAR] = year
        calender[Calendar.MONTH] = month
        calender[Calendar.DAY_OF_MONTH] = dayOfMonth
        val currentDate: String =
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(calender.time)
        dob.editText?.setText(currentDate)
        profileViewModel.profileDataChanged(
            username.editText?.text.toString(),
            lastName.editText?.text.toString(),
            dob.editText?.text.toString(),
            timeOfBirth.editText?.text.toString(),
            pobCity.editText?.text.toString(),
            //get POB city code
            "",
            //get CP city code
            "",
            currentCity.editText?.text.toString(),
        )
    }

    //This is a callback method is fired when time is set by the user from TimePickerDialog
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Hours and minutes are written without padding, separated by a colon and a space. For
        // example, 9 and 5 give "9: 5".
        timeOfBirth.editText?.setText("$hourOfDay: $minute")
        profileViewModel.profileDataChanged(
            username.editText?.text.toString(),
            lastName.editText?.text.toString(),
            dob.editText?.text.toString(),
            timeOfBirth.editText?.text.toString(),
            pobCity.editText?.text.toString(),
            //get POB city code
            "",
            //get CP city code
            "",
            currentCity.editText?.text.toString(),
        )
    }
}
