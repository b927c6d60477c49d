/*
 * Gives typed access to the fragment_strip_test_success layout, all under a NestedScrollView root.
 * It holds a following button, a success image and text, and four dot and four label text views.
 * inflate creates the view tree and calls bind, which resolves eleven ids in a fixed order and
 * builds the binding only when every one is found. The first absent id stops the checks and is
 * named in a NullPointerException.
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

public final class FragmentStripTestSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnFollowing;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * tvDot1 to tvDot4 and tvLabel1 to tvLabel4 are separate fields, one per view id, not an array,
   * so code that walks them by index has to list them itself.
   */
  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvDot4;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private; bind is its only caller, after all eleven lookups succeeded, so none of the fields is
   * null.
   */
  private FragmentStripTestSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bnFollowing, @NonNull ImageView ivSuccess, @NonNull TextView tvDot1,
      @NonNull TextView tvDot2, @NonNull TextView tvDot3, @NonNull TextView tvDot4,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvLabel4, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.bnFollowing = bnFollowing;
    this.ivSuccess = ivSuccess;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvDot4 = tvDot4;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripTestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripTestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below is the only place the root joins the
    // parent. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_strip_test_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripTestSuccessBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // Checks run in field order. If tv_dot3 and tv_label2 are both absent, the sequence breaks at
    // tv_dot3, id keeps that value, and tv_label2 is never looked up.
    missingId: {
      id = R.id.bn_following;
      Button bnFollowing = ViewBindings.findChildViewById(rootView, id);
      if (bnFollowing == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_dot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tv_dot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tv_dot3;
      TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tv_dot4;
      TextView tvDot4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot4 == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast needs the layout root to be a NestedScrollView.
      return new FragmentStripTestSuccessBinding((NestedScrollView) rootView, bnFollowing, ivSuccess,
          tvDot1, tvDot2, tvDot3, tvDot4, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvSuccess);
    }
    // id is the one lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
