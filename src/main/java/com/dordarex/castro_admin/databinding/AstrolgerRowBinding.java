/*
 * Binds the astrolger_row layout to typed fields: a card, a circular image, a rating bar, a
 * progress bar, a linear layout, a status image and nine text views, all under a FrameLayout root.
 * inflate loads the layout and passes the root to bind. bind resolves all fifteen children by id
 * in a fixed order, then builds the instance through the private constructor. The first id that
 * cannot be found ends the lookups and is reported by name in a NullPointerException, so no partly
 * filled binding is returned.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AstrolgerRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView astrologerImage;

  @NonNull
  public final LinearLayout llChatWith;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final ImageView onlineOfflineStatus;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAstCharges;

  @NonNull
  public final TextView tvAstEmail;

  @NonNull
  public final TextView tvAstExp;

  @NonNull
  public final TextView tvAstName;

  @NonNull
  public final TextView tvAstServices;

  @NonNull
  public final TextView tvChatWith;

  @NonNull
  public final TextView tvChatWithName;

  @NonNull
  public final TextView tvCrossCharges;

  @NonNull
  public final TextView tvLikes;

  /**
   * Arguments arrive in the same order as bind's lookups, which is alphabetical by field name;
   * swapping two of the same type, such as two TextViews, would compile yet bind the wrong views.
   */
  private AstrolgerRowBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView astrologerImage, @NonNull LinearLayout llChatWith,
      @NonNull ProgressBar loadMoreProgress, @NonNull CardView mainCard,
      @NonNull ImageView onlineOfflineStatus, @NonNull RatingBar ratingBar,
      @NonNull TextView tvAstCharges, @NonNull TextView tvAstEmail, @NonNull TextView tvAstExp,
      @NonNull TextView tvAstName, @NonNull TextView tvAstServices, @NonNull TextView tvChatWith,
      @NonNull TextView tvChatWithName, @NonNull TextView tvCrossCharges,
      @NonNull TextView tvLikes) {
    this.rootView = rootView;
    this.astrologerImage = astrologerImage;
    this.llChatWith = llChatWith;
    this.loadMoreProgress = loadMoreProgress;
    this.mainCard = mainCard;
    this.onlineOfflineStatus = onlineOfflineStatus;
    this.ratingBar = ratingBar;
    this.tvAstCharges = tvAstCharges;
    this.tvAstEmail = tvAstEmail;
    this.tvAstExp = tvAstExp;
    this.tvAstName = tvAstName;
    this.tvAstServices = tvAstServices;
    this.tvChatWith = tvChatWith;
    this.tvChatWithName = tvChatWithName;
    this.tvCrossCharges = tvCrossCharges;
    this.tvLikes = tvLikes;
  }

  /**
   * Returns the FrameLayout root; every public field points at a view found beneath it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, leaving the caller to add getRoot() wherever it
   * belongs.
   */
  @NonNull
  public static AstrolgerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstrolgerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns this row's root; passing parent still lets
    // the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.astrolger_row, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstrolgerRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break carries the id of the view that was
      // absent. For example, with every view present except tv_likes, fourteen lookups succeed and
      // the error names tv_likes.
      id = R.id.astrologer_image;
      CircleImageView astrologerImage = ViewBindings.findChildViewById(rootView, id);
      if (astrologerImage == null) {
        break missingId;
      }

      id = R.id.ll_chat_with;
      LinearLayout llChatWith = ViewBindings.findChildViewById(rootView, id);
      if (llChatWith == null) {
        break missingId;
      }

      id = R.id.load_more_progress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.main_card;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.online_offline_status;
      ImageView onlineOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineOfflineStatus == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_ast_charges;
      TextView tvAstCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvAstCharges == null) {
        break missingId;
      }

      id = R.id.tv_ast_email;
      TextView tvAstEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAstEmail == null) {
        break missingId;
      }

      id = R.id.tv_ast_exp;
      TextView tvAstExp = ViewBindings.findChildViewById(rootView, id);
      if (tvAstExp == null) {
        break missingId;
      }

      id = R.id.tv_ast_name;
      TextView tvAstName = ViewBindings.findChildViewById(rootView, id);
      if (tvAstName == null) {
        break missingId;
      }

      id = R.id.tv_ast_services;
      TextView tvAstServices = ViewBindings.findChildViewById(rootView, id);
      if (tvAstServices == null) {
        break missingId;
      }

      id = R.id.tv_chat_with;
      TextView tvChatWith = ViewBindings.findChildViewById(rootView, id);
      if (tvChatWith == null) {
        break missingId;
      }

      id = R.id.tv_chat_with_name;
      TextView tvChatWithName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatWithName == null) {
        break missingId;
      }

      id = R.id.tv_cross_charges;
      TextView tvCrossCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossCharges == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the cast to FrameLayout throws
      // ClassCastException if the layout root is another type.
      return new AstrolgerRowBinding((FrameLayout) rootView, astrologerImage, llChatWith,
          loadMoreProgress, mainCard, onlineOfflineStatus, ratingBar, tvAstCharges, tvAstEmail,
          tvAstExp, tvAstName, tvAstServices, tvChatWith, tvChatWithName, tvCrossCharges, tvLikes);
    }
    // Converts the numeric id back to its resource name for the message; this runs only on the
    // break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
