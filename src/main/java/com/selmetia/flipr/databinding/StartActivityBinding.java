/*
 * Gives typed access to the eight views of a start layout: a button, a close image, a nested
 * ConstraintLayout, a MeasureProgressView, a loading indicator from the AVLoadingIndicatorView
 * library and three texts. inflate builds the layout and hands its root to bind. bind resolves the
 * views by id in declaration order and stops at the first one missing. That view's resource name
 * is put into a NullPointerException; otherwise the root is cast to ConstraintLayout and the
 * private constructor stores every reference once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.start.MeasureProgressView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds R.layout.start_activity.
 */
public final class StartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnInitialiser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutMeasure;

  /**
   * The field is typed as the app's own MeasureProgressView, so a view of another class under this
   * id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final MeasureProgressView progressBar;

  @NonNull
  public final AVLoadingIndicatorView startLoadingIndicator;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final TextView tvContent;

  private StartActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnInitialiser,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutMeasure,
      @NonNull MeasureProgressView progressBar,
      @NonNull AVLoadingIndicatorView startLoadingIndicator, @NonNull TextView startText,
      @NonNull TextView startTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bnInitialiser = bnInitialiser;
    this.ivClose = ivClose;
    this.layoutMeasure = layoutMeasure;
    this.progressBar = progressBar;
    this.startLoadingIndicator = startLoadingIndicator;
    this.startText = startText;
    this.startTitle = startTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when asked, so bind always
    // receives the layout's root and never the parent.
    View root = inflater.inflate(R.layout.start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block early with id set to that view's id; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.bn_initialiser;
      Button bnInitialiser = ViewBindings.findChildViewById(rootView, id);
      if (bnInitialiser == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_measure;
      // Like the others, layoutMeasure is searched among the root's descendants; findChildViewById
      // does not match the root itself.
      ConstraintLayout layoutMeasure = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeasure == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MeasureProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_loading_indicator;
      AVLoadingIndicatorView startLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (startLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.start_title;
      TextView startTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new StartActivityBinding((ConstraintLayout) rootView, bnInitialiser, ivClose,
          layoutMeasure, progressBar, startLoadingIndicator, startText, startTitle, tvContent);
    }
    // getResourceName gives the package:type/entry form of the id. An id the resources do not know
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
