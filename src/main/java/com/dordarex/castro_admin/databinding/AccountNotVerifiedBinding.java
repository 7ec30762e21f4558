/*
 * Binds the account_not_verified layout, a LinearLayout root with two buttons and two text views,
 * to final fields. inflate with only an inflater delegates to the three-argument form with no
 * parent. That form inflates without attaching, optionally adds the view to parent, then calls
 * bind. bind searches for the four children in field order and stops at the first one that is
 * missing.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class AccountNotVerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSkipVerification;

  @NonNull
  public final Button btnVerificationNow;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountVerified;

  private AccountNotVerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSkipVerification, @NonNull Button btnVerificationNow,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountVerified) {
    this.rootView = rootView;
    this.btnSkipVerification = btnSkipVerification;
    this.btnVerificationNow = btnVerificationNow;
    this.tvAccount = tvAccount;
    this.tvAccountVerified = tvAccountVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountNotVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountNotVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.account_not_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountNotVerifiedBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the code after this block name the failing view.
    // If btn_skip_verification and tv_account are both absent, only btn_skip_verification is
    // reported.
    missingId: {
      id = R.id.btn_skip_verification;
      Button btnSkipVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipVerification == null) {
        break missingId;
      }

      id = R.id.btn_verification_now;
      Button btnVerificationNow = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationNow == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_verified;
      TextView tvAccountVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountVerified == null) {
        break missingId;
      }

      // The root is cast, not checked, so the layout's root must be a LinearLayout.
      return new AccountNotVerifiedBinding((LinearLayout) rootView, btnSkipVerification,
          btnVerificationNow, tvAccount, tvAccountVerified);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
