/*
 * Gives typed access to the fragment_strip_intro layout under a NestedScrollView root. It holds a
 * next button, two images, a nested ConstraintLayout container, a content text and a skip text.
 * inflate builds the views and passes the root to bind, which looks up the six ids in order. bind
 * returns a binding only when all are present; otherwise it throws with the name of the first
 * absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentStripIntroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final ImageView ivStrip;

  @NonNull
  public final ImageView ivStripIntro;

  /**
   * A container inside the layout, found by id like the leaf views; it is not the root, which is
   * the NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout layoutBuyStrip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSkip;

  /**
   * Reachable only through bind, so every field here is a view that bind actually found.
   */
  private FragmentStripIntroBinding(@NonNull NestedScrollView rootView, @NonNull Button bnNext,
      @NonNull ImageView ivStrip, @NonNull ImageView ivStripIntro,
      @NonNull ConstraintLayout layoutBuyStrip, @NonNull TextView tvContent,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.ivStrip = ivStrip;
    this.ivStripIntro = ivStripIntro;
    this.layoutBuyStrip = layoutBuyStrip;
    this.tvContent = tvContent;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params. Attachment happens below and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_strip_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripIntroBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.iv_strip;
      ImageView ivStrip = ViewBindings.findChildViewById(rootView, id);
      if (ivStrip == null) {
        break missingId;
      }

      id = R.id.iv_strip_intro;
      ImageView ivStripIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivStripIntro == null) {
        break missingId;
      }

      id = R.id.layout_buy_strip;
      // The ConstraintLayout type comes from the assignment target, so a view with this id of
      // another type throws ClassCastException here.
      ConstraintLayout layoutBuyStrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyStrip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new FragmentStripIntroBinding((NestedScrollView) rootView, bnNext, ivStrip,
          ivStripIntro, layoutBuyStrip, tvContent, tvSkip);
    }
    // getResourceName converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
