/*
 * Wires StocksActivity's views, click handlers and two strings to the layout found under a source
 * view, and undoes the wiring later. The constructor looks up each required id, stores the view on
 * the activity or in a private field, and attaches a listener that forwards clicks to one activity
 * method. unbind clears those view references and listeners and is meant to run once after
 * construction; a second call throws.
 */
package com.selmetia.flipr.features.stocks;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public final class StocksActivity_ViewBinding implements Unbinder {
  private StocksActivity target;

  private View viewStartAdvise;

  private View viewAddProduct;

  private View viewClose;

  private View viewAddStock;

  public StocksActivity_ViewBinding(StocksActivity target) {
    // With only the activity given, its window's decor view is searched, so the activity's content
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StocksActivity_ViewBinding(final StocksActivity target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.start_advise, "field 'startAdvise' and method 'onClickStartAdvise'");
    target.startAdvise = Utils.castView(view, R.id.start_advise, "field 'startAdvise'", ConstraintLayout.class);
    viewStartAdvise = view;
    // The debouncing listener ignores a click that arrives in quick succession after another, so a
    // double tap calls onClickStartAdvise once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStartAdvise();
      }
    });
    target.stockRecyclerView = Utils.findRequiredViewAsType(source, R.id.stocks_recycler_view, "field 'stockRecyclerView'", RecyclerView.class);
    target.equipmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'equipmentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_product, "method 'onClickAddProduct'");
    viewAddProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickCloseButton'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCloseButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_stock, "method 'onAddStockButton'");
    viewAddStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddStockButton();
      }
    });

    // Both strings are resolved once, at bind time, from the source view's context; unbind leaves
    // them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringLoading = res.getString(R.string.loading);
    target.pleaseAuthorizeCamera = res.getString(R.string.please_authorize_camera);
  }

  @Override
  public void unbind() {
    StocksActivity target = this.target;
    // Nulling target first makes a repeated unbind fail at once instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAdvise = null;
    target.stockRecyclerView = null;
    target.equipmentRecyclerView = null;

    viewStartAdvise.setOnClickListener(null);
    viewStartAdvise = null;
    viewAddProduct.setOnClickListener(null);
    viewAddProduct = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAddStock.setOnClickListener(null);
    viewAddStock = null;
  }
}
