/*
 * Wraps the view tree inflated from R.layout.fragment_calibrage_ph4 and exposes its root and
 * eleven child views as typed final fields. Both inflate overloads end in bind, and bind can also
 * be called directly with a tree that is already built. bind looks up each child id in turn and
 * creates the object through the private constructor, so an instance exists only when every listed
 * view was found.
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

public final class FragmentCalibragePh4Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it holds the tree root that bind casts to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPH4;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, which is why every field can be marked
   * non-null.
   */
  private FragmentCalibragePh4Binding(@NonNull ConstraintLayout rootView, @NonNull Button bnNext,
      @NonNull ImageView ivBack, @NonNull ImageView ivPH4, @NonNull ConstraintLayout layoutInfo,
      @NonNull TextView tvCancel, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvLabel4, @NonNull TextView tvLabel5,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.ivBack = ivBack;
    this.ivPH4 = ivPH4;
    this.layoutInfo = layoutInfo;
    this.tvCancel = tvCancel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibragePh4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibragePh4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_calibrage_ph4, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibragePh4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are tried in this fixed order, so if both tv_label2 and tv_title are absent, id still
      // holds tv_label2 when the block is left and only that one is reported.
      id = R.id.bn_next;
      // findChildViewById is generic, so a view that has this id but is not a Button fails with
      // ClassCastException at this assignment.
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pH4;
      ImageView ivPH4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPH4 == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_label5;
      TextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentCalibragePh4Binding((ConstraintLayout) rootView, bnNext, ivBack, ivPH4,
          layoutInfo, tvCancel, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, tvTitle);
    }
    // Turns the numeric id into a readable name of the form package:id/iv_back, for example when
    // iv_back is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, because a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
