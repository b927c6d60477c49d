/*
 * Renders each WaterLevel as a row: its fill as a whole percentage, its date as day, month name
 * and year, and an animated progress bar. The list given to the constructor is held by reference;
 * the owner changes it and notifies the adapter, and this class never changes it. Each row's
 * delete button gets the row's WaterLevel as its tag, which is how the click handler knows which
 * entry to delete.
 */
package com.selmetia.flipr.features.drain;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.selmetia.flipr.model.WaterLevel;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DrainAdapter extends RecyclerView.Adapter<DrainAdapter.ViewHolder> {

    private List<WaterLevel> items;
    private int itemLayout;

    public DrainAdapter(List<WaterLevel> items, int itemLayout) {
        this.items = items;
        this.itemLayout = itemLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WaterLevel drain = items.get(position);

        // fillPercentage is treated as a fraction of one: 0.42 shows as "42 %" and sends the bar
        // to 42.
        float level = drain.fillPercentage;

        // get separated day, month, year from date variable
        Calendar cal = Calendar.getInstance();
        cal.setTime(drain.date);
        // Gives the full month name in the device's default locale, placed between the day number
        // and the year.
        String monthShortName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        // %.0f rounds to a whole number, so 0.666 becomes 66.6 and shows as "67 %".
        holder.drain_percent.setText(new StringBuilder().append(String.format("%.0f", level*100.0)).append(" %").toString());
        holder.date.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)) + " " + monthShortName + " " + String.valueOf(cal.get(Calendar.YEAR)));
        holder.date.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        holder.date_text.setTypeface(Typeface.DEFAULT, Typeface.BOLD);


        // The bar animates from 0 every time a row is bound, including when a row is recycled
        // while scrolling. The int cast truncates, so 0.666 ends at 66 while the text shows 67.
        ObjectAnimator animation = ObjectAnimator.ofInt(holder.draining_percent, "progress", 0, (int)(level*100.0));
        animation.setDuration(700);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();

        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100);
        gd.setColor(Color.WHITE);

        // Set again on every bind so that a recycled row always carries its current item.
        holder.deleteButton.setTag(drain);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up the row's views once per inflated row. date_text is the view with id title.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView drain_percent;
        public TextView date_text;
        public TextView date;
        public ProgressBar draining_percent;
        public ImageView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            date_text = itemView.findViewById(R.id.title);
            drain_percent = itemView.findViewById(R.id.drain_percent);
            draining_percent = itemView.findViewById(R.id.draining_percent);
            deleteButton = itemView.findViewById(R.id.delete_drain);
        }
    }
}
