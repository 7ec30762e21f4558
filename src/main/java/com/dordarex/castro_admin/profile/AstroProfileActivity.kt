/*
 * Shows and edits the signed-in astrologer's profile through ProfileViewModel. onCreate binds the
 * views, loads the current avatar, registers observers on the view model's LiveData and only then
 * calls getProfileInfo, so the first result reaches a ready screen. The profile observer fills the
 * phone, description and name fields, stores the category and rebuilds the subcategory chips,
 * checking the ones already assigned. The update button validates input and sends the checked chip
 * ids with the stored category. A picked image is shown at once and uploaded, and upload results
 * update the shared UserInfo.avatar.
 */
package com.dordarex.castro_admin.profile

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.ActivityAstroProfileBinding
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.utils.StringUtils
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class AstroProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAstroProfileBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var catChipsGroup: ChipGroup
    /**
     * Assigned only by the profile observer when the response status is 1, and read when an update
     * is sent.
     */
    private lateinit var category: String
    private lateinit var profileImage: CircleImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAstroProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        profileViewModel =
            ViewModelProvider(this, ProfileViewModelFactory()).get(ProfileViewModel::class.java)

        catChipsGroup = binding.chipGroup
        val updatebtn = binding.updatebtn
        val pbUpdate = binding.pbUpdate
        val regPhoneNum = binding.regPhoneNum
        val tvName = binding.tvName
        val profileDob = binding.profileDob
        profileImage = binding.imageViewProfile
        val editImageProfile = binding.editImageProfile

        //setup toolbar
        val toolbar = binding.tool.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        //set astro image
        Picasso.get()
            .load(StringUtils().imageBaseUrl + UserInfo.avatar)
            .placeholder(R.drawable.avatar_1)
            .error(R.drawable.avatar_1)
            .into(profileImage)
        //image picker
        editImageProfile.setOnClickListener {
            // The picker's intent is launched through the launcher registered as a field below, so
            // its result comes back in that callback rather than here.
            ImagePicker.with(this)
                .cropSquare()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }

        //get Loading status
        profileViewModel.loading.observe(this, { loading ->
            if (loading) {
                // Hiding the button while a request runs keeps a second update from being sent
                // before the first finishes.
                pbUpdate.visibility = View.VISIBLE
                updatebtn.visibility = View.GONE
            } else {
                pbUpdate.visibility = View.GONE
                updatebtn.visibility = View.VISIBLE
            }
        })

        updatebtn.setOnClickListener {
            // The checks run in order and only the first failing one shows a toast, so an empty
            // phone is reported even if the description is also empty.
            if (regPhoneNum.editText?.text?.length == 0) {
                Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            }  else if (profileDob.editText?.text?.length == 0) {
                Toast.makeText(this, "Please enter description", Toast.LENGTH_SHORT).show()
            }else if (catChipsGroup.checkedChipIds.isEmpty()) {
                Toast.makeText(this, "Please select categories", Toast.LENGTH_SHORT).show()
            } else {
                val phone = regPhoneNum.editText?.text.toString()
                val desc = profileDob.editText?.text.toString()
                // Chip ids are the subcategory ids (set below), so checked chips 3 and 7 are sent
                // as "3,7".
                val subCate = catChipsGroup.checkedChipIds.joinToString(",")
                profileViewModel.updateProfileData(phone, desc, subCate, category)

            }

        }
        profileViewModel.uploadImageStatus.observe(this, { uploadImage ->
            if (uploadImage?.file_path != null) {
                // The image view already shows the local file, so only the stored avatar path is
                // updated here, for later Picasso loads.
                UserInfo.avatar = uploadImage.file_path
            }
            if (uploadImage?.message != null) {
                Toast.makeText(this, uploadImage.message, Toast.LENGTH_SHORT).show()

            }
        })
        // The success toast is shown for every emission, whatever its content.
        profileViewModel.updateProfileStatus.observe(this, { updateProfile ->
            Toast.makeText(this, "Profile updated successfully", Toast.LENGTH_SHORT).show()
        })

        //get astro profile data
        profileViewModel.astroProfileData.observe(this, { data ->
            if (data.status == 1) {
                regPhoneNum.editText?.setText(data.data.user.phone)
                profileDob.editText?.setText(data.data.user.about_you)
                tvName.text = data.data.user.name
                category = data.data.user.category.toString()
                // When the server sends no photo, the avatar stored earlier is kept and loaded
                // below.
                if (data.data?.user?.photo != null) {
                    UserInfo.avatar = data.data.user.photo
                }
                Picasso.get().load(StringUtils().imageBaseUrl + UserInfo.avatar)
                    .placeholder(R.drawable.avatar_1)
                    .error(R.drawable.avatar_1)
                    .into(profileImage)
                val selectedSubCatId: ArrayList<Int> = ArrayList()
                // Collects the subcategory ids already assigned to this profile, used below to
                // pre-check chips.
                data.data.consultantsub.map { selectedSubCatId.add(it.subcategory) }
                // A later emission (a recreated screen gets the held one, then its own fetch)
                // replaces the chips rather than adding a second set.
                catChipsGroup.removeAllViews()
                data.data.subcategories.map {
                    val chip = Chip(this)
                    chip.text = "${it.name}"
                    chip.id = it.id
                    chip.isCheckable = true
                    // For subcategories 1, 2 and 5 with only 2 assigned, only the chip with id 2
                    // starts checked.
                    chip.isChecked = selectedSubCatId.contains(it.id)
                    chip.checkedIconTint =
                        ContextCompat.getColorStateList(this, R.color.primaryColor)
                    catChipsGroup.addView(chip)
                }


            }
        })

        // Called after every observer is registered, so no result arrives before the screen can
        // show it.
        profileViewModel.getProfileInfo()
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    private val startForProfileImageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val data = result.data

        when (resultCode) {
            Activity.RESULT_OK -> {
                //Image Uri will not be null for RESULT_OK
                val fileUri = data?.data!!
                profileImage.setImageURI(fileUri)
                // The upload uses the URI's path; if the path is null, nothing is uploaded.
                fileUri.path?.let { profileViewModel.uploadProfilePhoto(it) }
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Any other code, including a cancelled picker, ends up here.
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
