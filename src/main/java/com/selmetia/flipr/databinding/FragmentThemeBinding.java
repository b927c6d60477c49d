/*
 * Binds the nine child views of the fragment_theme layout to typed, final fields. inflate builds
 * the view tree and delegates to bind, and bind can also wrap a root that was inflated elsewhere.
 * bind resolves each view by id in declaration order and throws as soon as one is absent, so a
 * constructed binding always has every field set. getRoot exposes the root ConstraintLayout, and
 * the other views are read through the public fields.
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

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivBlueTick;

  @NonNull
  public final ImageView ivPink;

  @NonNull
  public final ImageView ivPinkTick;

  @NonNull
  public final ConstraintLayout layoutBlue;

  @NonNull
  public final ConstraintLayout layoutPink;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvPink;

  @NonNull
  public final View view1;

  private FragmentThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBlue,
      @NonNull ImageView ivBlueTick, @NonNull ImageView ivPink, @NonNull ImageView ivPinkTick,
      @NonNull ConstraintLayout layoutBlue, @NonNull ConstraintLayout layoutPink,
      @NonNull TextView tvBlue, @NonNull TextView tvPink, @NonNull View view1) {
    this.rootView = rootView;
    this.ivBlue = ivBlue;
    this.ivBlueTick = ivBlueTick;
    this.ivPink = ivPink;
    this.ivPinkTick = ivPinkTick;
    this.layoutBlue = layoutBlue;
    this.layoutPink = layoutPink;
    this.tvBlue = tvBlue;
    this.tvPink = tvPink;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: the root is created without parent-derived layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent to size layout params. The
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // view that failed. Lookups run in the order written, so if iv_blue and tv_pink were both
    // absent, the exception would name iv_blue.
    missingId: {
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

      id = R.id.tv_pink;
      TextView tvPink = ViewBindings.findChildViewById(rootView, id);
      if (tvPink == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast fails with
      // ClassCastException when the root is not a ConstraintLayout.
      return new FragmentThemeBinding((ConstraintLayout) rootView, ivBlue, ivBlueTick, ivPink,
          ivPinkTick, layoutBlue, layoutPink, tvBlue, tvPink, view1);
    }
    // Resolves the id left by the failing lookup to its resource entry name so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
