/*
 * Binds the wallet screen's LinearLayout tree: the toolbar, the balance text, a progress bar, six
 * CardViews and the recharge button. inflate creates the tree unattached, adds it to the parent
 * only when asked, and calls bind. bind resolves all ten children by id in alphabetical order of
 * the id names and throws at the first absent one. Callers get a binding only when every field is
 * set.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

/**
 * View binding for the activity_wallet layout: the toolbar, the balance, one card per fixed
 * recharge amount, and the button for another amount.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecNow;

  @NonNull
  public final CardView cvFivehund;

  @NonNull
  public final CardView cvFivteenhund;

  @NonNull
  public final CardView cvOnehund;

  @NonNull
  public final CardView cvTenhund;

  @NonNull
  public final CardView cvTwohund;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalanceMain;

  @NonNull
  public final CardView twentyhund;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecNow,
      @NonNull CardView cvFivehund, @NonNull CardView cvFivteenhund, @NonNull CardView cvOnehund,
      @NonNull CardView cvTenhund, @NonNull CardView cvTwohund,
      @NonNull ProgressBar progressCircular, @NonNull Toolbar toolbar,
      @NonNull TextView tvBalanceMain, @NonNull CardView twentyhund) {
    this.rootView = rootView;
    this.btnRecNow = btnRecNow;
    this.cvFivehund = cvFivehund;
    this.cvFivteenhund = cvFivteenhund;
    this.cvOnehund = cvOnehund;
    this.cvTenhund = cvTenhund;
    this.cvTwohund = cvTwohund;
    this.progressCircular = progressCircular;
    this.toolbar = toolbar;
    this.tvBalanceMain = tvBalanceMain;
    this.twentyhund = twentyhund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the root is added to it by hand
    // below. That needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path after the block always knows which id
    // failed.
    missingId: {
      id = R.id.btn_rec_now;
      Button btnRecNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRecNow == null) {
        break missingId;
      }

      id = R.id.cv_fivehund;
      CardView cvFivehund = ViewBindings.findChildViewById(rootView, id);
      if (cvFivehund == null) {
        break missingId;
      }

      id = R.id.cv_fivteenhund;
      CardView cvFivteenhund = ViewBindings.findChildViewById(rootView, id);
      if (cvFivteenhund == null) {
        break missingId;
      }

      id = R.id.cv_onehund;
      CardView cvOnehund = ViewBindings.findChildViewById(rootView, id);
      if (cvOnehund == null) {
        break missingId;
      }

      id = R.id.cv_tenhund;
      CardView cvTenhund = ViewBindings.findChildViewById(rootView, id);
      if (cvTenhund == null) {
        break missingId;
      }

      id = R.id.cv_twohund;
      CardView cvTwohund = ViewBindings.findChildViewById(rootView, id);
      if (cvTwohund == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The same R.id.toolbar constant is used by the other toolbar bindings, but here it is
      // searched only below this screen's root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance_main;
      TextView tvBalanceMain = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMain == null) {
        break missingId;
      }

      // twentyhund is the last lookup, so a layout missing it still gets every earlier view
      // checked first.
      id = R.id.twentyhund;
      CardView twentyhund = ViewBindings.findChildViewById(rootView, id);
      if (twentyhund == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityWalletBinding((LinearLayout) rootView, btnRecNow, cvFivehund,
          cvFivteenhund, cvOnehund, cvTenhund, cvTwohund, progressCircular, toolbar, tvBalanceMain,
          twentyhund);
    }
    // Example: a layout missing both cv_tenhund and toolbar reports only cv_tenhund, because that
    // lookup comes earlier and its break skips the toolbar lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
