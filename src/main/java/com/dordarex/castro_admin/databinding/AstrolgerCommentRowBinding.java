/*
 * Holds typed references to the four child views of the astrolger_comment_row layout, whose root
 * is a CardView. The inflate overloads load the layout and call bind. bind finds each child by id
 * in turn and builds the instance only if all four exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AstrolgerCommentRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView astrologerImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAstComment;

  @NonNull
  public final TextView tvAstName;

  /**
   * Only bind calls this, after all four views were found.
   */
  private AstrolgerCommentRowBinding(@NonNull CardView rootView,
      @NonNull CircleImageView astrologerImage, @NonNull RatingBar ratingBar,
      @NonNull TextView tvAstComment, @NonNull TextView tvAstName) {
    this.rootView = rootView;
    this.astrologerImage = astrologerImage;
    this.ratingBar = ratingBar;
    this.tvAstComment = tvAstComment;
    this.tvAstName = tvAstName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AstrolgerCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstrolgerCommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the row's CardView root rather than parent; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.astrolger_comment_row, parent, false);
    // When attaching, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstrolgerCommentRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both ratingBar and tv_ast_name are
      // missing, the error names ratingBar because it is checked first.
      id = R.id.astrologer_image;
      CircleImageView astrologerImage = ViewBindings.findChildViewById(rootView, id);
      if (astrologerImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_ast_comment;
      TextView tvAstComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAstComment == null) {
        break missingId;
      }

      id = R.id.tv_ast_name;
      TextView tvAstName = ViewBindings.findChildViewById(rootView, id);
      if (tvAstName == null) {
        break missingId;
      }

      // The root is cast to CardView here, so a layout whose root is another type fails with
      // ClassCastException even after all children were found.
      return new AstrolgerCommentRowBinding((CardView) rootView, astrologerImage, ratingBar,
          tvAstComment, tvAstName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
