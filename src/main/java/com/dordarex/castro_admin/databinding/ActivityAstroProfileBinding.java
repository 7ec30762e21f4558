/*
 * Binds the activity_astro_profile layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id and either returns an instance holding
 * all of them or throws a NullPointerException naming the first id it could not find. The included
 * toolbar is kept as its own ToolbarLayoutBinding rather than as a bare view. Callers use getRoot
 * as the screen content and reach widgets through the public final fields, which are set once in
 * the constructor and never reassigned.
 */
package com.dordarex.castro_admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordarex.castro_admin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAstroProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageButton editImageProfile;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final TextInputLayout profileDob;

  @NonNull
  public final TextInputLayout regPhoneNum;

  /**
   * Holds the nested binding of the included toolbar layout, not a view; the toolbar's own widgets
   * are reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding tool;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerifyPhone;

  @NonNull
  public final MaterialButton updatebtn;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityAstroProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull ImageButton editImageProfile,
      @NonNull CircleImageView imageViewProfile, @NonNull ProgressBar pbUpdate,
      @NonNull TextInputLayout profileDob, @NonNull TextInputLayout regPhoneNum,
      @NonNull ToolbarLayoutBinding tool, @NonNull TextView tvName, @NonNull TextView tvVerifyPhone,
      @NonNull MaterialButton updatebtn) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.editImageProfile = editImageProfile;
    this.imageViewProfile = imageViewProfile;
    this.pbUpdate = pbUpdate;
    this.profileDob = profileDob;
    this.regPhoneNum = regPhoneNum;
    this.tool = tool;
    this.tvName = tvName;
    this.tvVerifyPhone = tvVerifyPhone;
    this.updatebtn = updatebtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstroProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstroProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout
    // root rather than the parent, and bind receives that root; when attachToParent is true the
    // root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_astro_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstroProfileBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching and breaks out on null, so after the block id holds the
    // id that failed; e.g. if chipGroup is found but edit_image_profile is not, the message names
    // edit_image_profile and the later ids are never searched.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edit_image_profile;
      ImageButton editImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (editImageProfile == null) {
        break missingId;
      }

      id = R.id.imageView_profile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.pb_update;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.profile_dob;
      TextInputLayout profileDob = ViewBindings.findChildViewById(rootView, id);
      if (profileDob == null) {
        break missingId;
      }

      id = R.id.reg_phone_num;
      TextInputLayout regPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (regPhoneNum == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and passed to ToolbarLayoutBinding.bind,
      // whose result is what the tool field stores.
      ToolbarLayoutBinding binding_tool = ToolbarLayoutBinding.bind(tool);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.updatebtn;
      MaterialButton updatebtn = ViewBindings.findChildViewById(rootView, id);
      if (updatebtn == null) {
        break missingId;
      }

      return new ActivityAstroProfileBinding((LinearLayout) rootView, chipGroup, editImageProfile,
          imageViewProfile, pbUpdate, profileDob, regPhoneNum, binding_tool, tvName, tvVerifyPhone,
          updatebtn);
    }
    // Reached only by breaking out of the block; getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
