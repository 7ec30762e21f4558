/*
 * Wraps the payout_history_row layout so callers reach its download button and four text views
 * through typed fields instead of repeated findViewById calls. Both inflate overloads end in bind,
 * which resolves every required child once and builds the holder. A holder built this way keeps no
 * state beyond these view references.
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

public final class PayoutHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public view fields, this is final and set only by the constructor, so it points
   * to the same view for the life of the holder.
   */
  @NonNull
  public final MaterialButton btnDownloadPdf;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChatStatus;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  private PayoutHistoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDownloadPdf, @NonNull TextView tvAmount,
      @NonNull TextView tvChatStatus, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnDownloadPdf = btnDownloadPdf;
    this.tvAmount = tvAmount;
    this.tvChatStatus = tvChatStatus;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent without adding the root to it. Adding is then done by hand, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.payout_history_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutHistoryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, a row without tv_amount stops here with id equal to R.id.tv_amount, and
    // the three lookups after it never run.
    missingId: {
      id = R.id.btn_download_pdf;
      MaterialButton btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_chat_status;
      TextView tvChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChatStatus == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new PayoutHistoryRowBinding((LinearLayout) rootView, btnDownloadPdf, tvAmount,
          tvChatStatus, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
