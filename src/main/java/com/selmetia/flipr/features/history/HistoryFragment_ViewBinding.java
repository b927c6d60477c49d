/*
 * Connects a HistoryFragment to its layout. The constructor finds ten views in the source view by
 * id, casts each to its expected widget type and stores it in a fragment field, then reads one
 * color and two strings from resources. unbind clears the view fields and the held fragment, so it
 * has to follow construction and can run only once.
 */
package com.selmetia.flipr.features.history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gelitenight.waveview.library.WaveView;
import com.github.mikephil.charting.charts.LineChart;
import com.selmetia.flipr.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HistoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class, so a layout lacking any of these ten ids cannot be bound.
    target.hourRadioButton = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hourRadioButton'", RadioButton.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", WaveView.class);
    target.infoRedox = Utils.findRequiredViewAsType(source, R.id.infoRedox, "field 'infoRedox'", ImageView.class);
    target.dayRadioButton = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayRadioButton'", RadioButton.class);
    target.seasonRadioButton = Utils.findRequiredViewAsType(source, R.id.season, "field 'seasonRadioButton'", RadioButton.class);
    target.selectedDate = Utils.findRequiredViewAsType(source, R.id.selected_date, "field 'selectedDate'", TextView.class);
    target.selectedValue = Utils.findRequiredViewAsType(source, R.id.selected_value, "field 'selectedValue'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.data_loading_indicator, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);

    // Color and strings are resolved through the source view's context, so they follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.blueDark = ContextCompat.getColor(context, R.color.blue_very_dark);
    target.today = res.getString(R.string.today);
    target.noHistoryData = res.getString(R.string.no_history_data);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the color and the two strings set in the constructor stay
    // on the fragment.
    target.hourRadioButton = null;
    target.waveView = null;
    target.infoRedox = null;
    target.dayRadioButton = null;
    target.seasonRadioButton = null;
    target.selectedDate = null;
    target.selectedValue = null;
    target.mChart = null;
    target.noDataText = null;
    target.loadingIndicatorView = null;
  }
}
