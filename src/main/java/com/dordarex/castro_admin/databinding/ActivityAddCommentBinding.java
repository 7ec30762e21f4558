/*
 * Binds the activity_add_comment layout: a LinearLayout root holding a Material TextInputLayout, a
 * ProgressBar, a TextView and a Button. inflate creates the view tree and passes its root to bind,
 * while bind alone can wrap a root made elsewhere. The four children are looked up in order. A
 * missing one raises a NullPointerException naming its id instead of returning a binding with a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the TextInputLayout wrapper, not its inner edit field, so typed text has to be read
   * through it.
   */
  @NonNull
  public final TextInputLayout feedbackText;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView ratingComment;

  @NonNull
  public final Button ratingSubmit;

  private ActivityAddCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout feedbackText, @NonNull ProgressBar progressCircular,
      @NonNull TextView ratingComment, @NonNull Button ratingSubmit) {
    this.rootView = rootView;
    this.feedbackText = feedbackText;
    this.progressCircular = progressCircular;
    this.ratingComment = ratingComment;
    this.ratingSubmit = ratingSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is created with no parent to supply layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommentBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the return to the code after the block, and id then holds the last
    // id tried. For example, id is R.id.rating_comment if progress_circular was found but
    // rating_comment was not.
    missingId: {
      id = R.id.feedback_text;
      TextInputLayout feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rating_comment;
      TextView ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      id = R.id.rating_submit;
      Button ratingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmit == null) {
        break missingId;
      }

      return new ActivityAddCommentBinding((LinearLayout) rootView, feedbackText, progressCircular,
          ratingComment, ratingSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
