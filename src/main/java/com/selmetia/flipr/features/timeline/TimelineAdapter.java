/*
 * Lays out timeline entries as a zigzag of alternating left and right cards. getItemViewType gives
 * odd positions type 1 and even positions type 2. onCreateViewHolder inflates the left layout for
 * type 1 and the right layout for anything else. onBindViewHolder fills in the title, the
 * formatted date, the icon and the color bar, stores the entry as the card's tag for
 * TimelineActivity.onEditLog, and hides the connecting line under the last row. The list is held
 * by reference, so changes its owner makes appear after a notify call.
 */
package com.selmetia.flipr.features.timeline;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.selmetia.flipr.R;
import com.selmetia.flipr.model.TimelineData;

import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder> {

    private boolean leftRight = true;
    private List<TimelineData> items;

    private int itemLayoutLeft;
    private int itemLayoutRight;

    public TimelineAdapter(List<TimelineData> items, int itemLayoutLeft, int itemLayoutRight) {
        this.items = items;
        this.itemLayoutLeft = itemLayoutLeft;
        this.itemLayoutRight = itemLayoutRight;
    }


    @Override
    public TimelineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // For example, position 0 gives type 2 and the right layout, and position 1 gives type 1
        // and the left layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutLeft, parent, false);
            leftRight = false;
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRight, parent, false);
            leftRight = true;
            return new ViewHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position % 2 == 0)
            return 2;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(TimelineAdapter.ViewHolder holder, int position) {
        final TimelineData item = items.get(position);


        // Only the last row hides its bottom line. The else branch turns the line back on, because
        // a recycled holder may come from a row where it was hidden.
        if(position == items.size()-1){
            holder.bottomLine.setVisibility(View.GONE);
        } else{
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        holder.title.setText(item.getLog().getTitle());
        holder.title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        // In the pattern, kk is the hour from 1 to 24, so midnight prints as 24:00.
        holder.date.setText(TimeUtils.millis2String(item.getLog().getDate(), "EEE dd MMMM kk:mm"));
        // The card's tag carries the entry to TimelineActivity.onEditLog.
        holder.cardView.setTag(item);
        Glide.with(holder.logo).load(item.getIcon()).into(holder.logo);

        // Same hex rule as the bottom sheet: the stored color has no '#', so one is added before
        // parsing.
        holder.colorLog.setBackgroundColor(Color.parseColor("#"+item.getType().getColor()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView date;
        public TextView title;
        public ImageView colorLog;
        public ImageView editButton;
        public ImageView bottomLine;
        public ImageView logo;

        /**
         * Views are looked up once per holder and reused on every later bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.cardView);
            date = (TextView) itemView.findViewById(R.id.date);
            title = (TextView) itemView.findViewById(R.id.title);
            colorLog = (ImageView) itemView.findViewById(R.id.color_log);
            editButton = (ImageView) itemView.findViewById(R.id.edit_data);
            bottomLine = (ImageView) itemView.findViewById(R.id.bottom_line);
            logo = (ImageView) itemView.findViewById(R.id.logo);
        }
    }
}
