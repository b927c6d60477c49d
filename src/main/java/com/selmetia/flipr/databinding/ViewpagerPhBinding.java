/*
 * Binds the viewpager_ph layout, a ConstraintLayout root with a list and a label. inflate builds
 * the tree and hands the root to bind, which finds rv_ph and then tv_label_ph. bind returns both,
 * or throws a NullPointerException naming the first of them that is absent.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ViewpagerPhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPh;

  @NonNull
  public final TextView tvLabelPh;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ViewpagerPhBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPh,
      @NonNull TextView tvLabelPh) {
    this.rootView = rootView;
    this.rvPh = rvPh;
    this.tvLabelPh = tvLabelPh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true the root is added
    // below, so the parent must not be null.
    View root = inflater.inflate(R.layout.viewpager_ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerPhBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If rv_ph is missing, tv_label_ph is never searched, and the error names rv_ph even when both
    // are absent.
    missingId: {
      id = R.id.rv_ph;
      RecyclerView rvPh = ViewBindings.findChildViewById(rootView, id);
      if (rvPh == null) {
        break missingId;
      }

      id = R.id.tv_label_ph;
      TextView tvLabelPh = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPh == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ViewpagerPhBinding((ConstraintLayout) rootView, rvPh, tvLabelPh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
