/*
 * View binding for a ConstraintLayout layout with an ImageView ivBack and four RadioButtons:
 * rbBoost, rbEco, rbNormal and rbSleep. bind finds the five children in that order and builds the
 * holder, or throws naming the first one absent.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_analysr_mode_change.
 */
public final class ActivityAnalysrModeChangeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The binding holds the four radio buttons as separate fields; nothing here groups them or makes
   * them exclusive.
   */
  @NonNull
  public final RadioButton rbBoost;

  @NonNull
  public final RadioButton rbEco;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSleep;

  private ActivityAnalysrModeChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RadioButton rbBoost, @NonNull RadioButton rbEco,
      @NonNull RadioButton rbNormal, @NonNull RadioButton rbSleep) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rbBoost = rbBoost;
    this.rbEco = rbEco;
    this.rbNormal = rbNormal;
    this.rbSleep = rbSleep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysrModeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysrModeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is always the layout root passed to bind.
    View root = inflater.inflate(R.layout.activity_analysr_mode_change, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysrModeChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's ID, skipping the constructor.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_boost;
      RadioButton rbBoost = ViewBindings.findChildViewById(rootView, id);
      if (rbBoost == null) {
        break missingId;
      }

      id = R.id.rb_eco;
      RadioButton rbEco = ViewBindings.findChildViewById(rootView, id);
      if (rbEco == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_sleep;
      RadioButton rbSleep = ViewBindings.findChildViewById(rootView, id);
      if (rbSleep == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAnalysrModeChangeBinding((ConstraintLayout) rootView, ivBack, rbBoost,
          rbEco, rbNormal, rbSleep);
    }
    // For example, with rb_eco missing, ivBack and rbBoost have already been found, id is
    // R.id.rb_eco, and the message ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
