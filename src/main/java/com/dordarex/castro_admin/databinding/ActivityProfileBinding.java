/*
 * Holds typed references to the views of the profile layout so callers reach them without their
 * own id lookups. A caller either calls inflate, which builds the view tree and hands it to bind,
 * or passes an already inflated tree straight to bind. bind resolves twenty-three child views by
 * id in a fixed order. Only when every one is found does it build the binding; the first missing
 * view ends the search with a NullPointerException naming that id. All fields are final and set
 * once, so a binding always reflects the tree it was built from.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot; bind obtains it by
   * casting the view it is given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoCompleteTextView auttoCompleteTextview;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Unlike the root, this ScrollView is found by id beneath it, so it is a separate view nested
   * inside the FrameLayout.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageButton editImageProfile;

  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * This layout binds two progress bars from different ids, loadingReg here and profileProgress
   * below; they are distinct views.
   */
  @NonNull
  public final ProgressBar loadingReg;

  @NonNull
  public final Button newUserSign;

  @NonNull
  public final TextInputLayout prLanguage;

  @NonNull
  public final TextInputLayout profileCpCity;

  @NonNull
  public final TextInputLayout profileCpPincode;

  @NonNull
  public final TextInputLayout profileDob;

  @NonNull
  public final TextInputLayout profilePobCity;

  @NonNull
  public final TextInputLayout profilePobPincode;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final TextInputLayout profileTimeBirth;

  @NonNull
  public final TextInputLayout regEmailId;

  @NonNull
  public final TextInputLayout regLastName;

  @NonNull
  public final TextInputLayout regName;

  @NonNull
  public final TextInputLayout regPhoneNum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVerifyEmail;

  @NonNull
  public final TextView tvVerifyPhone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProfileBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AutoCompleteTextView auttoCompleteTextview, @NonNull ChipGroup chipGroup,
      @NonNull ScrollView container, @NonNull ImageButton editImageProfile,
      @NonNull CircleImageView imageViewProfile, @NonNull ProgressBar loadingReg,
      @NonNull Button newUserSign, @NonNull TextInputLayout prLanguage,
      @NonNull TextInputLayout profileCpCity, @NonNull TextInputLayout profileCpPincode,
      @NonNull TextInputLayout profileDob, @NonNull TextInputLayout profilePobCity,
      @NonNull TextInputLayout profilePobPincode, @NonNull ProgressBar profileProgress,
      @NonNull TextInputLayout profileTimeBirth, @NonNull TextInputLayout regEmailId,
      @NonNull TextInputLayout regLastName, @NonNull TextInputLayout regName,
      @NonNull TextInputLayout regPhoneNum, @NonNull Toolbar toolbar,
      @NonNull TextView tvVerifyEmail, @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.auttoCompleteTextview = auttoCompleteTextview;
    this.chipGroup = chipGroup;
    this.container = container;
    this.editImageProfile = editImageProfile;
    this.imageViewProfile = imageViewProfile;
    this.loadingReg = loadingReg;
    this.newUserSign = newUserSign;
    this.prLanguage = prLanguage;
    this.profileCpCity = profileCpCity;
    this.profileCpPincode = profileCpPincode;
    this.profileDob = profileDob;
    this.profilePobCity = profilePobCity;
    this.profilePobPincode = profilePobPincode;
    this.profileProgress = profileProgress;
    this.profileTimeBirth = profileTimeBirth;
    this.regEmailId = regEmailId;
    this.regLastName = regLastName;
    this.regName = regName;
    this.regPhoneNum = regPhoneNum;
    this.toolbar = toolbar;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call; the narrower return type spares callers a cast
    // from View.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from one, and the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root. Attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported even when the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from the profile layout, including one inflated elsewhere. A root that
   * is not a FrameLayout only fails at the cast in the constructor call, after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if the tree lacks reg_name, every earlier lookup succeeds and id is set to
    // R.id.reg_name. That lookup returns null, and the exception message names reg_name.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The result is typed by the local it is assigned to.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.autto_complete_textview;
      AutoCompleteTextView auttoCompleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (auttoCompleteTextview == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // container needs a lookup here because this layout's root is a FrameLayout rather than the
      // ScrollView itself.
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_image_profile;
      ImageButton editImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (editImageProfile == null) {
        break missingId;
      }

      id = R.id.imageView_profile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.loading_reg;
      ProgressBar loadingReg = ViewBindings.findChildViewById(rootView, id);
      if (loadingReg == null) {
        break missingId;
      }

      id = R.id.new_user_sign;
      Button newUserSign = ViewBindings.findChildViewById(rootView, id);
      if (newUserSign == null) {
        break missingId;
      }

      id = R.id.pr_language;
      TextInputLayout prLanguage = ViewBindings.findChildViewById(rootView, id);
      if (prLanguage == null) {
        break missingId;
      }

      id = R.id.profile_cp_city;
      TextInputLayout profileCpCity = ViewBindings.findChildViewById(rootView, id);
      if (profileCpCity == null) {
        break missingId;
      }

      id = R.id.profile_cp_pincode;
      TextInputLayout profileCpPincode = ViewBindings.findChildViewById(rootView, id);
      if (profileCpPincode == null) {
        break missingId;
      }

      id = R.id.profile_dob;
      TextInputLayout profileDob = ViewBindings.findChildViewById(rootView, id);
      if (profileDob == null) {
        break missingId;
      }

      id = R.id.profile_pob_city;
      TextInputLayout profilePobCity = ViewBindings.findChildViewById(rootView, id);
      if (profilePobCity == null) {
        break missingId;
      }

      id = R.id.profile_pob_pincode;
      TextInputLayout profilePobPincode = ViewBindings.findChildViewById(rootView, id);
      if (profilePobPincode == null) {
        break missingId;
      }

      id = R.id.profile_progress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.profile_time_birth;
      TextInputLayout profileTimeBirth = ViewBindings.findChildViewById(rootView, id);
      if (profileTimeBirth == null) {
        break missingId;
      }

      id = R.id.reg_email_id;
      TextInputLayout regEmailId = ViewBindings.findChildViewById(rootView, id);
      if (regEmailId == null) {
        break missingId;
      }

      id = R.id.reg_last_name;
      TextInputLayout regLastName = ViewBindings.findChildViewById(rootView, id);
      if (regLastName == null) {
        break missingId;
      }

      id = R.id.reg_name;
      TextInputLayout regName = ViewBindings.findChildViewById(rootView, id);
      if (regName == null) {
        break missingId;
      }

      id = R.id.reg_phone_num;
      TextInputLayout regPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (regPhoneNum == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several views are missing: the
      // earliest check wins.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_verify_email;
      TextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // Reached only after every check passes, so each constructor argument is non-null.
      return new ActivityProfileBinding((FrameLayout) rootView, appBar, auttoCompleteTextview,
          chipGroup, container, editImageProfile, imageViewProfile, loadingReg, newUserSign,
          prLanguage, profileCpCity, profileCpPincode, profileDob, profilePobCity,
          profilePobPincode, profileProgress, profileTimeBirth, regEmailId, regLastName, regName,
          regPhoneNum, toolbar, tvVerifyEmail, tvVerifyPhone);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here at bind time rather than later, at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
