/*
 * Binds the viewpager_redox layout to a RecyclerView and a label under a ConstraintLayout root.
 * inflate turns the layout into a view tree and passes its root to bind. bind returns a binding
 * only after both views are found, and otherwise throws a NullPointerException with the resource
 * name of the missing ID.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ViewpagerRedoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRedox;

  @NonNull
  public final TextView tvLabelRedox;

  /**
   * Private, so the only instances are those built by bind with both views present.
   */
  private ViewpagerRedoxBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRedox,
      @NonNull TextView tvLabelRedox) {
    this.rootView = rootView;
    this.rvRedox = rvRedox;
    this.tvLabelRedox = tvLabelRedox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerRedoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerRedoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to the parent after inflation, so the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.viewpager_redox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerRedoxBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the error path
    // below.
    missingId: {
      id = R.id.rv_redox;
      RecyclerView rvRedox = ViewBindings.findChildViewById(rootView, id);
      if (rvRedox == null) {
        break missingId;
      }

      id = R.id.tv_label_redox;
      TextView tvLabelRedox = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRedox == null) {
        break missingId;
      }

      return new ViewpagerRedoxBinding((ConstraintLayout) rootView, rvRedox, tvLabelRedox);
    }
    // id still holds the last ID searched; e.g. a layout with rv_redox but no tv_label_redox gives
    // a message naming id/tv_label_redox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
