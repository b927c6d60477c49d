/*
 * Binds the first hub setup video screen: a scrolling root with a video view, a following button,
 * a back image, and title and description texts. inflate builds the layout and calls bind, which
 * finds the five views under the root and either returns a holder with them in public final fields
 * or throws an error naming the first missing one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentHubSetupVideo1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnFollowing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found and stored only; nothing here sets a video source or starts playback.
   */
  @NonNull
  public final VideoView videoView;

  private FragmentHubSetupVideo1Binding(@NonNull NestedScrollView rootView,
      @NonNull Button bnFollowing, @NonNull ImageView ivBack, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bnFollowing = bnFollowing;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubSetupVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubSetupVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; addView then
    // attaches the root only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hub_setup_video1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubSetupVideo1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search order is bn_following, iv_back, tv_desc, tv_title, video_view; because id is set
    // before each lookup, a break leaves the first missing one in id.
    missingId: {
      id = R.id.bn_following;
      Button bnFollowing = ViewBindings.findChildViewById(rootView, id);
      if (bnFollowing == null) {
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

      // Requires a NestedScrollView root; any other type throws ClassCastException here, after all
      // five lookups have succeeded.
      return new FragmentHubSetupVideo1Binding((NestedScrollView) rootView, bnFollowing, ivBack,
          tvDesc, tvTitle, videoView);
    }
    // The message adds the resource name, for example one ending in id/video_view when only the
    // video view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
