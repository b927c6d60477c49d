/*
 * Binds the inflated R.layout.layout_rating tree to typed fields for one image view, three text
 * views and a plain View. Both inflate overloads inflate that layout and pass the root to bind.
 * bind checks the five child ids in field order and either builds an immutable instance or throws
 * naming the first missing id.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class LayoutRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatic;

  @NonNull
  public final TextView tvLikeContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind once all five lookups are non-null.
   */
  private LayoutRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatic,
      @NonNull TextView tvLikeContent, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivStatic = ivStatic;
    this.tvLikeContent = tvLikeContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout attributes unapplied; the view gets LayoutParams
    // only when a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the layout root, not parent, is returned, and parent only
    // shapes LayoutParams. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Searches only below rootView and casts to ImageView, so an iv_static of another class
      // throws ClassCastException instead of breaking.
      id = R.id.iv_static;
      ImageView ivStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivStatic == null) {
        break missingId;
      }

      id = R.id.tv_like_content;
      TextView tvLikeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed as View, so any widget class with id view1 satisfies this check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even with all five
      // children present.
      return new LayoutRatingBinding((ConstraintLayout) rootView, ivStatic, tvLikeContent, tvNo,
          tvYes, view1);
    }
    // id still holds the lookup that returned null. For example, it is R.id.tv_no when iv_static
    // and tv_like_content were found, and the message carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
