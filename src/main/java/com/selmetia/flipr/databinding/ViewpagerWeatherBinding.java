package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Class presenting to the App the "viewpager_weather" Layout file
 * holds the compile time access to the Views of the particular XML
 */
public final class ViewpagerWeatherBinding implements ViewBinding {
  /**
   * Root View of the XML
   */
  private final ConstraintLayout rootView;
  /**
   * View reference for guide line in the layout
   */
  public final Guideline guideline;
  /**
   * View reference for tv next future weather in the layout
   */
  public final TextView ivNextFutureWeather;
  /**
   * View reference for the 5 hours weather layout in the layout
   */
  public final ConstraintLayout layout5hoursWeather;
  /**
   * View reference for layout weather in the layout
   */
  public final ConstraintLayout layoutWeather;
  /**
   * View reference for the 5 hours weather container in the layout
   */
  public final ConstraintLayout rv5hoursWeather;
  /**
   * View reference for 5 days weather recycler view in the layout
   */
  public final RecyclerView rvWeather5days;
  /**
   * View reference for tv hours label in the layout
   */
  public final TextView tvLabelProb5hrs;
  /**
   * View reference for tv probability text in the layout
   */
  public final TextView tvProb;
  /**
   * View reference for tv wind in the layout
   */
  public final ImageView tvWind;
  /**
   * View reference for tv wind value in the layout
   */
  public final TextView tvWindValue;

  /**
   * The constructor function of the class ViewpagerWeatherBinding
   */
  private ViewpagerWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView ivNextFutureWeather, @NonNull ConstraintLayout layout5hoursWeather,
      @NonNull ConstraintLayout layoutWeather, @NonNull ConstraintLayout rv5hoursWeather,
      @NonNull RecyclerView rvWeather5days, @NonNull TextView tvLabelProb5hrs,
      @NonNull TextView tvProb, @NonNull ImageView tvWind, @NonNull TextView tvWindValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivNextFutureWeather = ivNextFutureWeather;
    this.layout5hoursWeather = layout5hoursWeather;
    this.layoutWeather = layoutWeather;
    this.rv5hoursWeather = rv5hoursWeather;
    this.rvWeather5days = rvWeather5days;
    this.tvLabelProb5hrs = tvLabelProb5hrs;
    this.tvProb = tvProb;
    this.tvWind = tvWind;
    this.tvWindValue = tvWindValue;
  }

  /**
   * Returns the root view of the layout
   *
   * @return root layout of the View
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The static inflate method creates an instance of ViewpagerWeatherBinding for layout
   * @param inflater The inflate instance availabe for your app
   * @return instance of the Class holding accessibility to layout
   */
  @NonNull
  public static ViewpagerWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The static inflate method creates an instance of ViewpagerWeatherBinding for layout
   * @param inflater The inflate instance availabe for your app
   * @param parent The parent view in layout
   * @param attachToParent whether the inflated view is added to the parent
   * @return instance of the Class holding accessibility to layout
   */
  @NonNull
  public static ViewpagerWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent always false makes the returned view this layout's own root
    // and not the parent, while the parent still resolves the root's layout params. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.viewpager_weather, parent, false);
    if (attachToParent) {
      // parent is nullable, but it must be non-null whenever attachToParent is true, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The   binding method bind the layout views to declared views
   * @param rootView The views to be binded
   * @return instance of the Class holding accessibility to layout
   */
  @NonNull
  public static ViewpagerWeatherBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the exception after the block names the exact view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. Views are checked
    // in this order, so only the first missing one is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_next_future_weather;
      TextView ivNextFutureWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivNextFutureWeather == null) {
        break missingId;
      }

      id = R.id.layout_5hours_weather;
      ConstraintLayout layout5hoursWeather = ViewBindings.findChildViewById(rootView, id);
      if (layout5hoursWeather == null) {
        break missingId;
      }

      // layoutWeather is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout layoutWeather = (ConstraintLayout) rootView;

      id = R.id.rv_5hours_weather;
      // The view with this id must be a ConstraintLayout. A view of another type fails with
      // ClassCastException on assignment, not with the missing-view error.
      ConstraintLayout rv5hoursWeather = ViewBindings.findChildViewById(rootView, id);
      if (rv5hoursWeather == null) {
        break missingId;
      }

      id = R.id.rv_weather_5days;
      RecyclerView rvWeather5days = ViewBindings.findChildViewById(rootView, id);
      if (rvWeather5days == null) {
        break missingId;
      }

      id = R.id.tv_label_prob_5hrs;
      TextView tvLabelProb5hrs = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProb5hrs == null) {
        break missingId;
      }

      id = R.id.tv_prob;
      TextView tvProb = ViewBindings.findChildViewById(rootView, id);
      if (tvProb == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      // The view with this id must be an ImageView in the layout.
      ImageView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_value;
      TextView tvWindValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWindValue == null) {
        break missingId;
      }

      return new ViewpagerWeatherBinding((ConstraintLayout) rootView, guideline, ivNextFutureWeather,
          layout5hoursWeather, layoutWeather, rv5hoursWeather, rvWeather5days, tvLabelProb5hrs,
          tvProb, tvWind, tvWindValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout that lacks any required view fails here as soon as it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
