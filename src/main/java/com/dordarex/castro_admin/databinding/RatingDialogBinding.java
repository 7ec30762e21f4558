/*
 * Gives typed access to the rating_dialog layout: a title and subtitle, a RatingBar, a
 * TextInputLayout for feedback, and skip and submit buttons. inflate creates the view tree and
 * passes its root to bind. bind looks up all six children in a fixed order and either returns a
 * holder with every field set or throws, naming the first child it could not find.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the TextInputLayout wrapper, not the text field inside it; the typed text is reached
   * through its getEditText().
   */
  @NonNull
  public final TextInputLayout feedbackText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingDialogSubtitle;

  @NonNull
  public final TextView ratingDialogTitle;

  @NonNull
  public final Button ratingSkip;

  @NonNull
  public final Button ratingSubmit;

  private RatingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout feedbackText, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingDialogSubtitle, @NonNull TextView ratingDialogTitle,
      @NonNull Button ratingSkip, @NonNull Button ratingSubmit) {
    this.rootView = rootView;
    this.feedbackText = feedbackText;
    this.ratingBar = ratingBar;
    this.ratingDialogSubtitle = ratingDialogSubtitle;
    this.ratingDialogTitle = ratingDialogTitle;
    this.ratingSkip = ratingSkip;
    this.ratingSubmit = ratingSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is attached by the next
    // step, so bind sees the dialog root itself rather than the parent.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches beneath rootView, and its result is cast to the
    // declared type. A view with the right id but the wrong class therefore throws
    // ClassCastException instead of reaching the missing-id path.
    missingId: {
      id = R.id.feedback_text;
      TextInputLayout feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      // RatingsRowBinding looks up this same R.id.ratingBar constant, so both layouts must keep
      // the id for their bind methods to succeed.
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

      id = R.id.rating_dialog_title;
      TextView ratingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogTitle == null) {
        break missingId;
      }

      id = R.id.rating_skip;
      Button ratingSkip = ViewBindings.findChildViewById(rootView, id);
      if (ratingSkip == null) {
        break missingId;
      }

      id = R.id.rating_submit;
      Button ratingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmit == null) {
        break missingId;
      }

      return new RatingDialogBinding((LinearLayout) rootView, feedbackText, ratingBar,
          ratingDialogSubtitle, ratingDialogTitle, ratingSkip, ratingSubmit);
    }
    // getResourceName gives the full package:id/name form, so the message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
