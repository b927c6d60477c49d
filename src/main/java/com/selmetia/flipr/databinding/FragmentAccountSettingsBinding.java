/*
 * Gives typed access to the views of the account-settings layout, whose root is a NestedScrollView
 * holding seven TextViews. The inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each required child in a
 * fixed order and builds an instance only when all are present, so every public field is set once
 * and never null.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.fragment_account_settings.
 */
public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstname;

  @NonNull
  public final TextView tvKarma;

  @NonNull
  public final TextView tvKarmaStatus;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvTapPasswordChange;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentAccountSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail, @NonNull TextView tvFirstname,
      @NonNull TextView tvKarma, @NonNull TextView tvKarmaStatus, @NonNull TextView tvLastname,
      @NonNull TextView tvTapPasswordChange) {
    this.rootView = rootView;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvFirstname = tvFirstname;
    this.tvKarma = tvKarma;
    this.tvKarmaStatus = tvKarmaStatus;
    this.tvLastname = tvLastname;
    this.tvTapPasswordChange = tvTapPasswordChange;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params apply and nothing is attached.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent supplies layout params only. Attaching
    // is then done by addView, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_firstname;
      TextView tvFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstname == null) {
        break missingId;
      }

      id = R.id.tv_karma;
      TextView tvKarma = ViewBindings.findChildViewById(rootView, id);
      if (tvKarma == null) {
        break missingId;
      }

      id = R.id.tv_karma_status;
      TextView tvKarmaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvKarmaStatus == null) {
        break missingId;
      }

      id = R.id.tv_lastname;
      TextView tvLastname = ViewBindings.findChildViewById(rootView, id);
      if (tvLastname == null) {
        break missingId;
      }

      id = R.id.tv_tap_password_change;
      TextView tvTapPasswordChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTapPasswordChange == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentAccountSettingsBinding((NestedScrollView) rootView, tvDeleteAccount,
          tvEmail, tvFirstname, tvKarma, tvKarmaStatus, tvLastname, tvTapPasswordChange);
    }
    // Turns the int id into its full resource name for the message. If tv_email and tv_karma were
    // both absent, only tv_email is named, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
