/*
 * Gives typed access to the item_invitation layout: a CardView root wrapping a ConstraintLayout
 * item, with a place image and texts for accept, decline, name-location and place. inflate builds
 * the layout and delegates to bind. bind looks up all six children in order, throws a
 * NullPointerException naming the first that is missing, and otherwise builds the binding with the
 * root cast to CardView.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ItemInvitationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the similarly named field in other bindings here, this one is a child found under
   * R.id.item, not the root, so it can be reported missing.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvNameLocation;

  @NonNull
  public final TextView tvPlace;

  private ItemInvitationBinding(@NonNull CardView rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView ivPlace, @NonNull TextView tvAccept, @NonNull TextView tvDecline,
      @NonNull TextView tvNameLocation, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.item = item;
    this.ivPlace = ivPlace;
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.tvNameLocation = tvNameLocation;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params, so the call returns the CardView root. addView
    // attaches it afterward when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. If item itself is
    // absent, none of its siblings are searched.
    missingId: {
      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_place;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_decline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tv_name_location;
      TextView tvNameLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLocation == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all six lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new ItemInvitationBinding((CardView) rootView, item, ivPlace, tvAccept, tvDecline,
          tvNameLocation, tvPlace);
    }
    // Gives the failing view's resource name, for example "Missing required view with ID:
    // <package>:id/tv_decline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
