/*
 * Gives typed access to the chat_item_row layout, a LinearLayout root with two TextViews. inflate
 * builds the tree and calls bind, which finds both children by ID. bind constructs the binding
 * only when both exist and otherwise throws with the missing ID.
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

public final class ChatItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageUser;

  @NonNull
  public final TextView usernameMain;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field can be null.
   */
  private ChatItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView messageUser,
      @NonNull TextView usernameMain) {
    this.rootView = rootView;
    this.messageUser = messageUser;
    this.usernameMain = usernameMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is the separate addView step below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.message_user;
      TextView messageUser = ViewBindings.findChildViewById(rootView, id);
      if (messageUser == null) {
        break missingId;
      }

      // Searched only if message_user was found. If this lookup fails, id holds R.id.username_main
      // for the error.
      id = R.id.username_main;
      TextView usernameMain = ViewBindings.findChildViewById(rootView, id);
      if (usernameMain == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails with
      // ClassCastException.
      return new ChatItemRowBinding((LinearLayout) rootView, messageUser, usernameMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
