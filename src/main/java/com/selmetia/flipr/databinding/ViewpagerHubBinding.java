/*
 * Binds the viewpager_hub layout to nine typed views: a guideline, two hub images each with a mode
 * image, two hub name labels and two inner ConstraintLayouts. inflate builds the tree and passes
 * its root to bind, which finds the views in a fixed order. bind returns the binding only when all
 * nine are present. The root must be a ConstraintLayout, and a missing view ends bind with a
 * NullPointerException naming the first absent ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ViewpagerHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is required like any visible view: if guideline1 is absent, bind fails on it
   * first, before any image is searched.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivHub1;

  @NonNull
  public final ImageView ivHub1Mode;

  @NonNull
  public final ImageView ivHub2;

  @NonNull
  public final ImageView ivHub2Mode;

  @NonNull
  public final ConstraintLayout layoutFiltration;

  @NonNull
  public final ConstraintLayout layoutLight;

  @NonNull
  public final TextView tvHubName1;

  @NonNull
  public final TextView tvHubName2;

  /**
   * Private; bind calls it only after all nine lookups return non-null views.
   */
  private ViewpagerHubBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivHub1, @NonNull ImageView ivHub1Mode, @NonNull ImageView ivHub2,
      @NonNull ImageView ivHub2Mode, @NonNull ConstraintLayout layoutFiltration,
      @NonNull ConstraintLayout layoutLight, @NonNull TextView tvHubName1,
      @NonNull TextView tvHubName2) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivHub1 = ivHub1;
    this.ivHub1Mode = ivHub1Mode;
    this.ivHub2 = ivHub2;
    this.ivHub2Mode = ivHub2Mode;
    this.layoutFiltration = layoutFiltration;
    this.layoutLight = layoutLight;
    this.tvHubName1 = tvHubName1;
    this.tvHubName2 = tvHubName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerHubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only shapes layout parameters. Attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerHubBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each search, so on a break it names the view just found missing. With
    // both iv_hub2 and tv_hub_name1 absent, the message names iv_hub2 because it is searched
    // earlier.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_hub1;
      ImageView ivHub1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHub1 == null) {
        break missingId;
      }

      id = R.id.iv_hub1_mode;
      ImageView ivHub1Mode = ViewBindings.findChildViewById(rootView, id);
      if (ivHub1Mode == null) {
        break missingId;
      }

      id = R.id.iv_hub2;
      ImageView ivHub2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHub2 == null) {
        break missingId;
      }

      id = R.id.iv_hub2_mode;
      ImageView ivHub2Mode = ViewBindings.findChildViewById(rootView, id);
      if (ivHub2Mode == null) {
        break missingId;
      }

      id = R.id.layout_filtration;
      ConstraintLayout layoutFiltration = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiltration == null) {
        break missingId;
      }

      id = R.id.layout_light;
      ConstraintLayout layoutLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutLight == null) {
        break missingId;
      }

      id = R.id.tv_hub_name1;
      TextView tvHubName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHubName1 == null) {
        break missingId;
      }

      id = R.id.tv_hub_name2;
      TextView tvHubName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHubName2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewpagerHubBinding((ConstraintLayout) rootView, guideline1, ivHub1, ivHub1Mode,
          ivHub2, ivHub2Mode, layoutFiltration, layoutLight, tvHubName1, tvHubName2);
    }
    // Converts the numeric ID to a name such as package:id/layout_light, so the exception
    // identifies the view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
