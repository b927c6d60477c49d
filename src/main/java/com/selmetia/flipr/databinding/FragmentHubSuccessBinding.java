/*
 * Binds the fragment_hub_success layout: inflate creates the view tree, and bind finds six
 * required children beneath a NestedScrollView root, namely two Buttons, two ImageViews and two
 * TextViews. A binding is built only when every lookup succeeds, so its public final fields are
 * never null; otherwise the first missing id is reported through a NullPointerException.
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

public final class FragmentHubSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnAddDevice;

  @NonNull
  public final Button bnConfiguration;

  @NonNull
  public final ImageView ivHubBg;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvHubName;

  @NonNull
  public final TextView tvSuccessLabel;

  private FragmentHubSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bnAddDevice, @NonNull Button bnConfiguration, @NonNull ImageView ivHubBg,
      @NonNull ImageView ivTick, @NonNull TextView tvHubName, @NonNull TextView tvSuccessLabel) {
    this.rootView = rootView;
    this.bnAddDevice = bnAddDevice;
    this.bnConfiguration = bnConfiguration;
    this.ivHubBg = ivHubBg;
    this.ivTick = ivTick;
    this.tvHubName = tvHubName;
    this.tvSuccessLabel = tvSuccessLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hub_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The two Button lookups run first, so a missing bn_configuration leaves id at
    // R.id.bn_configuration after bn_add_device was found, and the four image and text lookups are
    // skipped.
    missingId: {
      id = R.id.bn_add_device;
      Button bnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (bnAddDevice == null) {
        break missingId;
      }

      id = R.id.bn_configuration;
      Button bnConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (bnConfiguration == null) {
        break missingId;
      }

      id = R.id.iv_hub_bg;
      ImageView ivHubBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHubBg == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_hub_name;
      TextView tvHubName = ViewBindings.findChildViewById(rootView, id);
      if (tvHubName == null) {
        break missingId;
      }

      id = R.id.tv_success_label;
      TextView tvSuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLabel == null) {
        break missingId;
      }

      // The cast assumes the bound view is a NestedScrollView; another root type throws
      // ClassCastException even though all children are present.
      return new FragmentHubSuccessBinding((NestedScrollView) rootView, bnAddDevice,
          bnConfiguration, ivHubBg, ivTick, tvHubName, tvSuccessLabel);
    }
    // Control reaches here only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
