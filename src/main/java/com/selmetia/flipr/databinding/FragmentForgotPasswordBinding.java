/*
 * Gives typed access to the views of the fragment_forgot_password layout, rooted in a
 * NestedScrollView. Inflating routes through bind, which resolves five child ids in order and
 * builds the binding only when all are present. Otherwise it throws with the name of the first
 * missing id.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnReset;

  /**
   * Typed as EditText, so a view with this id of another class makes bind throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  private FragmentForgotPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bnReset, @NonNull EditText etEmail, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnReset = bnReset;
    this.etEmail = etEmail;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Stops at the first absent view: with bn_reset, et_email and tv_address_label found but
    // tv_back missing, id holds R.id.tv_back and tv_title is never looked up.
    missingId: {
      id = R.id.bn_reset;
      Button bnReset = ViewBindings.findChildViewById(rootView, id);
      if (bnReset == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a NestedScrollView.
      return new FragmentForgotPasswordBinding((NestedScrollView) rootView, bnReset, etEmail,
          tvAddressLabel, tvBack, tvTitle);
    }
    // getResourceName gives the readable name of the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
