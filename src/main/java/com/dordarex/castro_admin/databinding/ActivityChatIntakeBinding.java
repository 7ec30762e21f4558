/*
 * Binds the activity_chat_intake form layout, rooted in a FrameLayout, to typed fields for its app
 * bar, scroll container, text input fields, gender radio buttons, marital-status picker, two
 * progress bars, submit button, terms text and toolbar. inflate builds the view tree and passes
 * its root to bind. bind looks up all twenty-one children by id in a fixed order and either
 * returns an instance holding every one of them or throws a NullPointerException naming the first
 * id it could not find. The fields are public and final, so callers read widgets directly and
 * cannot swap them after binding.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChatIntakeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to FrameLayout, so a layout with any other
   * root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextInputLayout etOccupation;

  /**
   * The two radio buttons and their group are looked up separately by id, so each needs its own id
   * in the layout even though the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton genderMale;

  /**
   * Two separate progress bars are bound, loadingReg and profileProgress; each is found by its own
   * id and neither is derived from the other.
   */
  @NonNull
  public final ProgressBar loadingReg;

  /**
   * This AutoCompleteTextView and the profilePobMaritalStatus input layout are bound as two
   * independent views with different ids.
   */
  @NonNull
  public final AutoCompleteTextView maritalStatus;

  @NonNull
  public final Button newUserIntake;

  @NonNull
  public final TextInputLayout profileDob;

  @NonNull
  public final TextInputLayout profilePobCity;

  @NonNull
  public final TextInputLayout profilePobMaritalStatus;

  @NonNull
  public final TextInputLayout profilePobPincode;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final TextInputLayout profileTimeBirth;

  @NonNull
  public final TextInputLayout regLastName;

  @NonNull
  public final TextInputLayout regName;

  @NonNull
  public final TextInputLayout regPhone;

  @NonNull
  public final TextView terms;

  /**
   * Typed as the androidx Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout topicConcern;

  /**
   * Private; bind is the only caller and passes twenty-one views it has already checked for null,
   * plus the root.
   */
  private ActivityChatIntakeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ScrollView container, @NonNull TextInputLayout etOccupation,
      @NonNull RadioButton genderFemale, @NonNull RadioGroup genderGroup,
      @NonNull RadioButton genderMale, @NonNull ProgressBar loadingReg,
      @NonNull AutoCompleteTextView maritalStatus, @NonNull Button newUserIntake,
      @NonNull TextInputLayout profileDob, @NonNull TextInputLayout profilePobCity,
      @NonNull TextInputLayout profilePobMaritalStatus, @NonNull TextInputLayout profilePobPincode,
      @NonNull ProgressBar profileProgress, @NonNull TextInputLayout profileTimeBirth,
      @NonNull TextInputLayout regLastName, @NonNull TextInputLayout regName,
      @NonNull TextInputLayout regPhone, @NonNull TextView terms, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout topicConcern) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.etOccupation = etOccupation;
    this.genderFemale = genderFemale;
    this.genderGroup = genderGroup;
    this.genderMale = genderMale;
    this.loadingReg = loadingReg;
    this.maritalStatus = maritalStatus;
    this.newUserIntake = newUserIntake;
    this.profileDob = profileDob;
    this.profilePobCity = profilePobCity;
    this.profilePobMaritalStatus = profilePobMaritalStatus;
    this.profilePobPincode = profilePobPincode;
    this.profileProgress = profileProgress;
    this.profileTimeBirth = profileTimeBirth;
    this.regLastName = regLastName;
    this.regName = regName;
    this.regPhone = regPhone;
    this.terms = terms;
    this.toolbar = toolbar;
    this.topicConcern = topicConcern;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout parameters from the XML are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root rather than the parent;
    // when attachToParent is true that root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_chat_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatIntakeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching and breaks out on null, so when several views are absent
    // only the first in this order is reported; e.g. if gender_group and terms are both missing,
    // the message names gender_group and the lookups after it never run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The scroll container is searched under the root like any other child, so it cannot be the
      // root itself.
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_occupation;
      TextInputLayout etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.gender_female;
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.loading_reg;
      ProgressBar loadingReg = ViewBindings.findChildViewById(rootView, id);
      if (loadingReg == null) {
        break missingId;
      }

      id = R.id.marital_status;
      // findChildViewById returns whatever type the variable declares, so a view with this id that
      // is not an AutoCompleteTextView fails with ClassCastException here, not with the
      // missing-view message.
      AutoCompleteTextView maritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.new_user_intake;
      Button newUserIntake = ViewBindings.findChildViewById(rootView, id);
      if (newUserIntake == null) {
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

      id = R.id.profile_pob_marital_status;
      TextInputLayout profilePobMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (profilePobMaritalStatus == null) {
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

      id = R.id.reg_phone;
      TextInputLayout regPhone = ViewBindings.findChildViewById(rootView, id);
      if (regPhone == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_concern;
      TextInputLayout topicConcern = ViewBindings.findChildViewById(rootView, id);
      if (topicConcern == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast to FrameLayout is the
      // last check.
      return new ActivityChatIntakeBinding((FrameLayout) rootView, appBar, container, etOccupation,
          genderFemale, genderGroup, genderMale, loadingReg, maritalStatus, newUserIntake,
          profileDob, profilePobCity, profilePobMaritalStatus, profilePobPincode, profileProgress,
          profileTimeBirth, regLastName, regName, regPhone, terms, toolbar, topicConcern);
    }
    // Reached only by breaking out of the block; getResourceName turns the failed numeric id into
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
