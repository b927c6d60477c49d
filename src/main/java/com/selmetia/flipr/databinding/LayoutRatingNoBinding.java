/*
 * Binds the inflated R.layout.layout_rating_no tree to the same five typed fields as
 * LayoutRatingBinding: an image view, three text views and a plain View. Its bind checks identical
 * ids and types in identical order, so a tree that passes one bind passes the other; only the
 * layout the inflate overloads load differs. bind either constructs the instance or throws naming
 * the first absent id.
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

public final class LayoutRatingNoBinding implements ViewBinding {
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
   * Private, so instances come only from bind once every lookup is non-null.
   */
  private LayoutRatingNoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatic,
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
  public static LayoutRatingNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the XML root's layout attributes are not converted into LayoutParams, so the
    // caller's container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned rather than parent, and parent only
    // shapes LayoutParams. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_rating_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingNoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_static;
      // Looks only among rootView's descendants and casts to ImageView. A wrong-class iv_static
      // throws ClassCastException rather than taking the break.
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
      // Any widget class with id view1 passes, since the local is typed View.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutRatingNoBinding((ConstraintLayout) rootView, ivStatic, tvLikeContent, tvNo,
          tvYes, view1);
    }
    // id holds the first lookup that returned null, e.g. R.id.tv_yes when the three earlier ids
    // were found, and the message ends with its id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
