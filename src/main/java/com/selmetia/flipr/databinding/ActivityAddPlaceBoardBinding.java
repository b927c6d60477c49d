/*
 * View binding for a ConstraintLayout layout. inflate creates the view tree and hands it to bind,
 * which looks up each required child by ID and returns a holder of typed references, or throws if
 * any child is absent. getRoot returns the root, which BaseActivity sets as the screen's content.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_add_place_board.
 */
public final class ActivityAddPlaceBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnAddPlace;

  @NonNull
  public final RecyclerView rvInvitations;

  @NonNull
  public final TextView tvDeleteUser;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvLabelInvitations;

  private ActivityAddPlaceBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnAddPlace, @NonNull RecyclerView rvInvitations,
      @NonNull TextView tvDeleteUser, @NonNull TextView tvDisconnect,
      @NonNull TextView tvLabelInvitations) {
    this.rootView = rootView;
    this.bnAddPlace = bnAddPlace;
    this.rvInvitations = rvInvitations;
    this.tvDeleteUser = tvDeleteUser;
    this.tvDisconnect = tvDisconnect;
    this.tvLabelInvitations = tvLabelInvitations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlaceBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlaceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout params, so inflate returns the
    // layout root and not the parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_add_place_board, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlaceBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.bn_add_place;
      Button bnAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (bnAddPlace == null) {
        break missingId;
      }

      id = R.id.rv_invitations;
      RecyclerView rvInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitations == null) {
        break missingId;
      }

      id = R.id.tv_delete_user;
      TextView tvDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteUser == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_label_invitations;
      TextView tvLabelInvitations = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInvitations == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddPlaceBoardBinding((ConstraintLayout) rootView, bnAddPlace,
          rvInvitations, tvDeleteUser, tvDisconnect, tvLabelInvitations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking rv_invitations passes the bn_add_place lookup, then fails here
    // with a message ending in rv_invitations' full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
