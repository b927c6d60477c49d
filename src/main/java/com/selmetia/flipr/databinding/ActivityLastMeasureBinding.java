/*
 * Binds the activity_last_measure layout: a restart button, a back image, a title text and a
 * loading indicator view from the com.wang.avi library, under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which finds the four children in a fixed order and throws
 * on the first one that is absent. A returned binding therefore has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityLastMeasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnRestart;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found the same way as the standard widgets; the view with id start_loading_indicator must be
   * an AVLoadingIndicatorView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView startLoadingIndicator;

  @NonNull
  public final TextView tvTitle;

  private ActivityLastMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnRestart, @NonNull ImageView ivBack,
      @NonNull AVLoadingIndicatorView startLoadingIndicator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnRestart = bnRestart;
    this.ivBack = ivBack;
    this.startLoadingIndicator = startLoadingIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller places getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_last_measure, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastMeasureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bn_restart;
      Button bnRestart = ViewBindings.findChildViewById(rootView, id);
      if (bnRestart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.start_loading_indicator;
      AVLoadingIndicatorView startLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (startLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires a ConstraintLayout root.
      return new ActivityLastMeasureBinding((ConstraintLayout) rootView, bnRestart, ivBack,
          startLoadingIndicator, tvTitle);
    }
    // Example: with bn_restart found but iv_back missing, id holds R.id.iv_back and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
