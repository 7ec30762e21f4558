/*
 * Gives typed access to the views of the categories_row layout: a LinearLayout root holding one
 * ImageView and one TextView. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID and calls the private constructor only when every lookup
 * succeeded, so the public fields are never null.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class CategoriesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final TextView tvCatHome;

  private CategoriesRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView catImage,
      @NonNull TextView tvCatHome) {
    this.rootView = rootView;
    this.catImage = catImage;
    this.tvCatHome = tvCatHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout parameters. Attaching
    // happens on the next lines and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.categories_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.cat_image;
      ImageView catImage = ViewBindings.findChildViewById(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.tv_cat_home;
      TextView tvCatHome = ViewBindings.findChildViewById(rootView, id);
      if (tvCatHome == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CategoriesRowBinding((LinearLayout) rootView, catImage, tvCatHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
