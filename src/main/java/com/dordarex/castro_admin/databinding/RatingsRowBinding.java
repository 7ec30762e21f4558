/*
 * Binds one ratings_row layout, exposing a view button, a RatingBar and two text views as typed
 * fields. Callers inflate it, optionally into a parent. bind checks the four children in order and
 * returns a complete holder, or throws for the first absent id.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.button.MaterialButton;

public final class RatingsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Shares its id and field name with the subtitle in RatingDialogBinding, since both look up
   * R.id.rating_dialog_subtitle.
   */
  @NonNull
  public final TextView ratingDialogSubtitle;

  @NonNull
  public final TextView ratingUser;

  private RatingsRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnView,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingDialogSubtitle,
      @NonNull TextView ratingUser) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ratingBar = ratingBar;
    this.ratingDialogSubtitle = ratingDialogSubtitle;
    this.ratingUser = ratingUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent for layout params.
    // Attaching happens just below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ratings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss the break skips the constructor and leaves id set to the failed lookup. For
    // example, with btn_view present but ratingBar absent, id is R.id.ratingBar when the exception
    // is built.
    missingId: {
      id = R.id.btn_view;
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_dialog_subtitle;
      TextView ratingDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.rating_user;
      TextView ratingUser = ViewBindings.findChildViewById(rootView, id);
      if (ratingUser == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the row's root is a LinearLayout.
      return new RatingsRowBinding((LinearLayout) rootView, btnView, ratingBar,
          ratingDialogSubtitle, ratingUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
