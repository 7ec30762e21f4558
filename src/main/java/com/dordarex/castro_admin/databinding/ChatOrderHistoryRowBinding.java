/*
 * Gives typed access to the chat_order_history_row layout: a LinearLayout root with four
 * TextViews. inflate builds the view tree and passes the root to bind. bind looks up the four
 * children in the order order_date, order_min, order_payout, order_status and constructs the
 * binding only after all succeed. The first missing child ends binding with a NullPointerException
 * carrying its resource name.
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

public final class ChatOrderHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderMin;

  @NonNull
  public final TextView orderPayout;

  @NonNull
  public final TextView orderStatus;

  /**
   * Only bind invokes this, with four views already verified non-null.
   */
  private ChatOrderHistoryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView orderDate,
      @NonNull TextView orderMin, @NonNull TextView orderPayout, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.orderMin = orderMin;
    this.orderPayout = orderPayout;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOrderHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOrderHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is always false, the parent contributes layout parameters only. The
    // conditional addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_order_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOrderHistoryRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_min;
      TextView orderMin = ViewBindings.findChildViewById(rootView, id);
      if (orderMin == null) {
        break missingId;
      }

      // Example: with order_date and order_min present but order_payout missing, id is
      // R.id.order_payout at the break, and order_status is never searched.
      id = R.id.order_payout;
      TextView orderPayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPayout == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ChatOrderHistoryRowBinding((LinearLayout) rootView, orderDate, orderMin,
          orderPayout, orderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
