/*
 * Binds the activity_call_chat_history layout: a list, its swipe-to-refresh container, a progress
 * bar and an empty-state text view are looked up by id under the root and kept in public final
 * fields. inflate creates the view tree and delegates to bind. bind either returns a complete
 * instance or throws a NullPointerException naming the first id not found.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class ActivityCallChatHistoryBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noItemFoundTv;

  @NonNull
  public final ProgressBar pbTransHistory;

  @NonNull
  public final RecyclerView rvTransHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityCallChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noItemFoundTv, @NonNull ProgressBar pbTransHistory,
      @NonNull RecyclerView rvTransHistory, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noItemFoundTv = noItemFoundTv;
    this.pbTransHistory = pbTransHistory;
    this.rvTransHistory = rvTransHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root itself; if attachToParent is
    // true that root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_call_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallChatHistoryBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null and id still holds that view's id; e.g. a missing
    // rv_trans_history leaves swipeRefreshLayout unsearched, and the message names
    // rv_trans_history.
    missingId: {
      id = R.id.no_item_found_tv;
      TextView noItemFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noItemFoundTv == null) {
        break missingId;
      }

      id = R.id.pb_trans_history;
      ProgressBar pbTransHistory = ViewBindings.findChildViewById(rootView, id);
      if (pbTransHistory == null) {
        break missingId;
      }

      id = R.id.rv_trans_history;
      RecyclerView rvTransHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All four lookups succeeded here, so the constructor receives no nulls.
      return new ActivityCallChatHistoryBinding((LinearLayout) rootView, noItemFoundTv,
          pbTransHistory, rvTransHistory, swipeRefreshLayout);
    }
    // Converts the failed id to its resource name so the error text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
