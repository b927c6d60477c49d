/*
 * Shows a list of picker choices whose element type varies with the request. Each row takes its
 * label from whichever model type the item is, or from an Integer or a plain String. The caller
 * supplies the row layout, and the path string decides whether pool values also get an info icon.
 * Each bound item is stored as the row view's tag, so whoever handles row clicks can read back the
 * chosen object.
 */
package com.selmetia.flipr.features.valuepickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.model.PoolValue;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.model.Stock;
import com.selmetia.flipr.model.TimelineType;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public class ValuePickerAdapter extends RecyclerView.Adapter<ValuePickerAdapter.ViewHolder> {

    /**
     * Elements may be any of the types tested in onBindViewHolder; an item of any other type
     * leaves the row label as it was.
     */
    private List<?> items;
    private int itemLayout;
    /**
     * Compared case-insensitively against the pool mode path string; a null path just means no
     * info icon.
     */
    String path;

    public ValuePickerAdapter(List<?> items, int itemLayout, String path) {
        this.items = items;
        this.itemLayout = itemLayout;
        this.path= path;
    }

    @Override
    public ValuePickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must contain views with the ids value, check and location, because
        // binding calls methods on all three.
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ValuePickerAdapter.ViewHolder holder, int position) {

        Object item = items.get(position);
        // The location icon is hidden first, so a recycled row shows it only when the new item is
        // a String.
        holder.location.setVisibility(View.GONE);

        if (item instanceof PoolValue) {
            holder.value.setText(((PoolValue) item).getName());
            Context context = App.getAppComponent().getContext();
            // Only in the pool mode list does a pool value get the info icon, turned 180 degrees
            // and tagged with the item so a tap on the icon can find its value. The item's id is
            // also overwritten with its list position, so the third row gets id 2.
            if(path != null && path.equalsIgnoreCase(context.getResources().getString(R.string.pool_path_mode))){
                holder.check.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.info_blue));
                holder.check.setVisibility(View.VISIBLE);
                holder.check.setRotation(180);
                holder.check.setTag(item);
                ((PoolValue) item).setId(position);
            }
        } else if (item instanceof Product.ProductType) {
            holder.value.setText(((Product.ProductType) item).getName());
        } else if (item instanceof Stock) {
            holder.value.setText(((Stock) item).getProduct().getName());
        } else if (item instanceof Product.Brand) {
            holder.value.setText(((Product.Brand) item).getName());
        }else if (item instanceof Product.Conditioning) {
            holder.value.setText(((Product.Conditioning) item).getName());
        }else if (item instanceof Product.ApplicationMethod) {
            holder.value.setText(((Product.ApplicationMethod) item).getName());
        }else if (item instanceof Product.ConditioningUnit) {
            holder.value.setText(((Product.ConditioningUnit) item).getName());
        }else if (item instanceof TimelineType) {
            holder.value.setText(((TimelineType) item).getName());
        }else if (item instanceof Product.DoseUnit) {
            holder.value.setText(((Product.DoseUnit) item).getName());
        }else if (item instanceof Integer) {
            holder.value.setText(String.valueOf(item));
        }else if (item instanceof String){
            holder.value.setText((String)item);
            // Plain String items are the only ones that show the location icon.
            holder.location.setVisibility(View.VISIBLE);
        }else if (item instanceof AutocompletePrediction){
            // Passing null asks the Places library for the full text without style spans, so the
            // row gets plain text.
            String string = ((AutocompletePrediction)item).getFullText(null).toString();
            holder.value.setText(string);
        }

        // Tagging the whole row with its item lets a click handler get the chosen object without
        // keeping its own copy of the list.
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the three row views once per holder so binding does not repeat the id lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView value;
        public ImageView check, location;

        public ViewHolder(View itemView) {
            super(itemView);
            value =  itemView.findViewById(R.id.value);
            check =  itemView.findViewById(R.id.check);
            location =  itemView.findViewById(R.id.location);
        }
    }
}
