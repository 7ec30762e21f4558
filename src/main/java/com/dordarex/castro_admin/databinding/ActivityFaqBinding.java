/*
 * Binds the activity_faq layout: an expandable list, an included toolbar, an empty-state text view
 * and a progress bar are looked up under a LinearLayout root. inflate builds the tree and passes
 * the root to bind. bind returns an instance once every lookup succeeds, or throws a
 * NullPointerException naming the first id not found. The toolbar is stored as a nested
 * ToolbarLayoutBinding, so its widgets are reached through that object.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListViewSample;

  /**
   * A binding, not a view: the included toolbar's root is wrapped by ToolbarLayoutBinding.bind
   * inside bind below.
   */
  @NonNull
  public final ToolbarLayoutBinding faqToolbar;

  @NonNull
  public final TextView noItemFoundTv;

  @NonNull
  public final ProgressBar pbTransHistory;

  /**
   * Private; instances come only from bind after every argument has been found.
   */
  private ActivityFaqBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListViewSample, @NonNull ToolbarLayoutBinding faqToolbar,
      @NonNull TextView noItemFoundTv, @NonNull ProgressBar pbTransHistory) {
    this.rootView = rootView;
    this.expandableListViewSample = expandableListViewSample;
    this.faqToolbar = faqToolbar;
    this.noItemFoundTv = noItemFoundTv;
    this.pbTransHistory = pbTransHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root, not the parent; with attachToParent
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still set, so a missing faq_toolbar is reported
    // even when the views after it are also absent.
    missingId: {
      id = R.id.expandableListViewSample;
      ExpandableListView expandableListViewSample = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewSample == null) {
        break missingId;
      }

      id = R.id.faq_toolbar;
      // Found as a plain View because only the include's root is needed here; its typed children
      // are resolved by the nested bind call.
      View faqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarLayoutBinding.bind always receives a found
      // view.
      ToolbarLayoutBinding binding_faqToolbar = ToolbarLayoutBinding.bind(faqToolbar);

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

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFaqBinding((LinearLayout) rootView, expandableListViewSample,
          binding_faqToolbar, noItemFoundTv, pbTransHistory);
    }
    // Turns the failed id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
