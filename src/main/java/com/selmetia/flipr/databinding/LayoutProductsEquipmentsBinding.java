/*
 * Binds the inflated R.layout.layout_products_equipments tree to typed public fields, so callers
 * reach its views without repeated id lookups. Either inflate overload inflates that layout and
 * hands the root to bind. bind can also be called on a tree inflated elsewhere. bind resolves
 * every child id in field order and passes the results to the private constructor. The
 * start_advise entry is kept as a StartAdviseProductBinding rather than a raw view, and an
 * instance holds nothing beyond these final references.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutProductsEquipmentsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it as a
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addProduct;

  @NonNull
  public final Button addStock;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout layoutBarcode;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding that StartAdviseProductBinding.bind built over the start_advise view, not
   * the view itself.
   */
  @NonNull
  public final StartAdviseProductBinding startAdvise;

  @NonNull
  public final AppBarLayout stocksBar;

  @NonNull
  public final RecyclerView stocksRecyclerView;

  @NonNull
  public final Toolbar stocksToolbar;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView tvEquipments;

  @NonNull
  public final TextView tvProducts;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private LayoutProductsEquipmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addProduct, @NonNull Button addStock, @NonNull ImageButton close,
      @NonNull Guideline guideline1, @NonNull LinearLayout layoutBarcode,
      @NonNull RecyclerView recyclerView, @NonNull StartAdviseProductBinding startAdvise,
      @NonNull AppBarLayout stocksBar, @NonNull RecyclerView stocksRecyclerView,
      @NonNull Toolbar stocksToolbar, @NonNull ConstraintLayout tabLayout,
      @NonNull TextView tvEquipments, @NonNull TextView tvProducts) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.addStock = addStock;
    this.close = close;
    this.guideline1 = guideline1;
    this.layoutBarcode = layoutBarcode;
    this.recyclerView = recyclerView;
    this.startAdvise = startAdvise;
    this.stocksBar = stocksBar;
    this.stocksRecyclerView = stocksRecyclerView;
    this.stocksToolbar = stocksToolbar;
    this.tabLayout = tabLayout;
    this.tvEquipments = tvEquipments;
    this.tvProducts = tvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductsEquipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout attributes have no container to build LayoutParams
    // from, so the view carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsEquipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent, and
    // parent only shapes the LayoutParams. Attaching is then done by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_products_equipments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutProductsEquipmentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the local's type. A view with this id but another class throws ClassCastException instead
      // of taking the break.
      id = R.id.add_product;
      ImageButton addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        // Leaves the labelled block with id still set to R.id.add_product, skipping the return so
        // the code after the block reports that id.
        break missingId;
      }

      id = R.id.add_stock;
      Button addStock = ViewBindings.findChildViewById(rootView, id);
      if (addStock == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.layout_barcode;
      LinearLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_advise;
      // Only presence is checked here. The view is then handed to StartAdviseProductBinding.bind,
      // and anything that method throws propagates out of this bind unchanged.
      View startAdvise = ViewBindings.findChildViewById(rootView, id);
      if (startAdvise == null) {
        break missingId;
      }
      StartAdviseProductBinding binding_startAdvise = StartAdviseProductBinding.bind(startAdvise);

      id = R.id.stocks_bar;
      AppBarLayout stocksBar = ViewBindings.findChildViewById(rootView, id);
      if (stocksBar == null) {
        break missingId;
      }

      id = R.id.stocks_recycler_view;
      // Checks run in field order, so with both stocks_recycler_view and tv_products absent only
      // stocks_recycler_view is reported.
      RecyclerView stocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stocksRecyclerView == null) {
        break missingId;
      }

      id = R.id.stocks_toolbar;
      Toolbar stocksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stocksToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_equipments;
      TextView tvEquipments = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipments == null) {
        break missingId;
      }

      id = R.id.tv_products;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException even when every id was found.
      return new LayoutProductsEquipmentsBinding((ConstraintLayout) rootView, addProduct, addStock,
          close, guideline1, layoutBarcode, recyclerView, binding_startAdvise, stocksBar,
          stocksRecyclerView, stocksToolbar, tabLayout, tvEquipments, tvProducts);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // renders it as package:type/entry, so a missing add_stock gives a message ending in
    // id/add_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
