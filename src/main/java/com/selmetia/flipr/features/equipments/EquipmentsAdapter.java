/*
 * Adapts the activity's mixed list to a single row layout. A String item shows as a category
 * header, and an Equipment item shows as a name with a switch whose state reflects the selected
 * list. Both lists are held by reference, so the owner changes them and then calls
 * notifyDataSetChanged.
 */
package com.selmetia.flipr.features.equipments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.model.EquipmentCategory;

import java.util.List;

public class EquipmentsAdapter extends RecyclerView.Adapter<EquipmentsAdapter.ViewHolder> {

    private List<?> items;
    private List<EquipmentCategory.Equipment> selectedItems;
    /**
     * One layout serves both headers and equipment rows and no view types are used, so each bind
     * must set visibility for both parts.
     */
    private int itemLayout;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView value;
        public TextView header;
        public Switch checkBox;

        public LinearLayout equipmentCell;

        public ViewHolder(View v) {
            super(v);
            value = (TextView) v.findViewById(R.id.value);
            checkBox = (Switch) v.findViewById(R.id.checkbox);
            header = (TextView) v.findViewById(R.id.header);
            equipmentCell = (LinearLayout) v.findViewById(R.id.equipment_cell);
        }
    }

    public EquipmentsAdapter(List<?> items, List<EquipmentCategory.Equipment> selectedItems, int itemLayout) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.itemLayout = itemLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(itemLayout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // In [A, x, y], position 0 binds header A and position 1 binds row x.
        Object item = items.get(position);

        if (item instanceof String) {
            holder.header.setText((String) item);
            holder.header.setVisibility(View.VISIBLE);
            holder.equipmentCell.setVisibility(View.GONE);
        }
        else if (item instanceof EquipmentCategory.Equipment) {
            holder.value.setText(((EquipmentCategory.Equipment) item).name);
            holder.header.setVisibility(View.GONE);
            holder.equipmentCell.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);

            // The checked state is set on every bind because a recycled holder keeps the previous
            // row's state.
            holder.checkBox.setChecked(contains(selectedItems, (EquipmentCategory.Equipment) item));
        }

        // The tag tells the switch handler which Equipment was toggled; header rows get their
        // String as tag.
        holder.checkBox.setTag(item);
    }

    /**
     * Linear scan comparing ids that does not stop at the first match, so each row costs one pass
     * over the whole selected list. An empty list gives false.
     */
    private boolean contains(List<EquipmentCategory.Equipment> founds, EquipmentCategory.Equipment equipment) {
        boolean contains = false;
        for(EquipmentCategory.Equipment e: founds) {
            if (e.id == equipment.id) {
                contains = true;
            }
        }

        return contains;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
