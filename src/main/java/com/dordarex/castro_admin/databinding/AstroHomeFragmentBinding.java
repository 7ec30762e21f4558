/*
 * Wraps the views of the astro_home_fragment layout in typed fields so callers skip repeated
 * findViewById lookups. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and hands all of them to the private
 * constructor. A child that cannot be found stops the lookup at once and raises a
 * NullPointerException naming that id. The root must be a SwipeRefreshLayout; it serves both as
 * getRoot and as the swipeRefreshLayout field.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so the
 * references never change after construction.
 */
public final class AstroHomeFragmentBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; bind passes the same object here and to
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Switch allAvail;

  @NonNull
  public final Button btnAvail;

  @NonNull
  public final Switch callAvail;

  @NonNull
  public final Switch chatAvail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTodayCall;

  @NonNull
  public final TextView tvTodayCallBill;

  @NonNull
  public final TextView tvTodayCallIndia;

  @NonNull
  public final TextView tvTodayCallOther;

  @NonNull
  public final TextView tvTodayChat;

  @NonNull
  public final TextView tvTodayChatBill;

  @NonNull
  public final TextView tvTodayReportIndia;

  @NonNull
  public final TextView tvTodayReportOther;

  @NonNull
  public final TextView tvTotalcallBill;

  @NonNull
  public final TextView tvTotalcallMin;

  @NonNull
  public final TextView tvTotalchatBill;

  @NonNull
  public final TextView tvTotalchatMin;

  /**
   * Stores the references without checking them; bind has already rejected any missing view before
   * calling this.
   */
  private AstroHomeFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Switch allAvail,
      @NonNull Button btnAvail, @NonNull Switch callAvail, @NonNull Switch chatAvail,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTodayCall,
      @NonNull TextView tvTodayCallBill, @NonNull TextView tvTodayCallIndia,
      @NonNull TextView tvTodayCallOther, @NonNull TextView tvTodayChat,
      @NonNull TextView tvTodayChatBill, @NonNull TextView tvTodayReportIndia,
      @NonNull TextView tvTodayReportOther, @NonNull TextView tvTotalcallBill,
      @NonNull TextView tvTotalcallMin, @NonNull TextView tvTotalchatBill,
      @NonNull TextView tvTotalchatMin) {
    this.rootView = rootView;
    this.allAvail = allAvail;
    this.btnAvail = btnAvail;
    this.callAvail = callAvail;
    this.chatAvail = chatAvail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTodayCall = tvTodayCall;
    this.tvTodayCallBill = tvTodayCallBill;
    this.tvTodayCallIndia = tvTodayCallIndia;
    this.tvTodayCallOther = tvTodayCallOther;
    this.tvTodayChat = tvTodayChat;
    this.tvTodayChatBill = tvTodayChatBill;
    this.tvTodayReportIndia = tvTodayReportIndia;
    this.tvTodayReportOther = tvTodayReportOther;
    this.tvTotalcallBill = tvTotalcallBill;
    this.tvTotalcallMin = tvTotalcallMin;
    this.tvTotalchatBill = tvTotalchatBill;
    this.tvTotalchatMin = tvTotalchatMin;
  }

  /**
   * Returns the layout root typed as SwipeRefreshLayout, so callers can use its refresh methods
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller still has to place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static AstroHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstroHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; with true the inflater would
    // return parent instead, which bind could not use. Passing parent still lets the root get
    // layout params matching that container.
    View root = inflater.inflate(R.layout.astro_home_fragment, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstroHomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, and that order is what lets the error report the
      // exact view that was missing. For example, if tv_today_chat is absent, the switches, the
      // button and the earlier text views are found, then the break leaves id at
      // R.id.tv_today_chat.
      id = R.id.all_avail;
      Switch allAvail = ViewBindings.findChildViewById(rootView, id);
      if (allAvail == null) {
        break missingId;
      }

      id = R.id.btn_avail;
      Button btnAvail = ViewBindings.findChildViewById(rootView, id);
      if (btnAvail == null) {
        break missingId;
      }

      id = R.id.call_avail;
      Switch callAvail = ViewBindings.findChildViewById(rootView, id);
      if (callAvail == null) {
        break missingId;
      }

      id = R.id.chat_avail;
      Switch chatAvail = ViewBindings.findChildViewById(rootView, id);
      if (chatAvail == null) {
        break missingId;
      }

      // The root itself is used rather than searched for; the cast throws ClassCastException if
      // the layout root is some other type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_today_call;
      TextView tvTodayCall = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCall == null) {
        break missingId;
      }

      id = R.id.tv_today_call_bill;
      TextView tvTodayCallBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCallBill == null) {
        break missingId;
      }

      id = R.id.tv_today_call_india;
      TextView tvTodayCallIndia = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCallIndia == null) {
        break missingId;
      }

      id = R.id.tv_today_call_other;
      TextView tvTodayCallOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCallOther == null) {
        break missingId;
      }

      id = R.id.tv_today_chat;
      TextView tvTodayChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayChat == null) {
        break missingId;
      }

      id = R.id.tv_today_chat_bill;
      TextView tvTodayChatBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayChatBill == null) {
        break missingId;
      }

      id = R.id.tv_today_report_india;
      TextView tvTodayReportIndia = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayReportIndia == null) {
        break missingId;
      }

      id = R.id.tv_today_report_other;
      TextView tvTodayReportOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayReportOther == null) {
        break missingId;
      }

      id = R.id.tv_totalcall_bill;
      TextView tvTotalcallBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalcallBill == null) {
        break missingId;
      }

      id = R.id.tv_totalcall_min;
      TextView tvTotalcallMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalcallMin == null) {
        break missingId;
      }

      id = R.id.tv_totalchat_bill;
      TextView tvTotalchatBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalchatBill == null) {
        break missingId;
      }

      id = R.id.tv_totalchat_min;
      TextView tvTotalchatMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalchatMin == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast once more, so the
      // first argument and swipeRefreshLayout are the same object.
      return new AstroHomeFragmentBinding((SwipeRefreshLayout) rootView, allAvail, btnAvail,
          callAvail, chatAvail, swipeRefreshLayout, tvTodayCall, tvTodayCallBill, tvTodayCallIndia,
          tvTodayCallOther, tvTodayChat, tvTodayChatBill, tvTodayReportIndia, tvTodayReportOther,
          tvTotalcallBill, tvTotalcallMin, tvTotalchatBill, tvTotalchatMin);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only on the break path; keeping the layout's ids in step with the lookups above avoids
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
