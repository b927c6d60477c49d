/*
 * Holds typed references to the views of the history_fragment layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by ID, stops at the first one that is absent, and otherwise
 * passes all of them to the private constructor. The constructor only stores its arguments, so
 * every instance comes out of bind with all fields non-null. The root is stored twice, as rootView
 * and as linearLayout, so those two fields are the same object.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gelitenight.waveview.library.WaveView;
import com.github.mikephil.charting.charts.LineChart;
import com.selmetia.flipr.R;
import com.wang.avi.AVLoadingIndicatorView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final AVLoadingIndicatorView dataLoadingIndicator;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final RadioButton hour;

  @NonNull
  public final ImageView infoRedox;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final RadioButton season;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final TextView selectedValue;

  @NonNull
  public final WaveView wave;

  /**
   * Private so that bind, after checking that every view exists, is the only way to build a
   * binding; it does no checks of its own.
   */
  private HistoryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull AVLoadingIndicatorView dataLoadingIndicator, @NonNull RadioButton day,
      @NonNull RadioButton hour, @NonNull ImageView infoRedox,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView noDataText,
      @NonNull ConstraintLayout relativeLayout4, @NonNull RadioButton season,
      @NonNull SegmentedGroup segmentedGroup, @NonNull TextView selectedDate,
      @NonNull TextView selectedValue, @NonNull WaveView wave) {
    this.rootView = rootView;
    this.chart = chart;
    this.dataLoadingIndicator = dataLoadingIndicator;
    this.day = day;
    this.hour = hour;
    this.infoRedox = infoRedox;
    this.linearLayout = linearLayout;
    this.noDataText = noDataText;
    this.relativeLayout4 = relativeLayout4;
    this.season = season;
    this.segmentedGroup = segmentedGroup;
    this.selectedDate = selectedDate;
    this.selectedValue = selectedValue;
    this.wave = wave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container; use
   * the three-argument overload when the view will be placed in one.
   */
  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater derive layout params from the
    // parent without adding the view, so the call returns the layout root that bind expects.
    // Attaching is done separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the error path with one break. id is set
    // before each lookup, so after a break it still holds the view that was not found. Lookups run
    // in the order below, so if chart and wave are both absent, only chart is reported.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.data_loading_indicator;
      AVLoadingIndicatorView dataLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dataLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.day;
      RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      RadioButton hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.infoRedox;
      ImageView infoRedox = ViewBindings.findChildViewById(rootView, id);
      if (infoRedox == null) {
        break missingId;
      }

      // The root itself becomes linearLayout, so no lookup or null check is needed here; a root
      // that is not a ConstraintLayout throws ClassCastException at this cast instead of the
      // missing-view error.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      ConstraintLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.season;
      RadioButton season = ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.segmented_group;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.selected_value;
      TextView selectedValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedValue == null) {
        break missingId;
      }

      id = R.id.wave;
      WaveView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      return new HistoryFragmentBinding((ConstraintLayout) rootView, chart, dataLoadingIndicator,
          day, hour, infoRedox, linearLayout, noDataText, relativeLayout4, season, segmentedGroup,
          selectedDate, selectedValue, wave);
    }
    // Turns the numeric ID into its resource name, so a missing wave gives "Missing required view
    // with ID: <package>:id/wave" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
