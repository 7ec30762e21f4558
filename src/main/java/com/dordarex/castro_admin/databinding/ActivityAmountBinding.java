/*
 * Binds the activity_amount layout, a RelativeLayout root with a TextInputLayout, a submit Button
 * and an included toolbar. The toolbar is found like any other child and then wrapped by
 * ToolbarLayoutBinding.bind, so callers reach its views through the nested binding. Views are
 * resolved in the order amount_pay, amout_toolbar, btn_amount_submit. The first one missing ends
 * bind with a NullPointerException naming it.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout amountPay;

  /**
   * Holds the nested binding built from the included toolbar's root view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding amoutToolbar;

  @NonNull
  public final Button btnAmountSubmit;

  private ActivityAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout amountPay, @NonNull ToolbarLayoutBinding amoutToolbar,
      @NonNull Button btnAmountSubmit) {
    this.rootView = rootView;
    this.amountPay = amountPay;
    this.amoutToolbar = amoutToolbar;
    this.btnAmountSubmit = btnAmountSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_pay;
      TextInputLayout amountPay = ViewBindings.findChildViewById(rootView, id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.amout_toolbar;
      // Typed as a plain View because it is only a handle for the nested bind call below.
      View amoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (amoutToolbar == null) {
        break missingId;
      }
      // Runs before btn_amount_submit is searched, so whatever this nested bind does happens even
      // when the submit button later turns out to be missing.
      ToolbarLayoutBinding binding_amoutToolbar = ToolbarLayoutBinding.bind(amoutToolbar);

      id = R.id.btn_amount_submit;
      Button btnAmountSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAmountSubmit == null) {
        break missingId;
      }

      return new ActivityAmountBinding((RelativeLayout) rootView, amountPay, binding_amoutToolbar,
          btnAmountSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
