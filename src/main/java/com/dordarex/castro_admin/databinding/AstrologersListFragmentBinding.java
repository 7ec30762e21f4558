/*
 * Binds the astrologers_list_fragment layout to typed fields: astrologersList is the
 * ConstraintLayout root itself, and message is a TextView found by id. bind builds the binding
 * from those two. It throws a NullPointerException naming message when that child is absent.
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

public final class AstrologersListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root, so this field needs no lookup.
   */
  @NonNull
  public final ConstraintLayout astrologersList;

  @NonNull
  public final TextView message;

  private AstrologersListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout astrologersList, @NonNull TextView message) {
    this.rootView = rootView;
    this.astrologersList = astrologersList;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AstrologersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstrologersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent; attaching, if asked
    // for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.astrologers_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstrologersListFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before message is searched for.
      ConstraintLayout astrologersList = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new AstrologersListFragmentBinding((ConstraintLayout) rootView, astrologersList,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
