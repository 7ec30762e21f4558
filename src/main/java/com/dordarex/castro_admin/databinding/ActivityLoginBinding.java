/*
 * Inflates or takes the login screen's view tree and looks up each required child by id once,
 * holding them as typed, non-null fields. Both inflate overloads inflate the layout unattached,
 * add the root to the parent themselves only when asked, and then hand the root to bind. bind
 * checks the ids in a fixed order and stops at the first one missing, turning its resource name
 * into the exception message. Only when every child is found does it cast the root and build the
 * binding.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the activity_login layout: email and password fields, the login button with its
 * progress bar, and the forgot-password, sign-up and skip actions.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputLayout loginEmail;

  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final Button newUserSign;

  @NonNull
  public final Button skipButtonLogin;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView forgotPass,
      @NonNull ProgressBar loading, @NonNull Button login, @NonNull TextInputLayout loginEmail,
      @NonNull TextInputLayout loginPassword, @NonNull Button newUserSign,
      @NonNull Button skipButtonLogin) {
    this.rootView = rootView;
    this.forgotPass = forgotPass;
    this.loading = loading;
    this.login = login;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.newUserSign = newUserSign;
    this.skipButtonLogin = skipButtonLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to build layout params
   * from, and nothing is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params
    // without adding it yet. A true attachToParent therefore needs a non-null parent, since the
    // next line calls it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // A labeled block: each break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.forgot_pass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_email;
      TextInputLayout loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputLayout loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.new_user_sign;
      Button newUserSign = ViewBindings.findChildViewById(rootView, id);
      if (newUserSign == null) {
        break missingId;
      }

      id = R.id.skip_button_login;
      Button skipButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonLogin == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new ActivityLoginBinding((ScrollView) rootView, forgotPass, loading, login, loginEmail,
          loginPassword, newUserSign, skipButtonLogin);
    }
    // Example: if login_email is absent, the forgot_pass, loading and login lookups succeed, the
    // fourth breaks with id still R.id.login_email, and the message ends in the full name
    // com.dordarex.castro_admin:id/login_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
