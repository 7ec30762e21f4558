/*
 * Binds the social_media_row layout, a LinearLayout holding five ImageView icons, to typed fields.
 * Both inflate overloads end in bind, which looks the icons up in a fixed order. It returns a
 * holder only when all five are present; otherwise it throws, naming the first missing one.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class SocialMediaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.social_* constants as SidemenuFragmentBinding; each layout must keep those
   * ids for its own bind to succeed.
   */
  @NonNull
  public final ImageView socialFb;

  @NonNull
  public final ImageView socialInsta;

  @NonNull
  public final ImageView socialLinkedin;

  @NonNull
  public final ImageView socialTwitter;

  @NonNull
  public final ImageView socialYoutube;

  private SocialMediaRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView socialFb,
      @NonNull ImageView socialInsta, @NonNull ImageView socialLinkedin,
      @NonNull ImageView socialTwitter, @NonNull ImageView socialYoutube) {
    this.rootView = rootView;
    this.socialFb = socialFb;
    this.socialInsta = socialInsta;
    this.socialLinkedin = socialLinkedin;
    this.socialTwitter = socialTwitter;
    this.socialYoutube = socialYoutube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The row is added to it by the next
    // lines when requested, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.social_media_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so after a break id names the failed view. For example,
    // if social_twitter is absent, fb, insta and linkedin are found, id is R.id.social_twitter,
    // and the youtube lookup never runs.
    missingId: {
      id = R.id.social_fb;
      ImageView socialFb = ViewBindings.findChildViewById(rootView, id);
      if (socialFb == null) {
        break missingId;
      }

      id = R.id.social_insta;
      ImageView socialInsta = ViewBindings.findChildViewById(rootView, id);
      if (socialInsta == null) {
        break missingId;
      }

      id = R.id.social_linkedin;
      ImageView socialLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (socialLinkedin == null) {
        break missingId;
      }

      id = R.id.social_twitter;
      ImageView socialTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialTwitter == null) {
        break missingId;
      }

      id = R.id.social_youtube;
      ImageView socialYoutube = ViewBindings.findChildViewById(rootView, id);
      if (socialYoutube == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SocialMediaRowBinding((LinearLayout) rootView, socialFb, socialInsta, socialLinkedin,
          socialTwitter, socialYoutube);
    }
    // getResourceName converts the failed id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
