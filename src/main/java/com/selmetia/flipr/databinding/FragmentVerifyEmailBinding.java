/*
 * Wraps the fragment_verify_email layout, whose root is a NestedScrollView, and exposes its
 * button, logo and three text views as final fields. inflate creates the view tree and passes its
 * root to bind, and bind may also be called alone on an inflated root. bind checks the five ids in
 * order and throws on the first one it cannot find, so callers receive either a complete binding
 * or an exception.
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

public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnVerified;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAnotherEmail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentVerifyEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bnVerified, @NonNull ImageView ivLogo, @NonNull TextView tvAnotherEmail,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnVerified = bnVerified;
    this.ivLogo = ivLogo;
    this.tvAnotherEmail = tvAnotherEmail;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach. Attachment is
    // done by addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error code. At
    // that point, id holds the id of the view whose lookup just came back null.
    missingId: {
      id = R.id.bn_verified;
      Button bnVerified = ViewBindings.findChildViewById(rootView, id);
      if (bnVerified == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_another_email;
      TextView tvAnotherEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherEmail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was handed a view that is not a
      // NestedScrollView.
      return new FragmentVerifyEmailBinding((NestedScrollView) rootView, bnVerified, ivLogo,
          tvAnotherEmail, tvContent, tvTitle);
    }
    // The message uses the resource name of the missing id, not its integer value, for example an
    // entry such as tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
