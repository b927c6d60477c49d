/*
 * Shows a list of Stock entries in a RecyclerView, one row per item, inflated from the layout
 * resource given to the constructor. Binding fills each row's text from the stock's product,
 * animates a progress bar up to the percentage left and tags the delete and edit buttons with the
 * Stock so a click handler can read it back with getTag. The list is stored by reference, not
 * copied, so whoever changes it must notify the adapter.
 */
package com.selmetia.flipr.features.stocks;

import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.model.Stock;

import java.util.List;

public class StocksAdapter extends RecyclerView.Adapter<StocksAdapter.ViewHolder> {


    private List<Stock> items;
    private int itemLayout;

    public StocksAdapter(List<Stock> items, int itemLayout) {
        this.items = items;
        this.itemLayout = itemLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Stock item = items.get(position);

        String stock_product_referencing = App.getAppComponent().getContext().getResources().getString(R.string.stock_product_referencing);
        String stock_product_n = App.getAppComponent().getContext().getResources().getString(R.string.stock_product_n);
        String productName = stock_product_referencing;
        // getProduct() must not be null. The EAN view shows the product's name when it has one;
        // otherwise it shows the stock_product_n text with the EAN appended.
        String productEAN = item.getProduct().getName() != null ? item.getProduct().getName() : stock_product_n + item.getProduct().getEan();

        // The stock_product_referencing text stays as the name unless a brand is set.
        if (item.getProduct().getBrand() != null) {
            productName = item.getProduct().getBrand().getName();
        }

        if (item.getProduct().getProductType() != null) {
            holder.productType.setText(item.getProduct().getProductType().getName());
        } else {
            // Cleared explicitly because a recycled holder still holds the previous row's text.
            holder.productType.setText("");
        }

        holder.productEan.setText(productEAN);
        holder.productName.setText(productName);

        // animate the progress bar from 0 towards the remaining percentage
        ObjectAnimator animation = ObjectAnimator.ofInt(holder.productQuantity, "progress", 0, (int) (item.getPercentageLeft() * 100.0));
        animation.setDuration(700); //in milliseconds
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();


        // A new pill-shaped background is built on each bind, so no two rows share one drawable.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(100f);
        shape.setColor(App.getAppComponent().getContext().getResources().getColor(R.color.new_blue_dark));

        holder.productType.setBackground(shape);

        holder.deleteButton.setTag(item);
        holder.editeButton.setTag(item);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView productType;
        public TextView productEan;
        public TextView productName;
        public ProgressBar productQuantity;
        public ImageView deleteButton;
        public ImageView editeButton;


        public ViewHolder(View itemView) {
            super(itemView);
            productType = itemView.findViewById(R.id.title);
            productEan = itemView.findViewById(R.id.product_ean);
            productName = itemView.findViewById(R.id.product_name);
            productQuantity = itemView.findViewById(R.id.product_quantity);
            deleteButton = itemView.findViewById(R.id.delete_product);
            editeButton = itemView.findViewById(R.id.edit_data);

        }
    }
}
