package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file {@code R.layout.nav_header_home}.
 *
 * <p>In a Fragment or other class where the binding is used, it is typical to store the binding instance
 * in a field:
 * <pre>private NavHeaderHomeBinding binding;</pre>
 * <p>The binding can then be initialized, typically in {@link Fragment#onViewCreated}:
 * <pre>binding = NavHeaderHomeBinding.bind(view);</pre>
 * <p>When the view hierarchy is detached, clear field references to avoid leaking views:
 * <pre>binding = null;</pre>
 *
 * @see <a href="https://developer.android.com/topic/libraries/view-binding#fragments">
 * Use view binding with fragments</a>
 */
@SuppressWarnings("unused")
public final class NavHeaderHomeBinding implements ViewBinding {
  /** The root view of the layout */
  @NonNull
  private final LinearLayout rootView;

  /** edit profile button */
  @NonNull
  public final ImageButton editProfile;

  /** displays user current balance status */
  @NonNull
  public final TextView headerBalance;

  /** displays user registered mobile number */
  @NonNull
  public final TextView headerMobileNum;

  /** header title */
  @NonNull
  public final TextView headerTitle;

  /** user profile image */
  @NonNull
  public final CircleImageView imageView;

  /**
   * Five required header views. bind throws before reaching here if any is absent.
   */
  private NavHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editProfile, @NonNull TextView headerBalance,
      @NonNull TextView headerMobileNum, @NonNull TextView headerTitle,
      @NonNull CircleImageView imageView) {
    this.rootView = rootView;
    this.editProfile = editProfile;
    this.headerBalance = headerBalance;
    this.headerMobileNum = headerMobileNum;
    this.headerTitle = headerTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the attach is done below. The parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order, and the first missing view ends the block. id then names that
    // view for the message.
    missingId: {
      id = R.id.edit_profile;
      ImageButton editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.header_balance;
      TextView headerBalance = ViewBindings.findChildViewById(rootView, id);
      if (headerBalance == null) {
        break missingId;
      }

      id = R.id.header_mobile_num;
      TextView headerMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (headerMobileNum == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The id is spelled R.id.imageView, so renaming it in the layout breaks this lookup.
      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NavHeaderHomeBinding((LinearLayout) rootView, editProfile, headerBalance,
          headerMobileNum, headerTitle, imageView);
    }
    // Gives a name like "package:id/header_balance" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
