/*
 * Gives typed access to R.layout.activity_welcome. inflate builds the tree and hands its root to
 * bind. bind finds the create-account button, the dot container, the login text and the
 * ViewPager2, in that order, before the constructor stores them. getRoot() returns the
 * ConstraintLayout root for use as a content view. The first missing view ends bind with a
 * NullPointerException naming its ID.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_welcome.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnCreateAccount;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only the reference is kept; adapter and page callbacks are left to the caller.
   */
  @NonNull
  public final ViewPager2 vpWelcome;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnCreateAccount, @NonNull LinearLayout sliderDots, @NonNull TextView tvLogin,
      @NonNull ViewPager2 vpWelcome) {
    this.rootView = rootView;
    this.bnCreateAccount = bnCreateAccount;
    this.sliderDots = sliderDots;
    this.tvLogin = tvLogin;
    this.vpWelcome = vpWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens through addView, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that was not found.
    // For example, a missing tv_login is reported even if vp_welcome is also missing.
    missingId: {
      id = R.id.bn_create_account;
      Button bnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (bnCreateAccount == null) {
        break missingId;
      }

      id = R.id.slider_dots;
      LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.vp_welcome;
      ViewPager2 vpWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vpWelcome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, bnCreateAccount, sliderDots,
          tvLogin, vpWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
