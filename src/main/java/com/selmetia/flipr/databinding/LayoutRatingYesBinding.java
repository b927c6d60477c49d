/*
 * Binds the inflated R.layout.layout_rating_yes tree to typed fields for an image view, five text
 * views and two plain Views. Either inflate overload inflates that layout and passes the root to
 * bind. bind checks the eight child ids in field order and either constructs the immutable binding
 * or throws naming the first absent id. Its bind expects tv_content, tv_maybe_later, tv_thank_you
 * and view2 in addition to ids shared with the other rating bindings.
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

public final class LayoutRatingYesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private LayoutRatingYesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatic,
      @NonNull TextView tvContent, @NonNull TextView tvMaybeLater, @NonNull TextView tvNo,
      @NonNull TextView tvThankYou, @NonNull TextView tvYes, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivStatic = ivStatic;
    this.tvContent = tvContent;
    this.tvMaybeLater = tvMaybeLater;
    this.tvNo = tvNo;
    this.tvThankYou = tvThankYou;
    this.tvYes = tvYes;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout attributes yield no LayoutParams until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so inflate returns the layout root, not parent. parent
    // serves only to build LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rating_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRatingYesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup covers only rootView's descendants, and the result is cast to the local's
      // type. An iv_static of another class throws ClassCastException instead of breaking out.
      id = R.id.iv_static;
      ImageView ivStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivStatic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2, like view1, is typed View, so only its absence can trigger the break.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, regardless of
      // the eight lookups.
      return new LayoutRatingYesBinding((ConstraintLayout) rootView, ivStatic, tvContent,
          tvMaybeLater, tvNo, tvThankYou, tvYes, view1, view2);
    }
    // id names the first missing view. For example, when iv_static, tv_content and tv_maybe_later
    // exist but tv_no does not, the message ends in id/tv_no, and no later id is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
