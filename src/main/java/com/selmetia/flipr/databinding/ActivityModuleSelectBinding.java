/*
 * Provides typed, final references to eleven views of the activity_module_select layout: two
 * cards, six images and three text views, all beneath a NestedScrollView root. inflate creates the
 * tree and hands the root to bind, which resolves each id in turn and builds the object only when
 * none is missing. When a lookup fails, the id variable still names that view, and bind turns it
 * into a resource name for the NullPointerException it throws.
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

public final class ActivityModuleSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete NestedScrollView type, so callers can use scroll methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvFlipr;

  @NonNull
  public final CardView cvHub;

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
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModuleLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all eleven lookups succeed. Parameter order must match the field
   * list, and the six ImageView parameters would accept each other's views without a compile
   * error.
   */
  private ActivityModuleSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvFlipr, @NonNull CardView cvHub, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlipr, @NonNull ImageView ivFliprLink, @NonNull ImageView ivHub,
      @NonNull ImageView ivHubLink, @NonNull ImageView ivLogo, @NonNull TextView tvContent,
      @NonNull TextView tvModuleLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvFlipr = cvFlipr;
    this.cvHub = cvHub;
    this.ivBack = ivBack;
    this.ivFlipr = ivFlipr;
    this.ivFliprLink = ivFliprLink;
    this.ivHub = ivHub;
    this.ivHubLink = ivHubLink;
    this.ivLogo = ivLogo;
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
  public static ActivityModuleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root; with true it would return parent,
    // and the NestedScrollView cast in bind would get the wrong view.
    View root = inflater.inflate(R.layout.activity_module_select, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cards are checked first, then images, then texts, so cv_flipr is reported whenever it is
      // among the missing views.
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

      // Example: if iv_logo and tv_title are both absent, the block is left here with id =
      // R.id.iv_logo, and tv_title is never checked.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityModuleSelectBinding((NestedScrollView) rootView, cvFlipr, cvHub, ivBack,
          ivFlipr, ivFliprLink, ivHub, ivHubLink, ivLogo, tvContent, tvModuleLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
