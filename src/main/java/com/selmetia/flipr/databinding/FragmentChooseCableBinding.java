/*
 * Gives typed access to the views of the cable choice layout: five cards, an image and four text
 * views under a NestedScrollView root. inflate builds the tree from R.layout.fragment_choose_cable
 * and delegates to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only once all ten are found. A missing child stops the lookups and raises an exception
 * that names it.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Holds direct references to the views, so reading a field does no lookup, and the private
 * constructor leaves bind as the only way to create one.
 */
public final class FragmentChooseCableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvFiveCables;

  @NonNull
  public final CardView cvFourCables;

  @NonNull
  public final CardView cvLabel;

  @NonNull
  public final CardView cvThreeCables;

  @NonNull
  public final CardView cvTwoCables;

  @NonNull
  public final ImageView ivWire;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoubt;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private FragmentChooseCableBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvFiveCables, @NonNull CardView cvFourCables, @NonNull CardView cvLabel,
      @NonNull CardView cvThreeCables, @NonNull CardView cvTwoCables, @NonNull ImageView ivWire,
      @NonNull TextView tvDesc, @NonNull TextView tvDoubt, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvFiveCables = cvFiveCables;
    this.cvFourCables = cvFourCables;
    this.cvLabel = cvLabel;
    this.cvThreeCables = cvThreeCables;
    this.cvTwoCables = cvTwoCables;
    this.ivWire = ivWire;
    this.tvDesc = tvDesc;
    this.tvDoubt = tvDoubt;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching happens through addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentChooseCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_cable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, starting with cv_five_cables, so when several ids are absent the
   * error names the earliest one in that order.
   */
  @NonNull
  public static FragmentChooseCableBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.cv_five_cables;
      // A view that carries this id but is not a CardView fails with ClassCastException here,
      // because the generic result is cast on assignment.
      CardView cvFiveCables = ViewBindings.findChildViewById(rootView, id);
      if (cvFiveCables == null) {
        break missingId;
      }

      id = R.id.cv_four_cables;
      CardView cvFourCables = ViewBindings.findChildViewById(rootView, id);
      if (cvFourCables == null) {
        break missingId;
      }

      id = R.id.cv_label;
      CardView cvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvLabel == null) {
        break missingId;
      }

      id = R.id.cv_three_cables;
      CardView cvThreeCables = ViewBindings.findChildViewById(rootView, id);
      if (cvThreeCables == null) {
        break missingId;
      }

      id = R.id.cv_two_cables;
      CardView cvTwoCables = ViewBindings.findChildViewById(rootView, id);
      if (cvTwoCables == null) {
        break missingId;
      }

      id = R.id.iv_wire;
      ImageView ivWire = ViewBindings.findChildViewById(rootView, id);
      if (ivWire == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_doubt;
      TextView tvDoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubt == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point, and the cast requires the root itself to be a
      // NestedScrollView.
      return new FragmentChooseCableBinding((NestedScrollView) rootView, cvFiveCables, cvFourCables,
          cvLabel, cvThreeCables, cvTwoCables, ivWire, tvDesc, tvDoubt, tvLabel, tvTitle);
    }
    // For example, if only tv_doubt were absent, the first seven lookups pass, id is R.id.tv_doubt
    // at the break, and the message ends with its resource name, of the form package:id/tv_doubt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
