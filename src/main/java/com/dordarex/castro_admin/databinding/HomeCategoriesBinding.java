package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dordarex.castro_admin.R;

/**
 * A view binding class for the layout file {@code R.layout.home_categories}.
 *
 * <p>In a Fragment or other class where the binding is used, it is typical to store the binding instance
 * in a field:
 * <pre>private HomeCategoriesBinding binding;</pre>
 * <p>The binding can then be initialized, typically in {@link Fragment#onViewCreated}:
 * <pre>binding = HomeCategoriesBinding.bind(view);</pre>
 * <p>When the view hierarchy is detached, clear field references to avoid leaking views:
 * <pre>binding = null;</pre>
 *
 * @see <a href="https://developer.android.com/topic/libraries/view-binding#fragments">
 * Use view binding with fragments</a>
 */
@SuppressWarnings("unused")
public final class HomeCategoriesBinding implements ViewBinding {
  /** The root view of the layout */
  @NonNull
  private final RecyclerView rootView;

  /** Displays the home categories */
  @NonNull
  public final RecyclerView rvHomeCat;

  /**
   * Both arguments are the same RecyclerView, because the layout's root is the list itself.
   */
  private HomeCategoriesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHomeCat) {
    this.rootView = rootView;
    this.rvHomeCat = rvHomeCat;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_categories, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoriesBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. rvHomeCat and getRoot() return one object, and a root that is not
    // a RecyclerView throws ClassCastException here.
    RecyclerView rvHomeCat = (RecyclerView) rootView;

    return new HomeCategoriesBinding((RecyclerView) rootView, rvHomeCat);
  }
}
