/*
 * Ties the fragment_start_list layout to typed fields for its background image, RecyclerView and
 * label. inflate builds the layout and passes its root to bind. bind finds each child by id and
 * fails on the first one missing, so a returned binding always has all three views.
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

public final class FragmentStartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFliprBg;

  @NonNull
  public final RecyclerView rvFliprList;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so instances come only from bind, after every lookup has found its view.
   */
  private FragmentStartListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFliprBg,
      @NonNull RecyclerView rvFliprList, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivFliprBg = ivFliprBg;
    this.rvFliprList = rvFliprList;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding the view is left to the check below.
    // When attachToParent is true, that check needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // id changes before each lookup, so after a break it still names the view that was not found.
    // If several are missing, the first in this order is reported.
    missingId: {
      id = R.id.iv_flipr_bg;
      ImageView ivFliprBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFliprBg == null) {
        break missingId;
      }

      id = R.id.rv_flipr_list;
      RecyclerView rvFliprList = ViewBindings.findChildViewById(rootView, id);
      if (rvFliprList == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new FragmentStartListBinding((ConstraintLayout) rootView, ivFliprBg, rvFliprList,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
