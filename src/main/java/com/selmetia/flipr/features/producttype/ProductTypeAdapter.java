/*
 * Shows product types as rows with the value picker's ViewHolder. Each row shows the type name,
 * carries its ProductType as a tag for the click handler, and shows the check mark only when the
 * type's id equals selectedId. The list is held by reference, so the owner changes it in place and
 * then calls notifyDataSetChanged.
 */
package com.selmetia.flipr.features.producttype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.valuepickerview.ValuePickerAdapter;
import com.selmetia.flipr.model.Product;

import java.util.List;

public class ProductTypeAdapter extends RecyclerView.Adapter<ValuePickerAdapter.ViewHolder> {

  private int itemLayout;
  /**
   * Starts at 0, so a type whose id is 0 shows a check before any choice is made.
   */
  public int selectedId;

  private List<Product.ProductType> items;

  public ProductTypeAdapter(List<Product.ProductType> items, int itemLayout) {
    this.items = items;
    this.itemLayout = itemLayout;
  }

  @Override
  public ValuePickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
    return new ValuePickerAdapter.ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(ValuePickerAdapter.ViewHolder viewHolder, int position) {
    Product.ProductType item = items.get(position);
    viewHolder.value.setText(item.getName());
    // The tag is how onSelectValue in the activity learns which type was tapped.
    viewHolder.itemView.setTag(item);

    // Both branches set the visibility because a recycled row keeps the check state from its
    // previous item.
    if (selectedId == item.getId()) {
      viewHolder.check.setVisibility(View.VISIBLE);
    } else {
      viewHolder.check.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Looks up the value text and the check image by id in the row's view.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    public TextView value;
    public ImageView check;

    public ViewHolder(View itemView) {
      super(itemView);
      value = (TextView) itemView.findViewById(R.id.value);
      check = (ImageView) itemView.findViewById(R.id.check);
    }
  }
}
