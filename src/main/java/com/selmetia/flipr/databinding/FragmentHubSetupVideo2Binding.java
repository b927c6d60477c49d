/*
 * Binds the fragment_hub_setup_video2 layout to typed view references. inflate builds the view
 * tree and passes it to bind, which finds six required children by id and creates the binding only
 * if all of them exist. getRoot returns the root as a NestedScrollView, and the children are
 * public final fields, so a returned binding never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentHubSetupVideo2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnFollowing;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivAnimation1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentHubSetupVideo2Binding(@NonNull NestedScrollView rootView, @NonNull Button bnFollowing,
      @NonNull ImageView ivAnimation, @NonNull ImageView ivAnimation1, @NonNull ImageView ivBack,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnFollowing = bnFollowing;
    this.ivAnimation = ivAnimation;
    this.ivAnimation1 = ivAnimation1;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubSetupVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubSetupVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it only supplies layout parameters; attaching happens
    // below on request, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_hub_setup_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubSetupVideo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and leave id set to that view: if iv_animation1 is absent, id
    // equals R.id.iv_animation1 at the break, and iv_back, tv_desc and tv_title are never
    // searched.
    missingId: {
      id = R.id.bn_following;
      Button bnFollowing = ViewBindings.findChildViewById(rootView, id);
      if (bnFollowing == null) {
        break missingId;
      }

      id = R.id.iv_animation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.iv_animation1;
      ImageView ivAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation1 == null) {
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

      // The cast requires the bound view to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentHubSetupVideo2Binding((NestedScrollView) rootView, bnFollowing,
          ivAnimation, ivAnimation1, ivBack, tvDesc, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
