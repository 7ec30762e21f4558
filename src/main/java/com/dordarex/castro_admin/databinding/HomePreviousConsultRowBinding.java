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
 * A view binding class for the layout file {@code R.layout.home_previous_consult_row}.
 *
 * <p>In a Fragment or other class where the binding is used, it is typical to store the binding instance
 * in a field:
 * <pre>private HomePreviousConsultRowBinding binding;</pre>
 * <p>The binding can then be initialized, typically in {@link Fragment#onViewCreated}:
 * <pre>binding = HomePreviousConsultRowBinding.bind(view);</pre>
 * <p>When the view hierarchy is detached, clear field references to avoid leaking views:
 * <pre>binding = null;</pre>
 *
 * @see <a href="https://developer.android.com/topic/libraries/view-binding#fragments">
 * Use view binding with fragments</a>
 */
@SuppressWarnings("unused")
public final class HomePreviousConsultRowBinding implements ViewBinding {
  /** The root view of the layout */
  @NonNull
  private final FrameLayout rootView;

  /** Image of an astrologer */
  @NonNull
  public final CircleImageView astrologerImage;

  /**
   * Bound from R.id.chat_pre_ast. It is required, and bind throws if the layout lacks it.
   */
  @NonNull
  public final TextView chatPreAst;

  /** Indicator representing astrologer is online or offline */
  @NonNull
  public final ImageView onlineOfflineStatus;

  /**
   * Bound from R.id.tv_consult_ocu. It is required like every other field here.
   */
  @NonNull
  public final TextView tvConsultOcu;

  /** Represent astrologer name */
  @NonNull
  public final TextView tvHomeAstName;

  /**
   * Only bind calls this, and only after all five lookups succeed, so no argument is null.
   */
  private HomePreviousConsultRowBinding(@NonNull FrameLayout rootView,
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
  public static HomePreviousConsultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePreviousConsultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the row root itself. The parent is used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.home_previous_consult_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePreviousConsultRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. id keeps that view's id, so the error
    // names only the first absent view.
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

      // Throws ClassCastException if the bound view's root is not a FrameLayout.
      return new HomePreviousConsultRowBinding((FrameLayout) rootView, astrologerImage, chatPreAst,
          onlineOfflineStatus, tvConsultOcu, tvHomeAstName);
    }
    // Gives a name like "package:id/chat_pre_ast" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
