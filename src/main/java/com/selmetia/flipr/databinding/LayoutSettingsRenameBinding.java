/*
 * Binds the layout_settings_rename layout, whose ConstraintLayout root holds a text entry field,
 * two buttons, a guideline, two image views, two text views and a plain view under the ID view.
 * Both inflate overloads create the tree and delegate to bind, and bind also wraps trees inflated
 * by other code. bind resolves all nine children by ID in field order, and the first one missing
 * aborts construction with a named error, so a returned binding never has an unset field.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class LayoutSettingsRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnDelete;

  @NonNull
  public final Button bnSave;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRenameEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRenameDesc;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private LayoutSettingsRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnDelete, @NonNull Button bnSave, @NonNull EditText etRename,
      @NonNull Guideline guideline, @NonNull ImageView ivClose, @NonNull ImageView ivRenameEdit,
      @NonNull TextView title, @NonNull TextView tvRenameDesc, @NonNull View view) {
    this.rootView = rootView;
    this.bnDelete = bnDelete;
    this.bnSave = bnSave;
    this.etRename = etRename;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivRenameEdit = ivRenameEdit;
    this.title = title;
    this.tvRenameDesc = tvRenameDesc;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes yield no LayoutParams; callers placing
    // it into a known container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type for the root, while attaching is done separately
    // so the inflater returns the root and not the parent.
    View root = inflater.inflate(R.layout.layout_settings_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsRenameBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first absent child, with id left pointing at it. For example, if
    // et_rename is missing, both buttons resolve, id is R.id.et_rename, and the remaining six
    // lookups are skipped.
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

      id = R.id.et_rename;
      // The lookup's return type follows the declared variable, so a child with this ID that is
      // not an EditText fails with ClassCastException instead of the missing-view error.
      EditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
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

      id = R.id.iv_rename_edit;
      ImageView ivRenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivRenameEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_rename_desc;
      TextView tvRenameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameDesc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a wrong root type is reported as
      // ClassCastException only for otherwise complete layouts.
      return new LayoutSettingsRenameBinding((ConstraintLayout) rootView, bnDelete, bnSave,
          etRename, guideline, ivClose, ivRenameEdit, title, tvRenameDesc, view);
    }
    // getResourceName converts the failing ID into its full resource name, which ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
