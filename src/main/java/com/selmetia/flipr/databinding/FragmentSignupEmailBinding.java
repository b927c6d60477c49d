/*
 * Exposes the sign-up email layout: a ConstraintLayout root with a create-account button, an email
 * field and a terms TextView. The inflate overloads inflate the layout and delegate to bind, which
 * checks the three children in order and builds the binding only when all exist.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.fragment_signup_email.
 */
public final class FragmentSignupEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnCreateAccount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvTermsPolicy;

  /**
   * Reached only from bind, with three non-null views.
   */
  private FragmentSignupEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnCreateAccount, @NonNull EditText etEmail, @NonNull TextView tvTermsPolicy) {
    this.rootView = rootView;
    this.bnCreateAccount = bnCreateAccount;
    this.etEmail = etEmail;
    this.tvTermsPolicy = tvTermsPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below instead of the inflater, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signup_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupEmailBinding bind(@NonNull View rootView) {
    // Records the id being searched so a miss can be reported.
    int id;
    missingId: {
      id = R.id.bn_create_account;
      Button bnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (bnCreateAccount == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_terms_policy;
      TextView tvTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPolicy == null) {
        break missingId;
      }

      return new FragmentSignupEmailBinding((ConstraintLayout) rootView, bnCreateAccount, etEmail,
          tvTermsPolicy);
    }
    // If bn_create_account is missing, neither et_email nor tv_terms_policy is looked up, and the
    // message names bn_create_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
