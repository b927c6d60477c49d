/*
 * Wraps the activity_module_select_new layout in an object with fourteen final view references:
 * four cards, seven images and three text views, under a NestedScrollView root. It covers the same
 * ids as ActivityModuleSelectBinding except iv_logo, and adds cv_trackR, cv_watR, iv_trackR and
 * iv_watR. inflate produces the view tree and delegates to bind. bind walks the fourteen ids in a
 * fixed order and constructs the binding only when each one is found; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ActivityModuleSelectNewBinding implements ViewBinding {
  /**
   * Kept with its concrete type so getRoot can return a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvFlipr;

  @NonNull
  public final CardView cvHub;

  @NonNull
  public final CardView cvTrackR;

  @NonNull
  public final CardView cvWatR;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlipr;

  @NonNull
  public final ImageView ivFliprLink;

  @NonNull
  public final ImageView ivHub;

  @NonNull
  public final ImageView ivHubLink;

  @NonNull
  public final ImageView ivTrackR;

  @NonNull
  public final ImageView ivWatR;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModuleLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every view is non-null. Its fourteen parameters follow the lookup
   * order, and same-typed ones (four CardViews, seven ImageViews) can be swapped without a compile
   * error, so edits must keep arguments and fields aligned.
   */
  private ActivityModuleSelectNewBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvFlipr, @NonNull CardView cvHub, @NonNull CardView cvTrackR,
      @NonNull CardView cvWatR, @NonNull ImageView ivBack, @NonNull ImageView ivFlipr,
      @NonNull ImageView ivFliprLink, @NonNull ImageView ivHub, @NonNull ImageView ivHubLink,
      @NonNull ImageView ivTrackR, @NonNull ImageView ivWatR, @NonNull TextView tvContent,
      @NonNull TextView tvModuleLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvFlipr = cvFlipr;
    this.cvHub = cvHub;
    this.cvTrackR = cvTrackR;
    this.cvWatR = cvWatR;
    this.ivBack = ivBack;
    this.ivFlipr = ivFlipr;
    this.ivFliprLink = ivFliprLink;
    this.ivHub = ivHub;
    this.ivHubLink = ivHubLink;
    this.ivTrackR = ivTrackR;
    this.ivWatR = ivWatR;
    this.tvContent = tvContent;
    this.tvModuleLabel = tvModuleLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; attaching would make
    // it return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_module_select_new, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleSelectNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is fixed: cards, then images, then texts; it decides which id is reported
      // when more than one view is absent.
      id = R.id.cv_flipr;
      CardView cvFlipr = ViewBindings.findChildViewById(rootView, id);
      if (cvFlipr == null) {
        break missingId;
      }

      id = R.id.cv_hub;
      CardView cvHub = ViewBindings.findChildViewById(rootView, id);
      if (cvHub == null) {
        break missingId;
      }

      // Example: with cv_flipr and cv_hub present but cv_trackR and tv_title absent, the block is
      // left here with id = R.id.cv_trackR; tv_title is never checked.
      id = R.id.cv_trackR;
      CardView cvTrackR = ViewBindings.findChildViewById(rootView, id);
      if (cvTrackR == null) {
        break missingId;
      }

      id = R.id.cv_watR;
      CardView cvWatR = ViewBindings.findChildViewById(rootView, id);
      if (cvWatR == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flipr;
      ImageView ivFlipr = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipr == null) {
        break missingId;
      }

      id = R.id.iv_flipr_link;
      ImageView ivFliprLink = ViewBindings.findChildViewById(rootView, id);
      if (ivFliprLink == null) {
        break missingId;
      }

      id = R.id.iv_hub;
      ImageView ivHub = ViewBindings.findChildViewById(rootView, id);
      if (ivHub == null) {
        break missingId;
      }

      id = R.id.iv_hub_link;
      ImageView ivHubLink = ViewBindings.findChildViewById(rootView, id);
      if (ivHubLink == null) {
        break missingId;
      }

      id = R.id.iv_trackR;
      ImageView ivTrackR = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackR == null) {
        break missingId;
      }

      id = R.id.iv_watR;
      ImageView ivWatR = ViewBindings.findChildViewById(rootView, id);
      if (ivWatR == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_module_label;
      TextView tvModuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast to NestedScrollView throws ClassCastException if
      // the layout root has another type.
      return new ActivityModuleSelectNewBinding((NestedScrollView) rootView, cvFlipr, cvHub,
          cvTrackR, cvWatR, ivBack, ivFlipr, ivFliprLink, ivHub, ivHubLink, ivTrackR, ivWatR,
          tvContent, tvModuleLabel, tvTitle);
    }
    // id still holds the failing view's id; getResourceName turns it into a readable name such as
    // package:id/cv_trackR for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
