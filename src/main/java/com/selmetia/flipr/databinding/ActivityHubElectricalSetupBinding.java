/*
 * Gives typed access to the back image and the fragment container of the
 * activity_hub_electrical_setup layout. inflate creates the tree and calls bind, which requires
 * both ids under the ConstraintLayout root and throws, naming the first one that is absent.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ActivityHubElectricalSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Host view for fragments, found by id like any other child; this class only holds the reference
   * and does nothing with fragments itself.
   */
  @NonNull
  public final FragmentContainerView layoutFragment;

  private ActivityHubElectricalSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull FragmentContainerView layoutFragment) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutFragment = layoutFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHubElectricalSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHubElectricalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts; parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_hub_electrical_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHubElectricalSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked after iv_back, so when both are missing the error names iv_back.
      id = R.id.layout_fragment;
      FragmentContainerView layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      return new ActivityHubElectricalSetupBinding((ConstraintLayout) rootView, ivBack,
          layoutFragment);
    }
    // Example: with iv_back present and layout_fragment absent, id = R.id.layout_fragment, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
