/*
 * Runs a side navigation menu: a header with the user's name, phone, avatar and wallet balance,
 * and a list of entries whose clicks go to the host activity. The header is filled from the
 * UserInfo store in onCreateView, onResume and a profileData observer. Each of these treats
 * UserInfo.isLogin equal to 1 as logged in and any other value as a guest. A second profileData
 * observer writes the server profile back into UserInfo, and creditData replaces the balance text.
 * Clicks go through OnFragmentCommunicationListener, which the host must implement; logout also
 * asks for confirmation and ends the session here.
 */
package com.dordarex.castro_admin.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.SidemenuFragmentBinding
import com.dordarex.castro_admin.login.LoginActivity
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.utils.StringUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.squareup.picasso.Picasso

class MenuFragment : Fragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is a different instance from
     * viewModel; it is assigned only in onActivityCreated.
     */
    private var homeViewModel: HomeViewModel? = null
    /**
     * Set in onCreateView; onResume, the observers and all click handlers read it, so they rely on
     * onCreateView having run first.
     */
    private lateinit var binding: SidemenuFragmentBinding
    /**
     * Taken from the host activity's scope, so the activity and its other fragments share the same
     * profileData and creditData.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Holds the host activity from onAttach until onDetach; handlers call it through ?.let, so
     * clicks that arrive while it is null are dropped.
     */
    private var mListener: OnFragmentCommunicationListener? = null

    companion object {
        /**
         * Takes no arguments because the fragment reads all its state from UserInfo and the shared
         * view model.
         */
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws at attach time if the host cannot receive menu clicks, instead of having clicks
        // go nowhere later.
        if (context is OnFragmentCommunicationListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentCommunicationListener")
        }
    }

    /**
     * Runs each time the fragment returns to the foreground, for example after LoginActivity
     * closes, so the header shows whatever UserInfo holds at that moment.
     */
    override fun onResume() {
        super.onResume()
        // A blank stored balance or any isLogin other than 1 shows zero; otherwise the stored
        // string is formatted by StringUtils.formatMonetaryValue.
        if (UserInfo.balance.isBlank() || UserInfo.isLogin != 1) {
            binding.navTopHeader.headerBalance?.text = "Wallet Balance: ₹ 0.00"
        } else {
            binding.navTopHeader.headerBalance?.text =
                "Wallet Balance: ${StringUtils().formatMonetaryValue(UserInfo.balance)}"
        }
        if (UserInfo.isLogin != 1) {
            binding.navLogout.visibility = View.GONE
            binding.navTopHeader.headerTitle.text = "Guest User"
            binding.navTopHeader.editProfile.visibility = View.GONE
            val mobileTxt = "Login Now"
            val content = SpannableString(mobileTxt)
            // The underline spans characters 0 to 9, the whole of the nine-character text "Login
            // Now".
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.navTopHeader.headerMobileNum.text = content
            binding.navTopHeader.headerMobileNum.textSize = 14f
            binding.navTopHeader.headerMobileNum.setTextColor(resources.getColor(R.color.primaryColor))
            // The third argument is the right slot, so the login icon appears after the text.
            binding.navTopHeader.headerMobileNum.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.drawable.baseline_login_24),
                null
            )
            // Tapping the guest prompt starts LoginActivity on top of the current activity.
            binding.navTopHeader.headerMobileNum.setOnClickListener {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        } else {
            println(UserInfo.avatar)
            binding.navLogout.visibility = View.VISIBLE
            binding.navTopHeader.headerTitle.text = "${UserInfo.name} ${UserInfo.lastName}"
            binding.navTopHeader.headerMobileNum.text = UserInfo.phone
            // The avatar URL is imageBaseUrl followed by the stored UserInfo.avatar path.
            Picasso.get()
                .load(StringUtils().imageBaseUrl + UserInfo.avatar)
                .placeholder(R.drawable.avatar_1) // Placeholder image while loading
                .error(R.drawable.avatar_1) // Error image if loading fails
                .into(binding.navTopHeader.imageView)
        }

    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SidemenuFragmentBinding.inflate(inflater, container, false)
        val root = binding.root
        if (UserInfo.balance.isBlank() || UserInfo.isLogin != 1) {
            binding.navTopHeader.headerBalance?.text = "₹ 0.00"
        } else {
            binding.navTopHeader.headerBalance?.text =
                "Wallet Balance: ${StringUtils().formatMonetaryValue(UserInfo.balance)}"
        }

        // Redraws the header from UserInfo on every profile emission and ignores the emitted
        // value. It runs before the observer below has stored this response, so it shows the
        // values UserInfo held before the response.
        viewModel.profileData.observe(viewLifecycleOwner) {
            if (UserInfo.isLogin != 1) {
                binding.navLogout.visibility = View.GONE
                binding.navTopHeader.headerTitle.text = "Guest User"
                binding.navTopHeader.editProfile.visibility = View.GONE
                val mobileTxt = "Login Now"
                val content = SpannableString(mobileTxt)
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                binding.navTopHeader.headerMobileNum.text = content
                binding.navTopHeader.headerMobileNum.textSize = 14f
                binding.navTopHeader.headerMobileNum.setTextColor(resources.getColor(R.color.primaryColor))
                binding.navTopHeader.headerMobileNum.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.baseline_login_24),
                    null
                )
                binding.navTopHeader.headerMobileNum.setOnClickListener {
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
            } else {
                println(UserInfo.avatar)
                binding.navLogout.visibility = View.VISIBLE
                binding.navTopHeader.headerTitle.text = "${UserInfo.name} ${UserInfo.lastName}"
                binding.navTopHeader.headerMobileNum.text = UserInfo.phone
                Picasso.get()
                    .load(StringUtils().imageBaseUrl + UserInfo.avatar)
                    .placeholder(R.drawable.avatar_1) // Placeholder image while loading
                    .error(R.drawable.avatar_1) // Error image if loading fails
                    .into(binding.navTopHeader.imageView)
            }
        }

        // The balance from the credits data replaces what onCreateView or onResume wrote. Only the
        // first entry's credits is used, and an empty list leaves the text as it was.
        viewModel.creditData.observe(viewLifecycleOwner) {
            if (it != null) {
                try {
                    if (it.data.isNotEmpty()) {
                        // Guests still see zero even when credits arrive.
                        if (UserInfo.isLogin == 1) {
                            binding.navTopHeader.headerBalance?.text =
                                "Wallet Balance: ${StringUtils().formatMonetaryValue(it.data[0].credits.toString())}"
                        } else {
                            binding.navTopHeader.headerBalance?.text = "₹ 0.00"
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Fills the header from UserInfo straight away, before any profile response arrives.
        if (UserInfo.isLogin != 1) {
            binding.navLogout.visibility = View.GONE
            binding.navTopHeader.headerTitle.text = "Guest User"
            binding.navTopHeader.editProfile.visibility = View.GONE
            val mobileTxt = "Login Now"
            val content = SpannableString(mobileTxt)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.navTopHeader.headerMobileNum.text = content
            binding.navTopHeader.headerMobileNum.textSize = 14f
            binding.navTopHeader.headerMobileNum.setTextColor(resources.getColor(R.color.primaryColor))
            binding.navTopHeader.headerMobileNum.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(R.drawable.baseline_login_24),
                null
            )
            binding.navTopHeader.headerMobileNum.setOnClickListener {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        } else {
            println(UserInfo.avatar)
            binding.navLogout.visibility = View.VISIBLE
            binding.navTopHeader.headerTitle.text = "${UserInfo.name} ${UserInfo.lastName}"
            binding.navTopHeader.headerMobileNum.text = UserInfo.phone
            Picasso.get()
                .load(StringUtils().imageBaseUrl + UserInfo.avatar)
                .placeholder(R.drawable.avatar_1) // Placeholder image while loading
                .error(R.drawable.avatar_1) // Error image if loading fails
                .into(binding.navTopHeader.imageView)
        }
        // Guests get a toast. Logged-in users are routed with the same id that the navProfile
        // entry sends.
        binding.navTopHeader.editProfile.setOnClickListener {

            if (UserInfo.isLogin != 1) {
                Toast.makeText(activity, R.string.login_first, Toast.LENGTH_SHORT).show()
            } else {
                mListener?.let {
                    it.onMenuClick(R.id.nav_profile)
                }
            }
        }
        // Each entry passes only its own view id, and the host decides what to open.
        binding.navComments.setOnClickListener {

            mListener?.let {
                it.onMenuClick(R.id.nav_comments)
            }
        }
        binding.navTransHisChat.setOnClickListener {
            mListener?.let {
                it.onMenuClick(R.id.nav_trans_his_chat)
            }
        }
        binding.navCallHis.setOnClickListener {
            mListener?.let {
                it.onMenuClick(R.id.nav_call_his)
            }
        }
        binding.navEarnReport.setOnClickListener {
            mListener?.let {
                it.onMenuClick(R.id.nav_earn_report)
            }
        }
        binding.navProfile.setOnClickListener {

            mListener?.let {
                it.onMenuClick(R.id.nav_profile)
            }
        }
        binding.navChatHistory.setOnClickListener {
            mListener?.let {
                it.onMenuClick(R.id.nav_chat_history)
            }
        }
        // Social links are forwarded the same way as menu entries; opening them is up to the host.
        binding.socialFb.setOnClickListener {
            mListener?.let {
                it.onMenuClick(R.id.social_fb)
            }
        }
        binding.socialTwitter.setOnClickListener {
            mListener?.let {
                it.onMenuClick(R.id.social_twitter)
            }
        }
        binding.socialInsta.setOnClickListener {
            mListener?.let {
                it.onMenuClick(R.id.social_insta)
            }
        }
        binding.socialYoutube.setOnClickListener {
            mListener?.let {
                it.onMenuClick(R.id.social_youtube)
            }
        }
        binding.navLogout.setOnClickListener {

            // The listener hears about logout before the dialog opens, so it gets the click even
            // when the user picks No.
            mListener?.let {
                it.onMenuClick(R.id.nav_logout)
            }

            val alertBox =
                AlertDialog.Builder(activity).setTitle("Logout").setMessage("Are you sure")
                    .setPositiveButton("Yes") { dialog, which ->
                        UserInfo.isLogin = 0
                        UserInfo.clear()
                        dialog.dismiss()
                        // Deletes the Firebase Cloud Messaging registration token, so pushes sent
                        // to the old token no longer reach this install.
                        Firebase.messaging.deleteToken()
                        val intent = Intent(activity, LoginActivity::class.java)
                        startActivity(intent)
                        // finishAffinity closes this activity and the ones below it in the task
                        // with the same affinity, so Back cannot return to the logged-in screens.
                        activity?.finishAffinity()
                    }.setNegativeButton("No") { dialog, which ->
                        dialog.dismiss()
                    }.create()
            alertBox.show()
        }

        // Second observer on the same LiveData. It runs after the one above for each emission, so
        // the header title ends up as the first name only and the image comes from this response.
        // UserInfo.avatar changes only when a photo is present; a response without a user changes
        // nothing.
        viewModel.profileData.observe(viewLifecycleOwner) {
            if (it?.data?.user == null) return@observe
            if (it.data.user.photo != null) {

                UserInfo.avatar = it.data.user.photo
            }
            UserInfo.name = it.data.user.name
            UserInfo.phone = it.data.user.phone
            binding.navTopHeader.headerTitle.text = it.data.user.name
            binding.navTopHeader.headerMobileNum.text = it.data.user.phone
            Picasso.get()
                .load(StringUtils().imageBaseUrl + it.data.user.photo) // URL of the image to load
                .placeholder(R.drawable.avatar_1) // Placeholder image while loading
                .error(R.drawable.avatar_1) // Error image if loading fails
                .into(binding.navTopHeader.imageView)
        }
        // Called after both profileData observers are registered, so the response reaches both of
        // them in the order they were registered.
        viewModel.getProfileInfo()

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) returns an instance that belongs to this fragment, not to the
        // activity.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * menuItemId is the clicked item's view resource id, e.g. R.id.nav_profile.
     */
    interface OnFragmentCommunicationListener {
        /**
         * The parameter is nullable, although every call in this fragment passes a non-null id.
         */
        fun onMenuClick(menuItemId: Int?)
    }
}
