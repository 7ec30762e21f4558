/*
 * Binds the one-time-code screen: inflate builds the view tree without attaching it, adds it to
 * the parent only on request, and passes the root to bind. bind looks up the eight required
 * children in a fixed order and leaves through a labeled break at the first absent one. It then
 * reports that id's resource name in a NullPointerException. EmailOtpVerifyActivity reads these
 * fields directly and hides the SMS ones.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

/**
 * View binding for the activity_otp layout: the SMS and email code fields with their labels, the
 * verify button with its progress bar, and the resend countdown.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailPinView;

  @NonNull
  public final EditText firstPinView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView otpTimer;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView textOtpEmail;

  @NonNull
  public final TextView textOtpSms;

  @NonNull
  public final Button verifyOtp;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private ActivityOtpBinding(@NonNull ScrollView rootView, @NonNull EditText emailPinView,
      @NonNull EditText firstPinView, @NonNull ProgressBar loading, @NonNull TextView otpTimer,
      @NonNull TextView resendOtp, @NonNull TextView textOtpEmail, @NonNull TextView textOtpSms,
      @NonNull Button verifyOtp) {
    this.rootView = rootView;
    this.emailPinView = emailPinView;
    this.firstPinView = firstPinView;
    this.loading = loading;
    this.otpTimer = otpTimer;
    this.resendOtp = resendOtp;
    this.textOtpEmail = textOtpEmail;
    this.textOtpSms = textOtpSms;
    this.verifyOtp = verifyOtp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // the root's own id can never satisfy one of these lookups.
      id = R.id.emailPinView;
      EditText emailPinView = ViewBindings.findChildViewById(rootView, id);
      if (emailPinView == null) {
        break missingId;
      }

      id = R.id.firstPinView;
      EditText firstPinView = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView == null) {
        break missingId;
      }

      // R.id.loading is the same constant ActivityLoginBinding uses, because R.id holds one value
      // per id name, so renaming the id in one layout affects the lookup in the other.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.otp_timer;
      TextView otpTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.text_otp_email;
      TextView textOtpEmail = ViewBindings.findChildViewById(rootView, id);
      if (textOtpEmail == null) {
        break missingId;
      }

      id = R.id.text_otp_sms;
      TextView textOtpSms = ViewBindings.findChildViewById(rootView, id);
      if (textOtpSms == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      Button verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new ActivityOtpBinding((ScrollView) rootView, emailPinView, firstPinView, loading,
          otpTimer, resendOtp, textOtpEmail, textOtpSms, verifyOtp);
    }
    // Example: if firstPinView is the first one missing, the emailPinView lookup succeeds, the
    // second breaks with id still R.id.firstPinView, and the message names id/firstPinView. Views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
