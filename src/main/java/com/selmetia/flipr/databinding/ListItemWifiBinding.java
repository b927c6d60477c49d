/*
 * Binds a Wi-Fi list item: a CardView, an ImageView and a TextView under a ConstraintLayout root.
 * The inflate overloads call bind, which checks the three children in turn and builds the object
 * only when all are present.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ListItemWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWifi;

  @NonNull
  public final ImageView ivWifiStrength;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, and called only from bind with views already checked for null.
   */
  private ListItemWifiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvWifi,
      @NonNull ImageView ivWifiStrength, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.cvWifi = cvWifi;
    this.ivWifiStrength = ivWifiStrength;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without receiving the view. addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run cv_wifi, then iv_wifi_strength, then tv_wifi_name, and id is set before each
    // one. A missing iv_wifi_strength breaks out with id holding that id, and tv_wifi_name is
    // never searched.
    missingId: {
      id = R.id.cv_wifi;
      CardView cvWifi = ViewBindings.findChildViewById(rootView, id);
      if (cvWifi == null) {
        break missingId;
      }

      id = R.id.iv_wifi_strength;
      ImageView ivWifiStrength = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStrength == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the cast throws if it is another type.
      return new ListItemWifiBinding((ConstraintLayout) rootView, cvWifi, ivWifiStrength,
          tvWifiName);
    }
    // getResourceName makes the failing id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
