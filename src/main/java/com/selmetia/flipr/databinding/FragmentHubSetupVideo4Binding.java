/*
 * Binds the fragment_hub_setup_video4 layout: inflate creates the view tree, and bind checks for
 * five required children under a ConstraintLayout root, namely a Button, an ImageView, two
 * TextViews and a VideoView. Only a full set yields a binding, whose public final fields are then
 * all non-null; otherwise the first absent id is reported in a NullPointerException.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentHubSetupVideo4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnDone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  private FragmentHubSetupVideo4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnDone, @NonNull ImageView ivBack, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bnDone = bnDone;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubSetupVideo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubSetupVideo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachment is left to the check
    // below, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.fragment_hub_setup_video4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubSetupVideo4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out with id still naming the view just looked up: if bn_done is
    // missing, id is R.id.bn_done and none of the other four lookups run.
    missingId: {
      id = R.id.bn_done;
      Button bnDone = ViewBindings.findChildViewById(rootView, id);
      if (bnDone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fixes the root type; a view of another type passed to bind
      // throws ClassCastException here.
      return new FragmentHubSetupVideo4Binding((ConstraintLayout) rootView, bnDone, ivBack, tvDesc,
          tvTitle, videoView);
    }
    // Only a break reaches this point, so id always names a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
