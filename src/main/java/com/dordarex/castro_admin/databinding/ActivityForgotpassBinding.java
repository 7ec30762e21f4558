/*
 * Binds the activity_forgotpass layout: a progress bar, a button and an email input are looked up
 * by id under a LinearLayoutCompat root. inflate builds the tree and passes the root to bind. bind
 * returns an instance when all three lookups succeed and otherwise throws a NullPointerException
 * naming the id that failed. The container field refers to the root view itself rather than to a
 * separate child.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotpassBinding implements ViewBinding {
  /**
   * Same object as container; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the root view, not a child, so it is never searched for and cannot trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ProgressBar fLoading;

  @NonNull
  public final Button forgotPassButton;

  @NonNull
  public final TextInputLayout forgotPassEmail;

  /**
   * Private; bind is the only caller.
   */
  private ActivityForgotpassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ProgressBar fLoading,
      @NonNull Button forgotPassButton, @NonNull TextInputLayout forgotPassEmail) {
    this.rootView = rootView;
    this.container = container;
    this.fLoading = fLoading;
    this.forgotPassButton = forgotPassButton;
    this.forgotPassEmail = forgotPassEmail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root itself; when attachToParent is
    // true that root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_forgotpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpassBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast here rather than looked up, because a child search under the root would
      // not match the root itself; a root of another type fails with ClassCastException before any
      // lookup runs.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // From here each lookup sets id before searching, so a missing forgot_pass_button is
      // reported by name even if forgot_pass_email is also absent.
      id = R.id.f_loading;
      ProgressBar fLoading = ViewBindings.findChildViewById(rootView, id);
      if (fLoading == null) {
        break missingId;
      }

      id = R.id.forgot_pass_button;
      Button forgotPassButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassButton == null) {
        break missingId;
      }

      id = R.id.forgot_pass_email;
      TextInputLayout forgotPassEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassEmail == null) {
        break missingId;
      }

      // All three lookups succeeded, so the constructor receives no nulls; the root is passed
      // twice, as rootView and as container.
      return new ActivityForgotpassBinding((LinearLayoutCompat) rootView, container, fLoading,
          forgotPassButton, forgotPassEmail);
    }
    // Reached only by breaking out of the block; getResourceName converts the failed id into its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
