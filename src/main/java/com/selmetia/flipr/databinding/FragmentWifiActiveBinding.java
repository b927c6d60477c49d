/*
 * Exposes the views of the fragment_wifi_active layout, a button, an image and three text views
 * inside a NestedScrollView root, as typed final fields. inflate builds the layout and calls bind
 * with its root, and bind can also wrap an existing root. bind checks the five ids in a fixed
 * order and builds the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first absent view.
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

public final class FragmentWifiActiveBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnSearch;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  private FragmentWifiActiveBinding(@NonNull NestedScrollView rootView, @NonNull Button bnSearch,
      @NonNull ImageView ivBluetooth, @NonNull TextView tvContent, @NonNull TextView tvHelp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnSearch = bnSearch;
    this.ivBluetooth = ivBluetooth;
    this.tvContent = tvContent;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView below does it when requested, and that path
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wifi_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id holding that lookup's id. The error code
    // after the block therefore always describes the first view found missing, in the order
    // bn_search, iv_bluetooth, tv_content, tv_help, tv_title.
    missingId: {
      id = R.id.bn_search;
      Button bnSearch = ViewBindings.findChildViewById(rootView, id);
      if (bnSearch == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentWifiActiveBinding((NestedScrollView) rootView, bnSearch, ivBluetooth,
          tvContent, tvHelp, tvTitle);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
