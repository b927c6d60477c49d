/*
 * Holds typed references to the hub list screen's back image, background image, recycler view and
 * label, all under a ConstraintLayout root. The inflate overloads build the view tree and pass its
 * root to bind, which looks up each required child and throws if one is missing; bind can also be
 * given a root that was already inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentHubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHubBg;

  /**
   * The recycler is only found and stored here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rvHub;

  @NonNull
  public final TextView tvLabel;

  private FragmentHubListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHubBg, @NonNull RecyclerView rvHub, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHubBg = ivHubBg;
    this.rvHub = rvHub;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent can supply layout params; the root is then
    // added only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order starting with iv_back, and id is set before each one, so a
    // break leaves the id of the first absent view for the error message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hub_bg;
      ImageView ivHubBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHubBg == null) {
        break missingId;
      }

      id = R.id.rv_hub;
      RecyclerView rvHub = ViewBindings.findChildViewById(rootView, id);
      if (rvHub == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentHubListBinding((ConstraintLayout) rootView, ivBack, ivHubBg, rvHub,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
