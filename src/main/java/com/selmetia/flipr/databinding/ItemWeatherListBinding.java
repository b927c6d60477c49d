/*
 * Binds a weather-list row: three text views for weather, day and min/max temperature, plus a
 * plain View, all under a ConstraintLayout root. inflate builds the row and delegates to bind.
 * bind resolves the four children in a fixed order and constructs the holder only when every one
 * is present; otherwise it throws with the name of the first missing id.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ItemWeatherListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivWeather;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMinMaxTemp;

  /**
   * view is typed only as View, so any widget carrying this id satisfies bind, and callers get
   * only the base View API.
   */
  @NonNull
  public final View view;

  private ItemWeatherListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivWeather,
      @NonNull TextView tvDay, @NonNull TextView tvMinMaxTemp, @NonNull View view) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvDay = tvDay;
    this.tvMinMaxTemp = tvMinMaxTemp;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row itself, which bind needs;
    // attaching is left to the addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_weather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_weather;
      TextView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_min_max_temp;
      TextView tvMinMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxTemp == null) {
        break missingId;
      }

      // This id is shared with the add-planning layout, but the lookup only sees this row's
      // descendants.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemWeatherListBinding((ConstraintLayout) rootView, ivWeather, tvDay, tvMinMaxTemp,
          view);
    }
    // getResourceName turns the failing int id back into its resource name, so a missing
    // tv_min_max_temp is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
