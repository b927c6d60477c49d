/*
 * Gives typed access to the fragment_volume layout: a button, a Material text input layout with
 * its edit text, an image and a title. inflate produces the root and forwards it to bind. bind
 * resolves the five children by id in a fixed order and constructs the binding only when every one
 * is present. Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnSet;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputValue;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final TextView tvTitle;

  private FragmentVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnSet,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputValue,
      @NonNull ImageView ivVolume, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnSet = bnSet;
    this.inputLayout = inputLayout;
    this.inputValue = inputValue;
    this.ivVolume = ivVolume;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the layout
    // params. A true attachToParent with a null parent would make addView run on null, so parent
    // is required in that case.
    View root = inflater.inflate(R.layout.fragment_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id naming the view that failed. The return inside the
    // block is the only way to leave it normally, so code past the block always runs on a missing
    // view.
    missingId: {
      id = R.id.bn_set;
      Button bnSet = ViewBindings.findChildViewById(rootView, id);
      if (bnSet == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_value;
      // Looked up directly by input_value, so the edit text must carry that id even though it sits
      // inside the input layout.
      TextInputEditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all five views were found. The cast requires the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new FragmentVolumeBinding((ConstraintLayout) rootView, bnSet, inputLayout, inputValue,
          ivVolume, tvTitle);
    }
    // Converts the id left by the last attempted lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
