/*
 * Binds the viewpager_temp layout to its rv_water_temp list and tv_label_temp label under a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it, and calls bind, which
 * searches for rv_water_temp and tv_label_temp in that order. bind returns both, or throws a
 * NullPointerException naming the first absent ID.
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

public final class ViewpagerTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWaterTemp;

  @NonNull
  public final TextView tvLabelTemp;

  /**
   * Private; bind is the only caller and passes it views already checked for null.
   */
  private ViewpagerTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWaterTemp, @NonNull TextView tvLabelTemp) {
    this.rootView = rootView;
    this.rvWaterTemp = rvWaterTemp;
    this.tvLabelTemp = tvLabelTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerTempBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still set to the failing ID.
    missingId: {
      id = R.id.rv_water_temp;
      RecyclerView rvWaterTemp = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterTemp == null) {
        break missingId;
      }

      id = R.id.tv_label_temp;
      TextView tvLabelTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTemp == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException rather
      // than reaching the missing-view error.
      return new ViewpagerTempBinding((ConstraintLayout) rootView, rvWaterTemp, tvLabelTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
