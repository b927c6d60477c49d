/*
 * Exposes the shape layout: a ConstraintLayout root with a set button, an ImageView, a
 * RecyclerView and a title TextView. inflate delegates to bind, which finds each child by id in
 * turn and throws on the first missing one, so the fields of a returned binding are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.fragment_shape.
 */
public final class FragmentShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnSet;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final RecyclerView rvListPattern;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private FragmentShapeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnSet,
      @NonNull ImageView ivShape, @NonNull RecyclerView rvListPattern, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnSet = bnSet;
    this.ivShape = ivShape;
    this.rvListPattern = rvListPattern;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view with no parent layout params.
   */
  @NonNull
  public static FragmentShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.fragment_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShapeBinding bind(@NonNull View rootView) {
    // On break, holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.bn_set;
      Button bnSet = ViewBindings.findChildViewById(rootView, id);
      if (bnSet == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.rv_list_pattern;
      RecyclerView rvListPattern = ViewBindings.findChildViewById(rootView, id);
      if (rvListPattern == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentShapeBinding((ConstraintLayout) rootView, bnSet, ivShape, rvListPattern,
          tvTitle);
    }
    // For example, with only tv_title missing, the first three lookups succeed and the message
    // names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
