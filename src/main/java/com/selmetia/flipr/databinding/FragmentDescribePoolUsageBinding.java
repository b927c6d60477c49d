/*
 * Gives typed access to the pool usage layout: a button, two cards, a guideline, four images and
 * seven text views under a NestedScrollView root. inflate builds the tree from
 * R.layout.fragment_describe_pool_usage and hands the root to bind. bind looks up all fifteen
 * children by id and throws on the first one it does not find. bind can also wrap a tree inflated
 * by other code, provided that tree has the same ids.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * References are fixed at construction, and the private constructor means a binding exists only
 * after every required view was found.
 */
public final class FragmentDescribePoolUsageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final CardView cvPrivatePool;

  @NonNull
  public final CardView cvPublicPool;

  /**
   * Held like the other views even though a Guideline is a ConstraintLayout positioning helper, so
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCheckPrivate;

  @NonNull
  public final ImageView ivCheckPublic;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvMyPool;

  @NonNull
  public final TextView tvNoUsers;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageStatus;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes the views in the same order bind finds them, and the two must stay in step when a view
   * is added or removed.
   */
  private FragmentDescribePoolUsageBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bnNext, @NonNull CardView cvPrivatePool, @NonNull CardView cvPublicPool,
      @NonNull Guideline guideline, @NonNull ImageView ivCheckPrivate,
      @NonNull ImageView ivCheckPublic, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull TextView tvMyPool, @NonNull TextView tvNoUsers, @NonNull TextView tvPrivate,
      @NonNull TextView tvPublic, @NonNull TextView tvTitle, @NonNull TextView tvUsageStatus,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.cvPrivatePool = cvPrivatePool;
    this.cvPublicPool = cvPublicPool;
    this.guideline = guideline;
    this.ivCheckPrivate = ivCheckPrivate;
    this.ivCheckPublic = ivCheckPublic;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvMyPool = tvMyPool;
    this.tvNoUsers = tvNoUsers;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvTitle = tvTitle;
    this.tvUsageStatus = tvUsageStatus;
    this.tvValue = tvValue;
  }

  /**
   * Returns the root with its concrete type NestedScrollView instead of plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the view without a parent, so the root's layout_ attributes have no container to
   * produce layout parameters.
   */
  @NonNull
  public static FragmentDescribePoolUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but with attachment off gives the root layout parameters that match
   * parent. addView then runs only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentDescribePoolUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_describe_pool_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescribePoolUsageBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is reported after the block.
    int id;
    // Failure is all-or-nothing: no binding is built unless every lookup succeeds, so callers
    // never see a partly filled one.
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.cv_private_pool;
      CardView cvPrivatePool = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivatePool == null) {
        break missingId;
      }

      id = R.id.cv_public_pool;
      CardView cvPublicPool = ViewBindings.findChildViewById(rootView, id);
      if (cvPublicPool == null) {
        break missingId;
      }

      id = R.id.guideline;
      // As with every lookup, the generic result is cast to the declared type on assignment, so a
      // view with this id that is not a Guideline throws ClassCastException instead of returning
      // null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_check_private;
      ImageView ivCheckPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPrivate == null) {
        break missingId;
      }

      id = R.id.iv_check_public;
      ImageView ivCheckPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPublic == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // Worked case: with tv_my_pool absent, the eight lookups above pass, id becomes
      // R.id.tv_my_pool, the null check breaks out, and the six later lookups never run.
      id = R.id.tv_my_pool;
      TextView tvMyPool = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPool == null) {
        break missingId;
      }

      id = R.id.tv_no_users;
      TextView tvNoUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUsers == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage_status;
      TextView tvUsageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageStatus == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; otherwise
      // ClassCastException is thrown even after every lookup has succeeded.
      return new FragmentDescribePoolUsageBinding((NestedScrollView) rootView, bnNext,
          cvPrivatePool, cvPublicPool, guideline, ivCheckPrivate, ivCheckPublic, ivMinus, ivPlus,
          tvMyPool, tvNoUsers, tvPrivate, tvPublic, tvTitle, tvUsageStatus, tvValue);
    }
    // Turns the id left by the break into a name such as package:id/tv_my_pool, so the message
    // points at the element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
