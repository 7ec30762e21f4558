package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

/**
 * A view binding class for the layout file {@code R.layout.language_row}.
 *
 * <p>In a Fragment or other class where the binding is used, it is typical to store the binding instance
 * in a field:
 * <pre>private LanguageRowBinding binding;</pre>
 * <p>The binding can then be initialized, typically in {@link Fragment#onViewCreated}:
 * <pre>binding = LanguageRowBinding.bind(view);</pre>
 * <p>When the view hierarchy is detached, clear field references to avoid leaking views:
 * <pre>binding = null;</pre>
 *
 * @see <a href="https://developer.android.com/topic/libraries/view-binding#fragments">
 * Use view binding with fragments</a>
 */
@SuppressWarnings("unused")
public final class LanguageRowBinding implements ViewBinding {
  /** The root view of the layout */
  @NonNull
  private final LinearLayout rootView;

  /** Checkbox for a language */
  @NonNull
  public final CheckBox cbLang;

  /**
   * The row holds a single required CheckBox.
   */
  private LanguageRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLang) {
    this.rootView = rootView;
    this.cbLang = cbLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind always sees the inflated root. The parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.language_row, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so a failure always names cb_lang.
    missingId: {
      id = R.id.cb_lang;
      CheckBox cbLang = ViewBindings.findChildViewById(rootView, id);
      if (cbLang == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LanguageRowBinding((LinearLayout) rootView, cbLang);
    }
    // Gives a name like "package:id/cb_lang" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
