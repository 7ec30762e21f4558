/*
 * Binds the activity_chat_history layout to three typed views under a LinearLayout root: a
 * progress bar, the messages list and its swipe-refresh wrapper. inflate builds the tree and
 * passes the root to bind. bind fails with a NullPointerException naming the first missing id, or
 * returns an instance whose fields stay fixed.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class ActivityChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar chatProgress;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only bind constructs an instance, after all three lookups succeed.
   */
  private ActivityChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar chatProgress, @NonNull RecyclerView messages,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.chatProgress = chatProgress;
    this.messages = messages;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is what bind receives; with
    // attachToParent true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in the order shown; the first null breaks out with id still set to that
    // view's id, so a missing messages list is reported even if swipeRefreshLayout is also absent.
    missingId: {
      id = R.id.chat_progress;
      ProgressBar chatProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatProgress == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ActivityChatHistoryBinding((LinearLayout) rootView, chatProgress, messages,
          swipeRefreshLayout);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
