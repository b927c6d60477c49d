/*
 * Maps the camera_activity layout onto typed references, including a Fotoapparat CameraView and a
 * RecyclerView. inflate builds the tree and delegates to bind, which looks up children in a fixed
 * order and stops at the first one absent. frameLayout is not looked up: bind assigns it the root
 * itself, so it equals getRoot. The root cast sits between lookups, so the first failure may be a
 * missing id or a ClassCastException, depending on which comes first.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

import io.fotoapparat.view.CameraView;

public final class CameraActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view class from the Fotoapparat library; the generic lookup casts to it, so a view of
   * another type under camera_view throws ClassCastException.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView capture;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noPermission;

  @NonNull
  public final ImageView result;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView sticker;

  /**
   * A RecyclerView child; bind only finds it, so any adapter or layout manager comes from
   * elsewhere.
   */
  @NonNull
  public final RecyclerView stickersRecycler;

  @NonNull
  public final ImageView switchCamera;

  private CameraActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView cameraView,
      @NonNull ImageView capture, @NonNull ConstraintLayout frameLayout, @NonNull ImageView ivBack,
      @NonNull TextView noPermission, @NonNull ImageView result, @NonNull ImageView send,
      @NonNull ImageView sticker, @NonNull RecyclerView stickersRecycler,
      @NonNull ImageView switchCamera) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.capture = capture;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.noPermission = noPermission;
    this.result = result;
    this.send = send;
    this.sticker = sticker;
    this.stickersRecycler = stickersRecycler;
    this.switchCamera = switchCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root for bind; a given parent still yields matching
    // layout params.
    View root = inflater.inflate(R.layout.camera_activity, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Only a break leaves this block, so id is always set on the error path; with send and
    // switchCamera both absent, send is reported.
    missingId: {
      CameraView cameraView = ViewBindings.findChildViewById(rootView, R.id.camera_view);
      if (cameraView == null) {
        id = R.id.camera_view;
        break missingId;
      }

      ImageView capture = ViewBindings.findChildViewById(rootView, R.id.capture);
      if (capture == null) {
        id = R.id.capture;
        break missingId;
      }

      // The root is cast only after camera_view and capture are found. If either is missing, that
      // is reported first; otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      TextView noPermission = ViewBindings.findChildViewById(rootView, R.id.no_permission);
      if (noPermission == null) {
        id = R.id.no_permission;
        break missingId;
      }

      ImageView result = ViewBindings.findChildViewById(rootView, R.id.result);
      if (result == null) {
        id = R.id.result;
        break missingId;
      }

      ImageView send = ViewBindings.findChildViewById(rootView, R.id.send);
      if (send == null) {
        id = R.id.send;
        break missingId;
      }

      ImageView sticker = ViewBindings.findChildViewById(rootView, R.id.sticker);
      if (sticker == null) {
        id = R.id.sticker;
        break missingId;
      }

      RecyclerView stickersRecycler = ViewBindings.findChildViewById(rootView, R.id.stickers_recycler);
      if (stickersRecycler == null) {
        id = R.id.stickers_recycler;
        break missingId;
      }

      ImageView switchCamera = ViewBindings.findChildViewById(rootView, R.id.switchCamera);
      if (switchCamera == null) {
        id = R.id.switchCamera;
        break missingId;
      }

      // The root goes in twice, as rootView and as frameLayout.
      return new CameraActivityBinding((ConstraintLayout) rootView, cameraView, capture,
          frameLayout, ivBack, noPermission, result, send, sticker, stickersRecycler,
          switchCamera);
    }
    // Resolves the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
