/*
 * Gives typed access to the chat_history_row layout: a LinearLayout root with one CircleImageView,
 * five TextViews and one MaterialButton. inflate produces the view tree and passes it to bind,
 * which checks the seven children one after another in declaration order. Only a root that has all
 * seven yields a binding. The first absent child stops binding with an exception that names its
 * resource.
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
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView chatHisIv;

  @NonNull
  public final TextView tvChatEndtime;

  @NonNull
  public final TextView tvChatHisSubtitle;

  @NonNull
  public final TextView tvChatHisTitle;

  @NonNull
  public final TextView tvChatHisType;

  @NonNull
  public final TextView tvChatStarttime;

  @NonNull
  public final MaterialButton viewBtn;

  private ChatHistoryRowBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView chatHisIv,
      @NonNull TextView tvChatEndtime, @NonNull TextView tvChatHisSubtitle,
      @NonNull TextView tvChatHisTitle, @NonNull TextView tvChatHisType,
      @NonNull TextView tvChatStarttime, @NonNull MaterialButton viewBtn) {
    this.rootView = rootView;
    this.chatHisIv = chatHisIv;
    this.tvChatEndtime = tvChatEndtime;
    this.tvChatHisSubtitle = tvChatHisSubtitle;
    this.tvChatHisTitle = tvChatHisTitle;
    this.tvChatHisType = tvChatHisType;
    this.tvChatStarttime = tvChatStarttime;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so adding to the parent is done
    // separately on the next lines. That step requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.chat_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHistoryRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    // id is assigned before each lookup, so it holds the ID being searched when a break leaves
    // this block.
    missingId: {
      id = R.id.chat_his_iv;
      CircleImageView chatHisIv = ViewBindings.findChildViewById(rootView, id);
      if (chatHisIv == null) {
        break missingId;
      }

      id = R.id.tv_chat_endtime;
      TextView tvChatEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEndtime == null) {
        break missingId;
      }

      id = R.id.tv_chat_his_subtitle;
      TextView tvChatHisSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHisSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_his_title;
      TextView tvChatHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHisTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_his_type;
      TextView tvChatHisType = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHisType == null) {
        break missingId;
      }

      id = R.id.tv_chat_starttime;
      TextView tvChatStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatStarttime == null) {
        break missingId;
      }

      // Example: with the first six children present and this one absent, id equals R.id.viewBtn
      // at the break and the exception names that ID.
      id = R.id.viewBtn;
      MaterialButton viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      return new ChatHistoryRowBinding((LinearLayout) rootView, chatHisIv, tvChatEndtime,
          tvChatHisSubtitle, tvChatHisTitle, tvChatHisType, tvChatStarttime, viewBtn);
    }
    // Reached only through a break; otherwise the constructor call above has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
