/*
 * Binds the activity_service_alert layout, whose root is a NestedScrollView, to six typed child
 * fields. inflate creates the tree and passes its root to bind. bind finds each child by id in a
 * fixed order, then builds the binding through the private constructor. A missing child stops bind
 * with a NullPointerException naming its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ActivityServiceAlertBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnClose;

  @NonNull
  public final CardView cvServiceAlert;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as TextView, unlike ivLogo, which is an ImageView; bind looks it up as a TextView.
   */
  @NonNull
  public final TextView ivSad;

  @NonNull
  public final TextView tvServiceAlert;

  @NonNull
  public final TextView tvServiceAlertContent;

  /**
   * Private, so instances come only from bind once all six children are found.
   */
  private ActivityServiceAlertBinding(@NonNull NestedScrollView rootView, @NonNull Button bnClose,
      @NonNull CardView cvServiceAlert, @NonNull ImageView ivLogo, @NonNull TextView ivSad,
      @NonNull TextView tvServiceAlert, @NonNull TextView tvServiceAlertContent) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.cvServiceAlert = cvServiceAlert;
    this.ivLogo = ivLogo;
    this.ivSad = ivSad;
    this.tvServiceAlert = tvServiceAlert;
    this.tvServiceAlertContent = tvServiceAlertContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it;
   * otherwise it only lends layout params.
   */
  @NonNull
  public static ActivityServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bn_close first and tv_service_alert_content last. For example, if cv_service_alert is
   * absent, the exception names cv_service_alert, and iv_logo and the later ids are never looked
   * up.
   */
  @NonNull
  public static ActivityServiceAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    missingId: {
      id = R.id.bn_close;
      Button bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.cv_service_alert;
      CardView cvServiceAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceAlert == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_sad;
      TextView ivSad = ViewBindings.findChildViewById(rootView, id);
      if (ivSad == null) {
        break missingId;
      }

      id = R.id.tv_service_alert;
      TextView tvServiceAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAlert == null) {
        break missingId;
      }

      id = R.id.tv_service_alert_content;
      TextView tvServiceAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAlertContent == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityServiceAlertBinding((NestedScrollView) rootView, bnClose, cvServiceAlert,
          ivLogo, ivSad, tvServiceAlert, tvServiceAlertContent);
    }
    // Resolves the id that caused the exit into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
