/*
 * Binds the skills registration layout, whose root is a ScrollView, to typed fields. These cover
 * three AutoCompleteTextViews, a chip group, a progress bar, a button and five input layouts.
 * inflate builds the tree and passes it to bind. bind checks eleven ids in a fixed order and stops
 * at the first missing one with a NullPointerException naming it. container is the root itself and
 * is never looked up.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySkilsRegisterBinding implements ViewBinding {
  /**
   * The same object as container, since bind passes rootView for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * actvCategory and registerCategory come from separate ids, as do actvSubcat and
   * registerSubcategory, so each pair is two distinct views in the tree.
   */
  @NonNull
  public final AutoCompleteTextView actvCategory;

  @NonNull
  public final AutoCompleteTextView actvGender;

  @NonNull
  public final AutoCompleteTextView actvSubcat;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ProgressBar loadingRegSkilss;

  @NonNull
  public final Button nextSkills;

  @NonNull
  public final TextInputLayout profilePobMaritalStatus;

  @NonNull
  public final TextInputLayout regContHours;

  @NonNull
  public final TextInputLayout regExp;

  @NonNull
  public final TextInputLayout registerCategory;

  @NonNull
  public final TextInputLayout registerSubcategory;

  /**
   * Private; instances come only from bind, after all eleven lookups return non-null.
   */
  private ActivitySkilsRegisterBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView actvCategory, @NonNull AutoCompleteTextView actvGender,
      @NonNull AutoCompleteTextView actvSubcat, @NonNull ChipGroup chipGroup,
      @NonNull ScrollView container, @NonNull ProgressBar loadingRegSkilss,
      @NonNull Button nextSkills, @NonNull TextInputLayout profilePobMaritalStatus,
      @NonNull TextInputLayout regContHours, @NonNull TextInputLayout regExp,
      @NonNull TextInputLayout registerCategory, @NonNull TextInputLayout registerSubcategory) {
    this.rootView = rootView;
    this.actvCategory = actvCategory;
    this.actvGender = actvGender;
    this.actvSubcat = actvSubcat;
    this.chipGroup = chipGroup;
    this.container = container;
    this.loadingRegSkilss = loadingRegSkilss;
    this.nextSkills = nextSkills;
    this.profilePobMaritalStatus = profilePobMaritalStatus;
    this.regContHours = regContHours;
    this.regExp = regExp;
    this.registerCategory = registerCategory;
    this.registerSubcategory = registerSubcategory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkilsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkilsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_skils_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ScrollView fails with a ClassCastException at the container cast, which
   * runs after the first four lookups.
   */
  @NonNull
  public static ActivitySkilsRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if the tree lacks reg_exp, the seven lookups before it succeed. id becomes
    // R.id.reg_exp, the lookup returns null, and the message names reg_exp.
    missingId: {
      id = R.id.actv_category;
      AutoCompleteTextView actvCategory = ViewBindings.findChildViewById(rootView, id);
      if (actvCategory == null) {
        break missingId;
      }

      id = R.id.actv_gender;
      AutoCompleteTextView actvGender = ViewBindings.findChildViewById(rootView, id);
      if (actvGender == null) {
        break missingId;
      }

      id = R.id.actv_subcat;
      AutoCompleteTextView actvSubcat = ViewBindings.findChildViewById(rootView, id);
      if (actvSubcat == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // There is no lookup and no null check, because the root is the container. id keeps
      // R.id.chipGroup until loading_reg_skilss reassigns it.
      ScrollView container = (ScrollView) rootView;

      id = R.id.loading_reg_skilss;
      ProgressBar loadingRegSkilss = ViewBindings.findChildViewById(rootView, id);
      if (loadingRegSkilss == null) {
        break missingId;
      }

      id = R.id.next_skills;
      Button nextSkills = ViewBindings.findChildViewById(rootView, id);
      if (nextSkills == null) {
        break missingId;
      }

      id = R.id.profile_pob_marital_status;
      TextInputLayout profilePobMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (profilePobMaritalStatus == null) {
        break missingId;
      }

      id = R.id.reg_cont_hours;
      TextInputLayout regContHours = ViewBindings.findChildViewById(rootView, id);
      if (regContHours == null) {
        break missingId;
      }

      id = R.id.reg_exp;
      TextInputLayout regExp = ViewBindings.findChildViewById(rootView, id);
      if (regExp == null) {
        break missingId;
      }

      id = R.id.register_category;
      TextInputLayout registerCategory = ViewBindings.findChildViewById(rootView, id);
      if (registerCategory == null) {
        break missingId;
      }

      id = R.id.register_subcategory;
      TextInputLayout registerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (registerSubcategory == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as both root and container.
      return new ActivitySkilsRegisterBinding((ScrollView) rootView, actvCategory, actvGender,
          actvSubcat, chipGroup, container, loadingRegSkilss, nextSkills, profilePobMaritalStatus,
          regContHours, regExp, registerCategory, registerSubcategory);
    }
    // id names the lookup that returned null, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
