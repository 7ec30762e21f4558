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
 * A view binding class for the layout file {@code R.layout.home_top_consult_row}.
 *
 * <p>In a Fragment or other class where the binding is used, it is typical to store the binding instance
 * in a field:
 * <pre>private HomeTopConsultRowBinding binding;</pre>
 * <p>The binding can then be initialized, typically in {@link Fragment#onViewCreated}:
 * <pre>binding = HomeTopConsultRowBinding.bind(view);</pre>
 * <p>When the view hierarchy is detached, clear field references to avoid leaking views:
 * <pre>binding = null;</pre>
 *
 * @see <a href="https://developer.android.com/topic/libraries/view-binding#fragments">
 * Use view binding with fragments</a>
 */
@SuppressWarnings("unused")
public final class HomeTopConsultRowBinding implements ViewBinding {
  /** The root view of the layout */
  @NonNull
  private final CardView rootView;

  /** Image of an astrologer */
  @NonNull
  public final CircleImageView astrologerImage;

  /** Indicator representing astrologer is online or offline */
  @NonNull
  public final ImageView onlineOfflineStatus;

  /**
   * Bound from R.id.tv_consult_ocu. This row has no chat_pre_ast view, unlike the previous-consult
   * rows.
   */
  @NonNull
  public final TextView tvConsultOcu;

  /** Represent astrologer name */
  @NonNull
  public final TextView tvHomeAstName;

  /**
   * Four child views, all non-null, because bind throws before construction on any miss.
   */
  private HomeTopConsultRowBinding(@NonNull CardView rootView,
      @NonNull CircleImageView astrologerImage, @NonNull ImageView onlineOfflineStatus,
      @NonNull TextView tvConsultOcu, @NonNull TextView tvHomeAstName) {
    this.rootView = rootView;
    this.astrologerImage = astrologerImage;
    this.onlineOfflineStatus = onlineOfflineStatus;
    this.tvConsultOcu = tvConsultOcu;
    this.tvHomeAstName = tvHomeAstName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopConsultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopConsultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.home_top_consult_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopConsultRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id first. A miss breaks out with id naming that view, so only the
    // first absent one is reported.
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

      id = R.id.tv_consult_ocu;
      TextView tvConsultOcu = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultOcu == null) {
        break missingId;
      }

      id = R.id.tv_home_ast_name;
      TextView tvHomeAstName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAstName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new HomeTopConsultRowBinding((CardView) rootView, astrologerImage, onlineOfflineStatus,
          tvConsultOcu, tvHomeAstName);
    }
    // Gives a name like "package:id/online_offline_status" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
