/*
 * Holds typed references into the settings_activity layout: three text views and a FrameLayout
 * under a LinearLayout root. The inflate overloads build the view tree and pass it to bind. bind
 * resolves the four children by id in a fixed order and throws for the first one missing, so a
 * returned holder never has an unset field.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView policyAccount;

  /**
   * Typed only as FrameLayout; anything it holds is not bound here and must be reached through it.
   */
  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final TextView tncAccount;

  private SettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteAccount, @NonNull TextView policyAccount,
      @NonNull FrameLayout settings, @NonNull TextView tncAccount) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.policyAccount = policyAccount;
    this.settings = settings;
    this.tncAccount = tncAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the root's layout params at this point; the root is attached
    // afterwards, and only when asked.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.policy_account;
      TextView policyAccount = ViewBindings.findChildViewById(rootView, id);
      if (policyAccount == null) {
        break missingId;
      }

      // A view with this id that is not a FrameLayout throws ClassCastException here instead of
      // reaching the missing-id message.
      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tnc_account;
      TextView tncAccount = ViewBindings.findChildViewById(rootView, id);
      if (tncAccount == null) {
        break missingId;
      }

      return new SettingsActivityBinding((LinearLayout) rootView, deleteAccount, policyAccount,
          settings, tncAccount);
    }
    // Runs only after a break; id still holds the failed lookup's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
