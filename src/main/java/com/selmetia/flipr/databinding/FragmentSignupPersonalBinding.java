/*
 * Exposes the sign-up personal-details layout: a ConstraintLayout root with a next button,
 * first-name, last-name and password fields, and an ImageView by the password field. inflate
 * creates the tree and calls bind, which resolves the five children one by one and throws on the
 * first that is absent.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.fragment_signup_personal.
 */
public final class FragmentSignupPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final EditText etFirstname;

  @NonNull
  public final EditText etLastname;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPassword;

  /**
   * Private; only bind constructs an instance, after all five lookups succeed.
   */
  private FragmentSignupPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnNext,
      @NonNull EditText etFirstname, @NonNull EditText etLastname, @NonNull EditText etPassword,
      @NonNull ImageView ivPassword) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etPassword = etPassword;
    this.ivPassword = ivPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the view is detached and has no parent layout params.
   */
  @NonNull
  public static FragmentSignupPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when asked, and that needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_signup_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupPersonalBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break.
    int id;
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.et_firstname;
      EditText etFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.et_lastname;
      EditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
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

      // The cast expects the layout root to be a ConstraintLayout and throws otherwise.
      return new FragmentSignupPersonalBinding((ConstraintLayout) rootView, bnNext, etFirstname,
          etLastname, etPassword, ivPassword);
    }
    // With et_lastname missing, bn_next and et_firstname are found first and the message names
    // et_lastname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
