package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file {@code R.layout.home_previous_consult_row_full}.
 *
 * <p>In a Fragment or other class where the binding is used, it is typical to store the binding instance
 * in a field:
 * <pre>private HomePreviousConsultRowFullBinding binding;</pre>
 * <p>The binding can then be initialized, typically in {@link Fragment#onViewCreated}:
 * <pre>binding = HomePreviousConsultRowFullBinding.bind(view);</pre>
 * <p>When the view hierarchy is detached, clear field references to avoid leaking views:
 * <pre>binding = null;</pre>
 *
 * @see <a href="https://developer.android.com/topic/libraries/view-binding#fragments">
 * Use view binding with fragments</a>
 */
@SuppressWarnings("unused")
public final class HomePreviousConsultRowFullBinding implements ViewBinding {
  /** The root view of the layout */
  @NonNull
  private final FrameLayout rootView;

  /** Image of an astrologer */
  @NonNull
  public final CircleImageView astrologerImage;

  /**
   * Bound from R.id.chat_pre_ast, the same id the shorter consult row uses. This layout must also
   * define it, or bind throws.
   */
  @NonNull
  public final TextView chatPreAst;

  /** Indicator representing astrologer is online or offline */
  @NonNull
  public final ImageView onlineOfflineStatus;

  /**
   * Bound from R.id.tv_consult_ocu. It is required, so removing it from this layout breaks bind.
   */
  @NonNull
  public final TextView tvConsultOcu;

  /** Represent astrologer name */
  @NonNull
  public final TextView tvHomeAstName;

  /**
   * Reached only after every lookup in bind succeeded, so each argument is non-null.
   */
  private HomePreviousConsultRowFullBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView astrologerImage, @NonNull TextView chatPreAst,
      @NonNull ImageView onlineOfflineStatus, @NonNull TextView tvConsultOcu,
      @NonNull TextView tvHomeAstName) {
    this.rootView = rootView;
    this.astrologerImage = astrologerImage;
    this.chatPreAst = chatPreAst;
    this.onlineOfflineStatus = onlineOfflineStatus;
    this.tvConsultOcu = tvConsultOcu;
    this.tvHomeAstName = tvHomeAstName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePreviousConsultRowFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePreviousConsultRowFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the optional attach happens below. The parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.home_previous_consult_row_full, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePreviousConsultRowFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup. After a break it holds the first missing view's id in
    // this order.
    missingId: {
      id = R.id.astrologer_image;
      CircleImageView astrologerImage = ViewBindings.findChildViewById(rootView, id);
      if (astrologerImage == null) {
        break missingId;
      }

      id = R.id.chat_pre_ast;
      TextView chatPreAst = ViewBindings.findChildViewById(rootView, id);
      if (chatPreAst == null) {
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

      // Throws ClassCastException unless the root is a FrameLayout.
      return new HomePreviousConsultRowFullBinding((FrameLayout) rootView, astrologerImage,
          chatPreAst, onlineOfflineStatus, tvConsultOcu, tvHomeAstName);
    }
    // Gives a name like "package:id/tv_home_ast_name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
