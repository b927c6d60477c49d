/*
 * Binds the hub rename screen, a scrolling layout with a name field, a validate button, a back
 * image and three text labels. Callers get an instance from inflate or bind, then reach the views
 * through the public final fields, which cannot change after construction. bind checks the six
 * required views in a fixed order and reports the first absent one by its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentHubRenameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnValidate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every view has been found, so none of the fields ends up
   * null.
   */
  private FragmentHubRenameBinding(@NonNull NestedScrollView rootView, @NonNull Button bnValidate,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull TextView tvContent,
      @NonNull TextView tvNameLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnValidate = bnValidate;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvNameLabel = tvNameLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is a separate addView step, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hub_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubRenameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If, for example, et_name is absent, the break fires with id set to R.id.et_name, and the
    // views after it are never searched.
    missingId: {
      id = R.id.bn_validate;
      Button bnValidate = ViewBindings.findChildViewById(rootView, id);
      if (bnValidate == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a NestedScrollView for this
      // cast to pass.
      return new FragmentHubRenameBinding((NestedScrollView) rootView, bnValidate, etName, ivBack,
          tvContent, tvNameLabel, tvTitle);
    }
    // The NullPointerException carries the resource name instead of the bare integer, so the error
    // shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
