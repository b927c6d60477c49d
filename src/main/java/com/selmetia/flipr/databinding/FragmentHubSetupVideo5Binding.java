/*
 * Binds the fragment_hub_setup_video5 layout, whose NestedScrollView root has a Button, two
 * ConstraintLayouts, two TextViews and a VideoView found beneath it by id. inflate creates the
 * tree and passes it to bind. bind returns a binding only when all six children exist, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentHubSetupVideo5Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnDone;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  private FragmentHubSetupVideo5Binding(@NonNull NestedScrollView rootView,
      @NonNull Button bnDone, @NonNull ConstraintLayout layoutInfo,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bnDone = bnDone;
    this.layoutInfo = layoutInfo;
    this.mainLayout = mainLayout;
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
  public static FragmentHubSetupVideo5Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubSetupVideo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the block below attaches only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hub_setup_video5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubSetupVideo5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup decides the message: with bn_done and layout_info found but
    // mainLayout absent, id is R.id.mainLayout when the block is left, and tv_desc, tv_title and
    // video_view are skipped.
    missingId: {
      id = R.id.bn_done;
      Button bnDone = ViewBindings.findChildViewById(rootView, id);
      if (bnDone == null) {
        break missingId;
      }

      id = R.id.layout_info;
      // The result is cast to its declared type, so a layout_info view that is not a
      // ConstraintLayout throws ClassCastException rather than breaking out.
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      // The root itself must be a NestedScrollView for this cast to succeed.
      return new FragmentHubSetupVideo5Binding((NestedScrollView) rootView, bnDone, layoutInfo,
          mainLayout, tvDesc, tvTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
