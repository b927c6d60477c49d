/*
 * Connects NewDrainActivity's annotated fields to views in its layout and to the loading string,
 * and clears the view fields on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument form accepts any root view.
 */
package com.selmetia.flipr.features.newdrain;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class NewDrainActivity_ViewBinding implements Unbinder {
  private NewDrainActivity target;

  @UiThread
  public NewDrainActivity_ViewBinding(NewDrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDrainActivity_ViewBinding(NewDrainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", ScrollView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
    // The string is read once from the root view's resources. unbind leaves it set because it
    // holds no view.
    target.stringLoading = source.getContext().getResources().getString(R.string.loading);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDrainActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.seekBar = null;
    target.datePicker = null;
    target.live = null;
  }
}
