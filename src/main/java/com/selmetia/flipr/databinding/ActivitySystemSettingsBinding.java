/*
 * Gives typed access to the views of the activity_system_settings layout, so callers need no
 * findViewById calls or casts. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also take a tree inflated elsewhere. It looks up twenty-two child views in a
 * fixed order, casts the root to ConstraintLayout and stores each reference in a final field. The
 * private constructor is reached only after every lookup has returned a view, so a returned
 * binding never holds a null field. A layout lacking any listed id makes bind throw instead.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Every field is final and is set once in the constructor, so the set of referenced views cannot
 * change after bind returns.
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final CardView cvSystem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivBlueTick;

  @NonNull
  public final ImageView ivImperialTick;

  @NonNull
  public final ImageView ivMetricTick;

  @NonNull
  public final ImageView ivPink;

  @NonNull
  public final ImageView ivPinkTick;

  @NonNull
  public final ConstraintLayout layoutBlue;

  @NonNull
  public final ConstraintLayout layoutImperial;

  @NonNull
  public final ConstraintLayout layoutMetric;

  @NonNull
  public final ConstraintLayout layoutPink;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvImperial;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvPink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSystem;

  @NonNull
  public final TextView tvTitleTheme;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. Many neighbouring
   * parameters share a type, such as ivBlue and ivBlueTick, so a swapped argument would still
   * compile and put the wrong view in a field.
   */
  private ActivitySystemSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnNext,
      @NonNull CardView cvSystem, @NonNull ImageView ivBack, @NonNull ImageView ivBlue,
      @NonNull ImageView ivBlueTick, @NonNull ImageView ivImperialTick,
      @NonNull ImageView ivMetricTick, @NonNull ImageView ivPink, @NonNull ImageView ivPinkTick,
      @NonNull ConstraintLayout layoutBlue, @NonNull ConstraintLayout layoutImperial,
      @NonNull ConstraintLayout layoutMetric, @NonNull ConstraintLayout layoutPink,
      @NonNull TextView tvBlue, @NonNull TextView tvImperial, @NonNull TextView tvMetric,
      @NonNull TextView tvPink, @NonNull TextView tvTitle, @NonNull TextView tvTitleSystem,
      @NonNull TextView tvTitleTheme, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.cvSystem = cvSystem;
    this.ivBack = ivBack;
    this.ivBlue = ivBlue;
    this.ivBlueTick = ivBlueTick;
    this.ivImperialTick = ivImperialTick;
    this.ivMetricTick = ivMetricTick;
    this.ivPink = ivPink;
    this.ivPinkTick = ivPinkTick;
    this.layoutBlue = layoutBlue;
    this.layoutImperial = layoutImperial;
    this.layoutMetric = layoutMetric;
    this.layoutPink = layoutPink;
    this.tvBlue = tvBlue;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.tvPink = tvPink;
    this.tvTitle = tvTitle;
    this.tvTitleSystem = tvTitleSystem;
    this.tvTitleTheme = tvTitleTheme;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent. LayoutInflater needs a parent to build the root's layout
    // parameters, so the root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, even when attachToParent is true. That way the returned
    // View is the layout's own root rather than parent, while a non-null parent still supplies
    // layout parameters of its own type.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The root is added before bind runs,
      // so it remains in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    // The lookups stop at the first null. When several ids are absent, only the earliest in this
    // sequence is reported, and views already found are dropped.
    missingId: {
      id = R.id.bn_next;
      // findChildViewById searches beneath the root, through its children, not the root itself.
      // Its generic result is cast on assignment, so an id held by a view of another type fails
      // with ClassCastException rather than the missing-view message.
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.cv_system;
      CardView cvSystem = ViewBindings.findChildViewById(rootView, id);
      if (cvSystem == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blue;
      ImageView ivBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_blue_tick;
      ImageView ivBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTick == null) {
        break missingId;
      }

      id = R.id.iv_imperial_tick;
      ImageView ivImperialTick = ViewBindings.findChildViewById(rootView, id);
      if (ivImperialTick == null) {
        break missingId;
      }

      id = R.id.iv_metric_tick;
      ImageView ivMetricTick = ViewBindings.findChildViewById(rootView, id);
      if (ivMetricTick == null) {
        break missingId;
      }

      id = R.id.iv_pink;
      ImageView ivPink = ViewBindings.findChildViewById(rootView, id);
      if (ivPink == null) {
        break missingId;
      }

      id = R.id.iv_pink_tick;
      ImageView ivPinkTick = ViewBindings.findChildViewById(rootView, id);
      if (ivPinkTick == null) {
        break missingId;
      }

      id = R.id.layout_blue;
      ConstraintLayout layoutBlue = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlue == null) {
        break missingId;
      }

      id = R.id.layout_imperial;
      ConstraintLayout layoutImperial = ViewBindings.findChildViewById(rootView, id);
      if (layoutImperial == null) {
        break missingId;
      }

      id = R.id.layout_metric;
      ConstraintLayout layoutMetric = ViewBindings.findChildViewById(rootView, id);
      if (layoutMetric == null) {
        break missingId;
      }

      id = R.id.layout_pink;
      ConstraintLayout layoutPink = ViewBindings.findChildViewById(rootView, id);
      if (layoutPink == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_imperial;
      TextView tvImperial = ViewBindings.findChildViewById(rootView, id);
      if (tvImperial == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tv_pink;
      TextView tvPink = ViewBindings.findChildViewById(rootView, id);
      if (tvPink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_system;
      TextView tvTitleSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSystem == null) {
        break missingId;
      }

      id = R.id.tv_title_theme;
      TextView tvTitleTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTheme == null) {
        break missingId;
      }

      // Because this is typed as plain View, any widget carrying the view1 id satisfies the
      // lookup, and the same holds for view2.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This line is reached only when all twenty-two lookups succeeded. The root cast runs last,
      // so a top element that is not a ConstraintLayout throws ClassCastException only after every
      // child was found.
      return new ActivitySystemSettingsBinding((ConstraintLayout) rootView, bnNext, cvSystem,
          ivBack, ivBlue, ivBlueTick, ivImperialTick, ivMetricTick, ivPink, ivPinkTick, layoutBlue,
          layoutImperial, layoutMetric, layoutPink, tvBlue, tvImperial, tvMetric, tvPink, tvTitle,
          tvTitleSystem, tvTitleTheme, view1, view2);
    }
    // id still holds the value set just before the failing lookup. For example, if iv_back is
    // absent, bn_next and cv_system are found, the block is left with id equal to R.id.iv_back,
    // and getResourceName returns that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
