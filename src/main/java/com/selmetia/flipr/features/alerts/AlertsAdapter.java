/*
 * Lists alert steps as numbered rows joined by grey connector bars, optionally followed by one
 * footer row. The footer depends on the viewType given to the constructor: 0 adds a row with OK
 * and skip buttons, 2 adds a row with the shop's locomotion and satisfaction texts and icons, and
 * 1 adds no footer. getItemCount decides whether the footer position exists, getItemViewType marks
 * it, onCreateViewHolder picks its layout and holder, and onBindViewHolder styles whichever holder
 * type it receives. Inside each step's text, matches of a string resource become a link through
 * addLink.
 */
package com.selmetia.flipr.features.alerts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.model.Shop;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlertsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> items;
    private int itemLayout;
    /**
     * Footer mode chosen by the caller: 0 for the button footer, 2 for the shop footer, 1 for
     * none; any other value still adds a footer position, which is then inflated with itemLayout
     * and left unbound.
     */
    private int viewType;
    /**
     * View type returned for the footer position; step rows keep the superclass default of 0, so
     * the two types never collide.
     */
    private final int FOOTER_VIEW = 1;
    private Shop shop;

    public AlertsAdapter(List<String> items, int itemLayout, int viewType, Context context, Shop shop) {

        this.items = items;
        this.shop = shop;
        this.itemLayout = itemLayout;
        this.viewType = viewType;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {

        // The footer sits one past the last step, e.g. with three steps position 3 is the footer.
        if (position == items.size()) {
            return FOOTER_VIEW;
        }

        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Footer holders are only built for modes 0 and 2; every other request, including the type
        // 0 step rows, falls through to the step layout.
        if (viewType == FOOTER_VIEW && this.viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alerts_steps_footer, parent, false);
            FooterViewHolder vh = new FooterViewHolder(v);
            return vh;
        } else if (viewType == FOOTER_VIEW && this.viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alerts_steps_footer_shop, parent, false);
            ShopViewHolder vh = new ShopViewHolder(v);
            return vh;
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);

        ViewHolder itemViewHolder = new ViewHolder(v);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The position check keeps the footer position, which has no list entry, away from
        // items.get even when it was inflated as a step ViewHolder.
        if (position < items.size() && (holder instanceof ViewHolder)) {
            final ViewHolder itemViewHolder = (ViewHolder) holder;

            String item = items.get(position);

            // Steps are shown 1-based: position 0 displays "1".
            itemViewHolder.nbStep.setText("" + (position + 1));
            itemViewHolder.value.setText(item);

            // Converts 2 dp to pixels for the badge outline and rounds it, e.g. 6 px at a density
            // of 3.
            float borderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, App.appComponent.getContext().getResources().getDisplayMetrics()));

            // A large corner radius with a solid fill and a grey stroke draws the step number as a
            // rounded badge; a new drawable is created on each bind.
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(100);
            border.setColor(Color.BLACK);
            border.setStroke((int) borderWidth, 0xFF888888);

            itemViewHolder.nbStep.setBackground(border);
            itemViewHolder.topBar.setBackgroundColor(0xFF888888);
            itemViewHolder.bottomBar.setBackgroundColor(0xFF888888);
            // Reset to visible because holders are recycled: a holder that last showed the final
            // step had this bar hidden below.
            itemViewHolder.bottomBar.setVisibility(View.VISIBLE);

            // The string resource text is compiled as a regex, and every match in the step text
            // becomes a link to the fixed video address.
            addLink(itemViewHolder.value, App.getInstance().getResources().getString(R.string.video_key), "https://youtu.be/D_h5jIhm-3U");
            itemViewHolder.value.setLinkTextColor(ContextCompat.getColor(App.appComponent.getContext(), R.color.dashboard_status_perfect));

            // Only the last step hides its lower connector, e.g. position 2 of three steps, so the
            // chain ends at that row.
            if (position == items.size() - 1) {
                itemViewHolder.bottomBar.setVisibility(View.GONE);
            }

        } else if (holder instanceof FooterViewHolder) {
            // Both footer buttons get pill-shaped backgrounds: OK in the dashboard_status_perfect
            // colour, skip in the grey_white colour.
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(100);
            border.setColor(ContextCompat.getColor(App.appComponent.getContext(), R.color.dashboard_status_perfect));
            FooterViewHolder f = (FooterViewHolder) holder;
            f.okButton.setBackground(border);

            GradientDrawable border2 = new GradientDrawable();
            border2.setCornerRadius(100);
            border2.setColor(ContextCompat.getColor(App.appComponent.getContext(), R.color.grey_white));
            f.skipButton.setBackground(border2);

        } else if (holder instanceof ShopViewHolder) {
            ShopViewHolder s = (ShopViewHolder) holder;

            // Texts and icon sources come from the Shop passed to the constructor; Glide loads
            // each icon into its ImageView.
            s.locomotion.setText(shop.locomotion);
            s.satisfaction.setText(shop.satisfaction);

            Glide
                    .with(App.appComponent.getContext())
                    .load(shop.satisfactionIcon)
                    .into(s.satisfactionIcon);

            Glide
                    .with(App.appComponent.getContext())
                    .load(shop.locomotionIcon)
                    .into(s.locomotionIcon);
        }

    }

    @Override
    public int getItemCount() {

        // Mode 1 has no footer row, so the count is just the steps; e.g. four steps give 4 rows in
        // mode 1 and 5 in every other mode.
        if (viewType == 1) {
            return items.size();
        }

        // extra +1 for footer
        return items.size() + 1;
    }

    /**
     * Holder for one step row; it looks up the number badge, the step text and the two connector
     * bars in the inflated item layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemBlock;
        public TextView nbStep;
        public TextView value;
        public View topBar;
        public View bottomBar;
        public View afterBar;

        public ViewHolder(View view) {
            super(view);
            nbStep = (TextView) view.findViewById(R.id.nb_step);
            value = (TextView) view.findViewById(R.id.value);
            topBar = view.findViewById(R.id.top_bar);
            bottomBar = view.findViewById(R.id.bottom_bar);
        }
    }

    /**
     * Holder for the button footer; this adapter styles only okButton and skipButton.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout skipButton;
        public LinearLayout okButton;
        public LinearLayout shopButton;
        public LinearLayout shopBlock;

        public FooterViewHolder(View view) {
            super(view);
            okButton = (LinearLayout) view.findViewById(R.id.close_alert);
            skipButton = (LinearLayout) view.findViewById(R.id.skip);
            shopButton = (LinearLayout) view.findViewById(R.id.shop_button);
            shopBlock = (LinearLayout) view.findViewById(R.id.shop_block);
        }
    }

    /**
     * Holder for the shop footer, filled from the Shop fields in onBindViewHolder.
     */
    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        public TextView locomotion;
        public ImageView locomotionIcon;
        public TextView satisfaction;
        public ImageView satisfactionIcon;

        public ShopViewHolder(View view) {
            super(view);
            locomotion = (TextView) view.findViewById(R.id.locomotion);
            locomotionIcon = (ImageView) view.findViewById(R.id.locomotion_icon);
            satisfaction = (TextView) view.findViewById(R.id.satisfaction);
            satisfactionIcon = (ImageView) view.findViewById(R.id.satisfaction_icon);
        }
    }

    // Every match of the pattern links to the given url
    public static void addLink(TextView textView, String pattern, final String url) {
        // Returning url regardless of the match is what lets the visible text differ from the link
        // target.
        Linkify.TransformFilter filter = new Linkify.TransformFilter() {
            public final String transformUrl(final Matcher match, String matchedText) {
                return url;
            }
        };
        // The pattern string is compiled as a regular expression, so special characters in it
        // change what gets matched.
        Linkify.addLinks(textView, Pattern.compile(pattern), null, null, filter);
    }
}
