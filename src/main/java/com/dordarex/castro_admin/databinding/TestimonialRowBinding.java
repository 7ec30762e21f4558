/*
 * Binds one testimonial row whose root is a CardView. inflate builds the row and attaches it to
 * the parent only on request, and bind finds the picture and three text views by id, throwing for
 * the first one absent. Passing a parent with attachToParent false gives the root layout params
 * from that parent while leaving the adding to the caller.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the testimonial_row layout: one testimonial with the writer's picture, name,
 * place and text.
 */
public final class TestimonialRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivTesti;

  @NonNull
  public final TextView tvTestiDesc;

  @NonNull
  public final TextView tvTestiLoc;

  @NonNull
  public final TextView tvTestiName;

  /**
   * Private, so rows are bound only through bind, after all four children are found.
   */
  private TestimonialRowBinding(@NonNull CardView rootView, @NonNull CircleImageView ivTesti,
      @NonNull TextView tvTestiDesc, @NonNull TextView tvTestiLoc, @NonNull TextView tvTestiName) {
    this.rootView = rootView;
    this.ivTesti = ivTesti;
    this.tvTestiDesc = tvTestiDesc;
    this.tvTestiLoc = tvTestiLoc;
    this.tvTestiName = tvTestiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestimonialRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestimonialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.testimonial_row, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestimonialRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_testi;
      // The found view is cast to CircleImageView here. A view of another class under iv_testi
      // fails with a ClassCastException rather than the missing-view error.
      CircleImageView ivTesti = ViewBindings.findChildViewById(rootView, id);
      if (ivTesti == null) {
        break missingId;
      }

      id = R.id.tv_testi_desc;
      TextView tvTestiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestiDesc == null) {
        break missingId;
      }

      id = R.id.tv_testi_loc;
      TextView tvTestiLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTestiLoc == null) {
        break missingId;
      }

      id = R.id.tv_testi_name;
      TextView tvTestiName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestiName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new TestimonialRowBinding((CardView) rootView, ivTesti, tvTestiDesc, tvTestiLoc,
          tvTestiName);
    }
    // Example: with tv_testi_loc absent, the picture and description lookups succeed, the third
    // breaks, and the message ends in id/tv_testi_loc; tv_testi_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
