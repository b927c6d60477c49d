/*
 * Binds ProductTypeActivity's recycler view and loading string, and wires the delete and save
 * buttons to onBackClick and onSaveClick through debouncing listeners. The two button views are
 * kept in fields so unbind can detach their listeners. unbind may run only once, because a second
 * call throws.
 */
package com.selmetia.flipr.features.producttype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetia.flipr.R;

public class ProductTypeActivity_ViewBinding implements Unbinder {
  private ProductTypeActivity target;

  /**
   * Kept so unbind can remove the delete button's listener. The field below does the same for the
   * save button.
   */
  private View view7f0a01ee;

  private View view7f0a05f4;

  @UiThread
  public ProductTypeActivity_ViewBinding(ProductTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductTypeActivity_ViewBinding(final ProductTypeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.timeline_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete_button, "method 'onBackClick'");
    view7f0a01ee = view;
    // DebouncingOnClickListener ignores repeat clicks fired in quick succession, so a double tap
    // calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_product, "method 'onSaveClick'");
    view7f0a05f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick();
      }
    });
    // The loading string is read from the root view's resources and is not cleared on unbind.
    target.stringLoading = source.getContext().getResources().getString(R.string.loading);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the activity.
    view7f0a01ee.setOnClickListener(null);
    view7f0a01ee = null;
    view7f0a05f4.setOnClickListener(null);
    view7f0a05f4 = null;
  }
}
