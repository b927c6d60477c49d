/*
 * Exposes the login layout: a ConstraintLayout root with a login button, email and password
 * fields, an ImageView by the password, a nested ConstraintLayout and a forgot-password TextView.
 * inflate builds the tree and delegates to bind, which resolves all six children in order. An
 * instance exists only if every one was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPassword;

  /**
   * A ConstraintLayout inside the root, separate from rootView; it is looked up by id like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout layoutRegister;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Private; bind is the only caller, after all six lookups succeed.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnLogin,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView ivPassword,
      @NonNull ConstraintLayout layoutRegister, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.bnLogin = bnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivPassword = ivPassword;
    this.layoutRegister = layoutRegister;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, parent only provides layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can name the first missing id.
    int id;
    missingId: {
      id = R.id.bn_login;
      Button bnLogin = ViewBindings.findChildViewById(rootView, id);
      if (bnLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.layout_register;
      ConstraintLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The root cast is unrelated to layoutRegister's type; it expects the layout's top view to
      // be a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, bnLogin, etEmail, etPassword,
          ivPassword, layoutRegister, tvForgotPassword);
    }
    // If et_password and iv_password are both missing, only et_password is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
