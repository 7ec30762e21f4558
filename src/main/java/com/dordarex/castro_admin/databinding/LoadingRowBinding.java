package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

/**
 * A view binding class for the layout file {@code R.layout.loading_row}.
 *
 * <p>In a Fragment or other class where the binding is used, it is typical to store the binding instance
 * in a field:
 * <pre>private LoadingRowBinding binding;</pre>
 * <p>The binding can then be initialized, typically in {@link Fragment#onViewCreated}:
 * <pre>binding = LoadingRowBinding.bind(view);</pre>
 * <p>When the view hierarchy is detached, clear field references to avoid leaking views:
 * <pre>binding = null;</pre>
 *
 * @see <a href="https://developer.android.com/topic/libraries/view-binding#fragments">
 * Use view binding with fragments</a>
 */
@SuppressWarnings("unused")
public final class LoadingRowBinding implements ViewBinding {
  /** The root view of the layout */
  @NonNull
  private final FrameLayout rootView;

  /** Progress bar shown while more rows load */
  @NonNull
  public final ProgressBar loadmore;

  /**
   * The row holds one required ProgressBar found under R.id.loadmore.
   */
  private LoadingRowBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadmore) {
    this.rootView = rootView;
    this.loadmore = loadmore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.loading_row, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so a failure always reports loadmore.
    missingId: {
      id = R.id.loadmore;
      ProgressBar loadmore = ViewBindings.findChildViewById(rootView, id);
      if (loadmore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LoadingRowBinding((FrameLayout) rootView, loadmore);
    }
    // Gives a name like "package:id/loadmore" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
