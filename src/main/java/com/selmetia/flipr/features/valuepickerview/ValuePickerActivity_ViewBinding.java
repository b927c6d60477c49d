/*
 * Wires a ValuePickerActivity to its layout. The constructor looks up the title, toolbar, search
 * box and list by id and stores them in the activity's fields. It also makes a click anywhere on
 * the root view call onCancelClick, and fills the activity's drawable and string fields from
 * resources. unbind undoes the view part and may be called only once per binding, since a second
 * call throws.
 */
package com.selmetia.flipr.features.valuepickerview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class ValuePickerActivity_ViewBinding implements Unbinder {
  private ValuePickerActivity target;

  private View viewSource;

  public ValuePickerActivity_ViewBinding(ValuePickerActivity target) {
    // With no explicit root, the window's decor view is used, so the id lookups cover the whole
    // window and the cancel listener is attached to that decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ValuePickerActivity_ViewBinding(final ValuePickerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // shows up here rather than as a null field later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = source;
    viewSource = view;
    // The listener goes on the root itself, not on a child, and the debouncing base class drops
    // repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.arrowLeft = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_left_blue_24dp);
    target.poolPathCity = res.getString(R.string.pool_path_city);
    target.product = res.getString(R.string.product);
    target.checkInternetConnexion = res.getString(R.string.error_check_internet_connexion);
    target.useCurrentLocation = res.getString(R.string.use_current_location);
    target.errorAuthorizeLocation = res.getString(R.string.error_authorize_location);
    target.errorAtivateLocation = res.getString(R.string.error_activate_location);
    target.stringLoading = res.getString(R.string.loading);
  }

  @Override
  public void unbind() {
    ValuePickerActivity target = this.target;
    // target doubles as the bound flag: once it is nulled, a repeated unbind fails at once instead
    // of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields are cleared; the drawable and string fields set in the constructor
    // keep their values.
    target.title = null;
    target.toolbar = null;
    target.search = null;
    target.recyclerView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
