/*
 * Binds the about_us_activity layout to typed fields, so callers reach its six text views and its
 * root without repeated lookups. Callers can use either inflate overload, and both end in bind.
 * Callers can also call bind directly on a root view that is already inflated. bind looks up each
 * required child by id in a fixed order. At the first child it can't find, it throws a
 * NullPointerException naming that id's resource, so a returned binding has every field filled.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsEnd;

  @NonNull
  public final TextView aboutUsMain;

  @NonNull
  public final TextView aboutUsPoints;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvWeb;

  private AboutUsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsEnd,
      @NonNull TextView aboutUsMain, @NonNull TextView aboutUsPoints,
      @NonNull LinearLayout container, @NonNull TextView tvMail, @NonNull TextView tvMobile,
      @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.aboutUsEnd = aboutUsEnd;
    this.aboutUsMain = aboutUsMain;
    this.aboutUsPoints = aboutUsPoints;
    this.container = container;
    this.tvMail = tvMail;
    this.tvMobile = tvMobile;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and falls through to the exception below,
    // with id still holding the lookup that failed. For example, a missing tv_mobile leaves id
    // equal to R.id.tv_mobile.
    missingId: {
      id = R.id.about_us_end;
      TextView aboutUsEnd = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsEnd == null) {
        break missingId;
      }

      id = R.id.about_us_main;
      TextView aboutUsMain = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsMain == null) {
        break missingId;
      }

      id = R.id.about_us_points;
      TextView aboutUsPoints = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPoints == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      return new AboutUsActivityBinding((LinearLayout) rootView, aboutUsEnd, aboutUsMain,
          aboutUsPoints, container, tvMail, tvMobile, tvWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
