/*
 * Turns the activity_help layout into an object exposing ten child views: three cards, five images
 * and two text views, plus the ConstraintLayout root. The two inflate methods create the tree and
 * pass its root to bind. bind checks the ten ids one after another and constructs the binding only
 * if each lookup succeeds. A failure stops at the first absent view and raises a
 * NullPointerException carrying that id's resource name, so later ids are not looked up at all.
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

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCare;

  @NonNull
  public final CardView cvNeedHelp;

  @NonNull
  public final CardView cvTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCare;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivNeedHelp;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTermsPrivacy;

  @NonNull
  public final TextView tvTitleHelp;

  /**
   * Arguments arrive in the same order bind looks them up; swapping two same-typed parameters,
   * such as the three CardViews, would still compile but wire fields to the wrong views.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCare,
      @NonNull CardView cvNeedHelp, @NonNull CardView cvTips, @NonNull ImageView ivBack,
      @NonNull ImageView ivCare, @NonNull ImageView ivHelp, @NonNull ImageView ivNeedHelp,
      @NonNull ImageView ivTips, @NonNull TextView tvTermsPrivacy,
      @NonNull TextView tvTitleHelp) {
    this.rootView = rootView;
    this.cvCare = cvCare;
    this.cvNeedHelp = cvNeedHelp;
    this.cvTips = cvTips;
    this.ivBack = ivBack;
    this.ivCare = ivCare;
    this.ivHelp = ivHelp;
    this.ivNeedHelp = ivNeedHelp;
    this.ivTips = ivTips;
    this.tvTermsPrivacy = tvTermsPrivacy;
    this.tvTitleHelp = tvTitleHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run card ids first, then images, then texts; this order decides which id is
      // reported when several are absent.
      id = R.id.cv_care;
      CardView cvCare = ViewBindings.findChildViewById(rootView, id);
      if (cvCare == null) {
        break missingId;
      }

      id = R.id.cv_need_help;
      CardView cvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvNeedHelp == null) {
        break missingId;
      }

      id = R.id.cv_tips;
      CardView cvTips = ViewBindings.findChildViewById(rootView, id);
      if (cvTips == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_care;
      ImageView ivCare = ViewBindings.findChildViewById(rootView, id);
      if (ivCare == null) {
        break missingId;
      }

      // Example: if iv_help and tv_title_help are both missing, the block is left here with id =
      // R.id.iv_help, and tv_title_help is never checked.
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_need_help;
      ImageView ivNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedHelp == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_terms_privacy;
      TextView tvTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title_help;
      TextView tvTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHelp == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      return new ActivityHelpBinding((ConstraintLayout) rootView, cvCare, cvNeedHelp, cvTips,
          ivBack, ivCare, ivHelp, ivNeedHelp, ivTips, tvTermsPrivacy, tvTitleHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
