/*
 * Binds the registration layout, whose root is itself a ScrollView, to typed fields for thirteen
 * views. inflate builds the tree and hands it to bind. bind looks up twelve children by id in a
 * fixed order and throws a NullPointerException naming the first id not found. The container field
 * needs no lookup because it is the root view itself.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView auttoCompleteTextview;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ProgressBar loadingReg;

  @NonNull
  public final Button newUserSign;

  @NonNull
  public final TextInputLayout regConfPassword;

  @NonNull
  public final TextInputLayout regEmail;

  @NonNull
  public final TextInputLayout regLanguage;

  @NonNull
  public final TextInputLayout regName;

  @NonNull
  public final TextInputLayout regPassword;

  @NonNull
  public final TextInputLayout regPhone;

  @NonNull
  public final CheckBox tncCheck;

  @NonNull
  public final TextView tncText;

  /**
   * Private; instances come only from bind, after all lookups succeed.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView auttoCompleteTextview, @NonNull ChipGroup chipGroup,
      @NonNull ScrollView container, @NonNull ProgressBar loadingReg, @NonNull Button newUserSign,
      @NonNull TextInputLayout regConfPassword, @NonNull TextInputLayout regEmail,
      @NonNull TextInputLayout regLanguage, @NonNull TextInputLayout regName,
      @NonNull TextInputLayout regPassword, @NonNull TextInputLayout regPhone,
      @NonNull CheckBox tncCheck, @NonNull TextView tncText) {
    this.rootView = rootView;
    this.auttoCompleteTextview = auttoCompleteTextview;
    this.chipGroup = chipGroup;
    this.container = container;
    this.loadingReg = loadingReg;
    this.newUserSign = newUserSign;
    this.regConfPassword = regConfPassword;
    this.regEmail = regEmail;
    this.regLanguage = regLanguage;
    this.regName = regName;
    this.regPassword = regPassword;
    this.regPhone = regPhone;
    this.tncCheck = tncCheck;
    this.tncText = tncText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The returned root is the same object as the container field.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: parent only supplies layout parameters here.
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every id check happens in bind, so both inflate overloads share one failure path.
    return bind(root);
  }

  /**
   * A root that is not a ScrollView fails with a ClassCastException at the container cast, which
   * runs after the first two lookups.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if both reg_email and tnc_check are absent, the search stops at reg_email, so only
    // that id is reported.
    missingId: {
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

      // There is no id lookup and no null check here, since the root is the container. id
      // therefore still holds R.id.chipGroup until the next lookup reassigns it.
      ScrollView container = (ScrollView) rootView;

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

      id = R.id.reg_conf_password;
      TextInputLayout regConfPassword = ViewBindings.findChildViewById(rootView, id);
      if (regConfPassword == null) {
        break missingId;
      }

      id = R.id.reg_email;
      TextInputLayout regEmail = ViewBindings.findChildViewById(rootView, id);
      if (regEmail == null) {
        break missingId;
      }

      id = R.id.reg_language;
      TextInputLayout regLanguage = ViewBindings.findChildViewById(rootView, id);
      if (regLanguage == null) {
        break missingId;
      }

      id = R.id.reg_name;
      TextInputLayout regName = ViewBindings.findChildViewById(rootView, id);
      if (regName == null) {
        break missingId;
      }

      id = R.id.reg_password;
      TextInputLayout regPassword = ViewBindings.findChildViewById(rootView, id);
      if (regPassword == null) {
        break missingId;
      }

      id = R.id.reg_phone;
      TextInputLayout regPhone = ViewBindings.findChildViewById(rootView, id);
      if (regPhone == null) {
        break missingId;
      }

      id = R.id.tnc_check;
      CheckBox tncCheck = ViewBindings.findChildViewById(rootView, id);
      if (tncCheck == null) {
        break missingId;
      }

      id = R.id.tncText;
      TextView tncText = ViewBindings.findChildViewById(rootView, id);
      if (tncText == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and container, so getRoot() and
      // container refer to one view.
      return new ActivityRegisterBinding((ScrollView) rootView, auttoCompleteTextview, chipGroup,
          container, loadingReg, newUserSign, regConfPassword, regEmail, regLanguage, regName,
          regPassword, regPhone, tncCheck, tncText);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at bind time, rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
