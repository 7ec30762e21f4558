package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file {@code R.layout.home_astero_row}.
 *
 * <p>In a Fragment or other class where the binding is used, it is typical to store the binding instance
 * in a field:
 * <pre>private HomeAsteroRowBinding binding;</pre>
 * <p>The binding can then be initialized, typically in {@link Fragment#onViewCreated}:
 * <pre>binding = HomeAsteroRowBinding.bind(view);</pre>
 * <p>When the view hierarchy is detached, clear field references to avoid leaking views:
 * <pre>binding = null;</pre>
 *
 * @see <a href="https://developer.android.com/topic/libraries/view-binding#fragments">
 * Use view binding with fragments</a>
 */
@SuppressWarnings("unused")
public final class HomeAsteroRowBinding implements ViewBinding {
  /** The root view of the layout */
  @NonNull
  private final CardView rootView;

  /** Image of an astrologer */
  @NonNull
  public final CircleImageView astrologerImage;

  /** Indicator representing astrologer is online or offline */
  @NonNull
  public final ImageView onlineOfflineStatus;

  /** Represent consultation charges of astro */
  @NonNull
  public final TextView tvHomeAstCharges;

  /** Represent astrologer name */
  @NonNull
  public final TextView tvHomeAstName;

  /** Represent services of astro */
  @NonNull
  public final TextView tvHomeAstServices;

  /**
   * Holds the views that bind found. Every argument is non-null, because bind throws before this
   * point if any lookup misses.
   */
  private HomeAsteroRowBinding(@NonNull CardView rootView,
      @NonNull CircleImageView astrologerImage, @NonNull ImageView onlineOfflineStatus,
      @NonNull TextView tvHomeAstCharges, @NonNull TextView tvHomeAstName,
      @NonNull TextView tvHomeAstServices) {
    this.rootView = rootView;
    this.astrologerImage = astrologerImage;
    this.onlineOfflineStatus = onlineOfflineStatus;
    this.tvHomeAstCharges = tvHomeAstCharges;
    this.tvHomeAstName = tvHomeAstName;
    this.tvHomeAstServices = tvHomeAstServices;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received, so the root and the child fields always come
    // from one inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static HomeAsteroRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes. The
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAsteroRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below instead. The parent is still
    // passed so the root gets LayoutParams built for it.
    View root = inflater.inflate(R.layout.home_astero_row, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAsteroRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup. On a miss, id names the first absent view in this
    // order, and the throw below reports it.
    missingId: {
      id = R.id.astrologer_image;
      CircleImageView astrologerImage = ViewBindings.findChildViewById(rootView, id);
      if (astrologerImage == null) {
        break missingId;
      }

      id = R.id.online_offline_status;
      ImageView onlineOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineOfflineStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_ast_charges;
      TextView tvHomeAstCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAstCharges == null) {
        break missingId;
      }

      id = R.id.tv_home_ast_name;
      TextView tvHomeAstName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAstName == null) {
        break missingId;
      }

      id = R.id.tv_home_ast_services;
      TextView tvHomeAstServices = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAstServices == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a CardView.
      return new HomeAsteroRowBinding((CardView) rootView, astrologerImage, onlineOfflineStatus,
          tvHomeAstCharges, tvHomeAstName, tvHomeAstServices);
    }
    // Gives a name in the form "package:id/astrologer_image" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
