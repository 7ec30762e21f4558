package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;

public final class SidemenuFragmentBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout navCallHis;

  @NonNull
  public final LinearLayout navChatHistory;

  @NonNull
  public final LinearLayout navComments;

  @NonNull
  public final LinearLayout navEarnReport;

  @NonNull
  public final LinearLayout navLogout;

  @NonNull
  public final LinearLayout navProfile;

  /**
   * Holds the nested NavHeaderHomeBinding object rather than a view, so callers reach the header's
   * contents through that object.
   */
  @NonNull
  public final NavHeaderHomeBinding navTopHeader;

  @NonNull
  public final LinearLayout navTransHisChat;

  /**
   * These five icon fields use the same R.id.social_* constants as SocialMediaRowBinding.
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

  private SidemenuFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView copyright,
      @NonNull LinearLayout llSocial, @NonNull LinearLayout navCallHis,
      @NonNull LinearLayout navChatHistory, @NonNull LinearLayout navComments,
      @NonNull LinearLayout navEarnReport, @NonNull LinearLayout navLogout,
      @NonNull LinearLayout navProfile, @NonNull NavHeaderHomeBinding navTopHeader,
      @NonNull LinearLayout navTransHisChat, @NonNull ImageView socialFb,
      @NonNull ImageView socialInsta, @NonNull ImageView socialLinkedin,
      @NonNull ImageView socialTwitter, @NonNull ImageView socialYoutube) {
    this.rootView = rootView;
    this.copyright = copyright;
    this.llSocial = llSocial;
    this.navCallHis = navCallHis;
    this.navChatHistory = navChatHistory;
    this.navComments = navComments;
    this.navEarnReport = navEarnReport;
    this.navLogout = navLogout;
    this.navProfile = navProfile;
    this.navTopHeader = navTopHeader;
    this.navTransHisChat = navTransHisChat;
    this.socialFb = socialFb;
    this.socialInsta = socialInsta;
    this.socialLinkedin = socialLinkedin;
    this.socialTwitter = socialTwitter;
    this.socialYoutube = socialYoutube;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SidemenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidemenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The menu root is added to it
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sidemenu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidemenuFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each sets id first, so the exception names the first absent
    // view. If nav_logout were absent, the six lookups before it would succeed, id would hold
    // R.id.nav_logout, and the remaining eight would be skipped.
    missingId: {
      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.ll_social;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.nav_call_his;
      LinearLayout navCallHis = ViewBindings.findChildViewById(rootView, id);
      if (navCallHis == null) {
        break missingId;
      }

      id = R.id.nav_chat_history;
      LinearLayout navChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (navChatHistory == null) {
        break missingId;
      }

      id = R.id.nav_comments;
      LinearLayout navComments = ViewBindings.findChildViewById(rootView, id);
      if (navComments == null) {
        break missingId;
      }

      id = R.id.nav_earn_report;
      LinearLayout navEarnReport = ViewBindings.findChildViewById(rootView, id);
      if (navEarnReport == null) {
        break missingId;
      }

      id = R.id.nav_logout;
      LinearLayout navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = R.id.nav_profile;
      LinearLayout navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.nav_top_header;
      // Found as a plain View because the header is bound through its own binding class rather
      // than cast to one widget type.
      View navTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (navTopHeader == null) {
        break missingId;
      }
      // Runs only once the header view exists. Any exception NavHeaderHomeBinding.bind throws
      // leaves this method directly, bypassing the missing-id message below.
      NavHeaderHomeBinding binding_navTopHeader = NavHeaderHomeBinding.bind(navTopHeader);

      id = R.id.nav_trans_his_chat;
      LinearLayout navTransHisChat = ViewBindings.findChildViewById(rootView, id);
      if (navTransHisChat == null) {
        break missingId;
      }

      // The social icons are searched from rootView, not from llSocial, so they are found wherever
      // they sit beneath the root.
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

      // Passes the header binding, not the raw header view, and fails with ClassCastException if
      // the root is not a ScrollView.
      return new SidemenuFragmentBinding((ScrollView) rootView, copyright, llSocial, navCallHis,
          navChatHistory, navComments, navEarnReport, navLogout, navProfile, binding_navTopHeader,
          navTransHisChat, socialFb, socialInsta, socialLinkedin, socialTwitter, socialYoutube);
    }
    // getResourceName gives the package:id/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
