/*
 * Gives typed access to the chat_fragment layout, whose FrameLayout root holds a Button, a
 * TextView, a ProgressBar, a TextInputLayout, a RecyclerView and an ImageButton. The inflate
 * overloads create the tree and defer to bind, which looks up all six children by ID in a fixed
 * order before calling the private constructor. A binding therefore exists only when every
 * required view is present, and getRoot hands back the FrameLayout itself.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnExitChat;

  @NonNull
  public final TextView btnTimer;

  @NonNull
  public final ProgressBar chatProgress;

  @NonNull
  public final TextInputLayout messageInput;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final ImageButton sendBtn;

  /**
   * Private so that instances come only from bind, after all six lookups have returned non-null
   * views.
   */
  private ChatFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnExitChat,
      @NonNull TextView btnTimer, @NonNull ProgressBar chatProgress,
      @NonNull TextInputLayout messageInput, @NonNull RecyclerView messages,
      @NonNull ImageButton sendBtn) {
    this.rootView = rootView;
    this.btnExitChat = btnExitChat;
    this.btnTimer = btnTimer;
    this.chatProgress = chatProgress;
    this.messageInput = messageInput;
    this.messages = messages;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters for the root. With attachToParent true
    // it must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    // Lookups stop at the first failure: if btn_exit_chat is absent, none of the five later IDs
    // are searched and that ID is the one reported.
    missingId: {
      id = R.id.btn_exit_chat;
      Button btnExitChat = ViewBindings.findChildViewById(rootView, id);
      if (btnExitChat == null) {
        break missingId;
      }

      id = R.id.btn_timer;
      TextView btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.chat_progress;
      ProgressBar chatProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatProgress == null) {
        break missingId;
      }

      id = R.id.message_input;
      TextInputLayout messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ChatFragmentBinding((FrameLayout) rootView, btnExitChat, btnTimer, chatProgress,
          messageInput, messages, sendBtn);
    }
    // id still holds whichever lookup failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
