/*
 * Maps the alerts_steps_footer_shop layout onto typed references to a ConstraintLayout root and
 * its children. inflate builds the tree and delegates to bind. bind casts the root first, then
 * looks up five children in a fixed order and stops at the first one absent. The holder exposes
 * the views as final fields. linearLayout6 is not a child at all: bind fills it with the root
 * itself, so it and getRoot return the same object.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class AlertsStepsFooterShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView locomotion;

  @NonNull
  public final ImageView locomotionIcon;

  @NonNull
  public final TextView satisfaction;

  @NonNull
  public final ImageView satisfactionIcon;

  @NonNull
  public final LinearLayout shopButton;

  private AlertsStepsFooterShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout6, @NonNull TextView locomotion,
      @NonNull ImageView locomotionIcon, @NonNull TextView satisfaction,
      @NonNull ImageView satisfactionIcon, @NonNull LinearLayout shopButton) {
    this.rootView = rootView;
    this.linearLayout6 = linearLayout6;
    this.locomotion = locomotion;
    this.locomotionIcon = locomotionIcon;
    this.satisfaction = satisfaction;
    this.satisfactionIcon = satisfactionIcon;
    this.shopButton = shopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsStepsFooterShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsStepsFooterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns this layout's root, which bind casts; a parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.alerts_steps_footer_shop, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsStepsFooterShopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this view can never be reported missing.
      // Because the cast runs before any lookup, a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is checked.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      // Each lookup searches only within this root, so the shop_button id can also occur in
      // another layout without clashing.
      TextView locomotion = ViewBindings.findChildViewById(rootView, R.id.locomotion);
      if (locomotion == null) {
        id = R.id.locomotion;
        break missingId;
      }

      ImageView locomotionIcon = ViewBindings.findChildViewById(rootView, R.id.locomotion_icon);
      if (locomotionIcon == null) {
        id = R.id.locomotion_icon;
        break missingId;
      }

      TextView satisfaction = ViewBindings.findChildViewById(rootView, R.id.satisfaction);
      if (satisfaction == null) {
        id = R.id.satisfaction;
        break missingId;
      }

      ImageView satisfactionIcon = ViewBindings.findChildViewById(rootView, R.id.satisfaction_icon);
      if (satisfactionIcon == null) {
        id = R.id.satisfaction_icon;
        break missingId;
      }

      // The last lookup; if locomotion and shop_button are both absent, locomotion is reported
      // because it is checked first.
      LinearLayout shopButton = ViewBindings.findChildViewById(rootView, R.id.shop_button);
      if (shopButton == null) {
        id = R.id.shop_button;
        break missingId;
      }

      // The root appears twice in the arguments: once as rootView and once as linearLayout6.
      return new AlertsStepsFooterShopBinding((ConstraintLayout) rootView, linearLayout6, locomotion,
          locomotionIcon, satisfaction, satisfactionIcon, shopButton);
    }
    // Runs only after a break out of the block, with id set to the first missing child; the
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
