/*
 * Binds the activity_password_change layout to typed, final view fields. Either inflate method
 * builds the view tree from the layout resource and hands its root to bind. bind looks up ten
 * child views by id in a fixed order and either constructs the binding or throws, naming the first
 * id it could not find. Nothing is reassigned after construction, so one instance always refers to
 * one view tree.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to this type, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnSave;

  @NonNull
  public final CardView cvNewPassword;

  @NonNull
  public final CardView cvOldPassword;

  @NonNull
  public final CardView cvReenterPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etReenterPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvTitlePassword;

  /**
   * Only bind calls this, and only after all ten lookups have returned non-null views, which is
   * what makes the NonNull marks on the fields hold.
   */
  private ActivityPasswordChangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnSave,
      @NonNull CardView cvNewPassword, @NonNull CardView cvOldPassword,
      @NonNull CardView cvReenterPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull EditText etReenterPassword,
      @NonNull ImageView ivBack, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvTitlePassword) {
    this.rootView = rootView;
    this.bnSave = bnSave;
    this.cvNewPassword = cvNewPassword;
    this.cvOldPassword = cvOldPassword;
    this.cvReenterPassword = cvReenterPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etReenterPassword = etReenterPassword;
    this.ivBack = ivBack;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTitlePassword = tvTitlePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root's layout_ attributes get no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attach stays false so the
    // returned view is the layout root; with attach true, inflate would return parent and bind
    // would receive it instead. Adding the view by hand afterwards requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in the order the fields are declared. For example, if both et_old_password and
    // iv_back are absent, the block exits at et_old_password, and only that id reaches the
    // message.
    missingId: {
      id = R.id.bn_save;
      Button bnSave = ViewBindings.findChildViewById(rootView, id);
      if (bnSave == null) {
        break missingId;
      }

      id = R.id.cv_new_password;
      CardView cvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (cvNewPassword == null) {
        break missingId;
      }

      id = R.id.cv_old_password;
      CardView cvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (cvOldPassword == null) {
        break missingId;
      }

      id = R.id.cv_reenter_password;
      CardView cvReenterPassword = ViewBindings.findChildViewById(rootView, id);
      if (cvReenterPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_reenter_password;
      EditText etReenterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etReenterPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_title_password;
      TextView tvTitlePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassword == null) {
        break missingId;
      }

      // All ten views were found by this point; the cast can still fail with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityPasswordChangeBinding((ConstraintLayout) rootView, bnSave, cvNewPassword,
          cvOldPassword, cvReenterPassword, etNewPassword, etOldPassword, etReenterPassword, ivBack,
          tvForgotPassword, tvTitlePassword);
    }
    // Turns the int id into its package:type/entry name so the message is readable;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it. Its message ends with a
    // name such as "com.selmetia.flipr:id/bn_save".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
