/*
 * Binds the product_type_activity layout, whose root is a LinearLayout, to five typed fields.
 * Callers go through inflate or bind, and bind either finds every required id beneath the root or
 * throws naming the first one it could not find.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ProductTypeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView saveProduct;

  @NonNull
  public final AppBarLayout stocksBar;

  @NonNull
  public final Toolbar stocksToolbar;

  @NonNull
  public final RecyclerView timelineRecyclerview;

  private ProductTypeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull TextView saveProduct,
      @NonNull AppBarLayout stocksBar, @NonNull Toolbar stocksToolbar,
      @NonNull RecyclerView timelineRecyclerview) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.saveProduct = saveProduct;
    this.stocksBar = stocksBar;
    this.stocksToolbar = stocksToolbar;
    this.timelineRecyclerview = timelineRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so the returned root can be cast in
    // bind. A true attachToParent with a null parent throws a NullPointerException on the addView
    // call.
    View root = inflater.inflate(R.layout.product_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTypeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written, and the first null breaks out to the throw below. For
    // example, if stocks_bar and timeline_recyclerview are both absent, the message names
    // stocks_bar.
    missingId: {
      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.save_product;
      TextView saveProduct = ViewBindings.findChildViewById(rootView, id);
      if (saveProduct == null) {
        break missingId;
      }

      id = R.id.stocks_bar;
      AppBarLayout stocksBar = ViewBindings.findChildViewById(rootView, id);
      if (stocksBar == null) {
        break missingId;
      }

      id = R.id.stocks_toolbar;
      Toolbar stocksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stocksToolbar == null) {
        break missingId;
      }

      id = R.id.timeline_recyclerview;
      RecyclerView timelineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerview == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child was found, so a root of another type
      // fails here with a ClassCastException instead of the missing-view exception.
      return new ProductTypeActivityBinding((LinearLayout) rootView, deleteButton, saveProduct,
          stocksBar, stocksToolbar, timelineRecyclerview);
    }
    // id holds the lookup that failed, because each id is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
