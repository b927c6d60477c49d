/*
 * Maps the alerts_steps_footer layout onto typed references to its LinearLayout root and five
 * LinearLayout children. inflate builds the tree and delegates to bind, which looks the children
 * up in a fixed order and stops at the first one absent. The resulting holder exposes the views as
 * final fields and never changes them. Callers can also call bind directly on a tree inflated
 * elsewhere.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class AlertsStepsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child here is typed LinearLayout; findChildViewById is generic, so a view with the right
   * id but another type throws ClassCastException at the assignment in bind, not a missing-view
   * error.
   */
  @NonNull
  public final LinearLayout buttonsBlock;

  @NonNull
  public final LinearLayout closeAlert;

  @NonNull
  public final LinearLayout shopBlock;

  @NonNull
  public final LinearLayout shopButton;

  @NonNull
  public final LinearLayout skip;

  private AlertsStepsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsBlock, @NonNull LinearLayout closeAlert,
      @NonNull LinearLayout shopBlock, @NonNull LinearLayout shopButton,
      @NonNull LinearLayout skip) {
    this.rootView = rootView;
    this.buttonsBlock = buttonsBlock;
    this.closeAlert = closeAlert;
    this.shopBlock = shopBlock;
    this.shopButton = shopButton;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsStepsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsStepsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds parent-matched layout params; attaching is done below, so bind
    // always gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.alerts_steps_footer, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsStepsFooterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The block is left only by a break, with id set to the first child not found; for example,
    // when close_alert and skip are both absent, close_alert is reported because it is checked
    // earlier.
    missingId: {
      LinearLayout buttonsBlock = ViewBindings.findChildViewById(rootView, R.id.buttons_block);
      if (buttonsBlock == null) {
        id = R.id.buttons_block;
        break missingId;
      }

      LinearLayout closeAlert = ViewBindings.findChildViewById(rootView, R.id.close_alert);
      if (closeAlert == null) {
        id = R.id.close_alert;
        break missingId;
      }

      LinearLayout shopBlock = ViewBindings.findChildViewById(rootView, R.id.shop_block);
      if (shopBlock == null) {
        id = R.id.shop_block;
        break missingId;
      }

      LinearLayout shopButton = ViewBindings.findChildViewById(rootView, R.id.shop_button);
      if (shopButton == null) {
        id = R.id.shop_button;
        break missingId;
      }

      LinearLayout skip = ViewBindings.findChildViewById(rootView, R.id.skip);
      if (skip == null) {
        id = R.id.skip;
        break missingId;
      }

      // All five lookups have succeeded; the cast to LinearLayout is the last check and fails if
      // the layout's top view has another type.
      return new AlertsStepsFooterBinding((LinearLayout) rootView, buttonsBlock, closeAlert,
          shopBlock, shopButton, skip);
    }
    // The numeric id is resolved to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
