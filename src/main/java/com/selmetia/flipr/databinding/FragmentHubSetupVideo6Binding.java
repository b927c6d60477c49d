/*
 * Binds the fragment_hub_setup_video6 layout to typed references: a Button, two ImageViews and two
 * TextViews beneath a NestedScrollView root. inflate builds the view tree and passes it to bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first missing view.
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

public final class FragmentHubSetupVideo6Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnRestored;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivAnimation1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentHubSetupVideo6Binding(@NonNull NestedScrollView rootView,
      @NonNull Button bnRestored, @NonNull ImageView ivAnimation, @NonNull ImageView ivAnimation1,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnRestored = bnRestored;
    this.ivAnimation = ivAnimation;
    this.ivAnimation1 = ivAnimation1;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubSetupVideo6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubSetupVideo6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, so bind always gets the inflated root; a true
    // flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_hub_setup_video6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubSetupVideo6Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the failed lookup: if only tv_title is absent, four lookups succeed
    // and id is R.id.tv_title at the break.
    missingId: {
      id = R.id.bn_restored;
      Button bnRestored = ViewBindings.findChildViewById(rootView, id);
      if (bnRestored == null) {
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

      // Every child was found, so all fields are non-null; the cast still needs the root to be a
      // NestedScrollView.
      return new FragmentHubSetupVideo6Binding((NestedScrollView) rootView, bnRestored, ivAnimation,
          ivAnimation1, tvDesc, tvTitle);
    }
    // getResourceName resolves the id to its resource name, so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
