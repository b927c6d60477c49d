/*
 * Binds the layout_settings_deletehub layout, whose ConstraintLayout root holds two buttons, a
 * guideline, a close icon and three text views. Both inflate overloads inflate the layout and
 * delegate to bind, while bind alone can wrap a tree inflated elsewhere. bind looks up seven
 * children by ID and stores them in final fields; if any is absent it throws before an instance
 * exists, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class LayoutSettingsDeletehubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnDelete;

  @NonNull
  public final Button bnSave;

  /**
   * The guideline is exposed like any other child and, being required by bind, must carry its ID
   * in the layout even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeleteDesc;

  @NonNull
  public final TextView tvHubName;

  private LayoutSettingsDeletehubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnDelete, @NonNull Button bnSave, @NonNull Guideline guideline,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull TextView tvDeleteDesc,
      @NonNull TextView tvHubName) {
    this.rootView = rootView;
    this.bnDelete = bnDelete;
    this.bnSave = bnSave;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.title = title;
    this.tvDeleteDesc = tvDeleteDesc;
    this.tvHubName = tvHubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsDeletehubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build LayoutParams from, so the
    // root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsDeletehubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root get LayoutParams matching it, while the false flag keeps the
    // returned view as the root so bind can cast it.
    View root = inflater.inflate(R.layout.layout_settings_deletehub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsDeletehubBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves id at that child's ID and jumps past the return. For example, if the
    // guideline is missing, bn_delete and bn_save resolve, id becomes R.id.guideline, and the
    // error names it.
    missingId: {
      id = R.id.bn_delete;
      Button bnDelete = ViewBindings.findChildViewById(rootView, id);
      if (bnDelete == null) {
        break missingId;
      }

      id = R.id.bn_save;
      Button bnSave = ViewBindings.findChildViewById(rootView, id);
      if (bnSave == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delete_desc;
      TextView tvDeleteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDesc == null) {
        break missingId;
      }

      id = R.id.tv_hub_name;
      TextView tvHubName = ViewBindings.findChildViewById(rootView, id);
      if (tvHubName == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a non-ConstraintLayout root
      // with complete children fails with ClassCastException here.
      return new LayoutSettingsDeletehubBinding((ConstraintLayout) rootView, bnDelete, bnSave,
          guideline, ivClose, title, tvDeleteDesc, tvHubName);
    }
    // The ID is turned into its package:type/entry resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
