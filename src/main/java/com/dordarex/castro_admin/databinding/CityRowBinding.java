/*
 * Gives typed access to the city_row layout, a LinearLayout root with one TextView. inflate builds
 * the tree, and bind finds that single child before constructing the binding.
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

public final class CityRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityName;

  private CityRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by the addView step and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.city_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityRowBinding bind(@NonNull View rootView) {
    // With a single child there is only one ID that can be missing, so the check and the exception
    // sit inline here.
    int id = R.id.tv_city_name;
    TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
    if (tvCityName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root is a LinearLayout; otherwise ClassCastException is thrown.
    return new CityRowBinding((LinearLayout) rootView, tvCityName);
  }
}
