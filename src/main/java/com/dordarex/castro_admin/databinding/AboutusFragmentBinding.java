/*
 * Binds the aboutus_fragment layout, whose root is a ConstraintLayout holding one required
 * TextView. Both inflate overloads end in bind. bind takes the root itself as aboutUs and searches
 * only for message, throwing a NullPointerException that names that id if it is absent.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class AboutusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutUs;

  @NonNull
  public final TextView message;

  private AboutusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutUs, @NonNull TextView message) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aboutus_fragment, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutusFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned here because the root is cast rather than looked up. A root of another
      // type fails with ClassCastException, not with the missing-view exception.
      ConstraintLayout aboutUs = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new AboutusFragmentBinding((ConstraintLayout) rootView, aboutUs, message);
    }
    // Reached only through the break above, so id is R.id.message here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
