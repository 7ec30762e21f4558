/*
 * Gives typed access to the chat_talk_view layout, a LinearLayout root holding two nested
 * LinearLayouts. inflate creates the tree and hands it to bind. bind requires both nested layouts
 * to be found by ID before building the object, and otherwise throws with the missing ID.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class ChatTalkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCallWithConOth;

  @NonNull
  public final LinearLayout llChatWithConOth;

  /**
   * Private, so the two public fields are set only from views that bind has confirmed exist.
   */
  private ChatTalkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallWithConOth, @NonNull LinearLayout llChatWithConOth) {
    this.rootView = rootView;
    this.llCallWithConOth = llCallWithConOth;
    this.llChatWithConOth = llChatWithConOth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The separate addView step attaches it and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_talk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTalkViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.ll_call_with_con_oth;
      LinearLayout llCallWithConOth = ViewBindings.findChildViewById(rootView, id);
      if (llCallWithConOth == null) {
        break missingId;
      }

      // Checked only after ll_call_with_con_oth was found. A miss here leaves id at
      // R.id.ll_chat_with_con_oth for the error message.
      id = R.id.ll_chat_with_con_oth;
      LinearLayout llChatWithConOth = ViewBindings.findChildViewById(rootView, id);
      if (llChatWithConOth == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, or ClassCastException is thrown.
      return new ChatTalkViewBinding((LinearLayout) rootView, llCallWithConOth, llChatWithConOth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
