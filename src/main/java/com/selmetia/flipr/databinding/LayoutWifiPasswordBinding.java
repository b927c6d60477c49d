/*
 * Inflates the Wi-Fi password layout and binds an EditText, a Guideline, four TextViews and a
 * plain View under a ConstraintLayout root. The root is also exposed a second time, as mainLayout.
 * The inflate overloads call bind, bind checks each required view in turn, and only then is the
 * private constructor called. A missing view raises an exception naming its id, so a bound
 * instance always has every field set.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class LayoutWifiPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etWifiPassword;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * rootView and mainLayout are passed the same object by bind. getRoot and mainLayout therefore
   * return the same view.
   */
  private LayoutWifiPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etWifiPassword, @NonNull Guideline guideline,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvConnect, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.etWifiPassword = etWifiPassword;
    this.guideline = guideline;
    this.mainLayout = mainLayout;
    this.tvCancel = tvCancel;
    this.tvConnect = tvConnect;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from the parent here, since attach is false. The
    // explicit addView that follows attaches the view when the caller asked for it.
    View root = inflater.inflate(R.layout.layout_wifi_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifiPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is et_wifi_password, guideline, tv_cancel, tv_connect, tv_content,
    // tv_title, view. id is updated before each search, so a break carries the first failure: with
    // the EditText found but the Guideline absent, the exception names guideline.
    missingId: {
      id = R.id.et_wifi_password;
      EditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // mainLayout is the root itself, so it comes from a cast rather than a child lookup. No id
      // is stored for it, and its step can fail only with ClassCastException, never with a break.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same cast is repeated for the rootView argument, so both references end up pointing to
      // one view.
      return new LayoutWifiPasswordBinding((ConstraintLayout) rootView, etWifiPassword, guideline,
          mainLayout, tvCancel, tvConnect, tvContent, tvTitle, view);
    }
    // Runs only after a break. getResourceName formats the id held in id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
