package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

/**
 * A view binding class for the layout file {@code R.layout.our_astrologer}.
 *
 * <p>In a Fragment or other class where the binding is used, it is typical to store the binding instance
 * in a field:
 * <pre>private OurAstrologerBinding binding;</pre>
 * <p>The binding can then be initialized, typically in {@link Fragment#onViewCreated}:
 * <pre>binding = OurAstrologerBinding.bind(view);</pre>
 * <p>When the view hierarchy is detached, clear field references to avoid leaking views:
 * <pre>binding = null;</pre>
 *
 * @see <a href="https://developer.android.com/topic/libraries/view-binding#fragments">
 * Use view binding with fragments</a>
 */
@SuppressWarnings("unused")
public final class OurAstrologerBinding implements ViewBinding {
  /** The root view of the layout */
  @NonNull
  private final LinearLayout rootView;

  /** displays list of astrologers */
  @NonNull
  public final RecyclerView astroListHome;

  /**
   * The list is a child of the LinearLayout root, not the root itself.
   */
  private OurAstrologerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView astroListHome) {
    this.rootView = rootView;
    this.astroListHome = astroListHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurAstrologerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurAstrologerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the root itself. The parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.our_astrologer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurAstrologerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one required lookup, so a failure always names astro_list_home.
    missingId: {
      id = R.id.astro_list_home;
      RecyclerView astroListHome = ViewBindings.findChildViewById(rootView, id);
      if (astroListHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new OurAstrologerBinding((LinearLayout) rootView, astroListHome);
    }
    // Gives a name like "package:id/astro_list_home" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
