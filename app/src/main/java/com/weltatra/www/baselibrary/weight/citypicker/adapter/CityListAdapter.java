// Rows of the city picker: the located city, the hot-city grid, then one row per city; a tap reports the city.
package com.weltatra.www.baselibrary.weight.citypicker.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.baselibrary.weight.citypicker.model.City;
import com.weltatra.www.baselibrary.weight.citypicker.model.HotCity;
import com.weltatra.www.baselibrary.weight.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * The header rows are entries of data itself: a LocatedCity entry becomes the locate row, and a
 * HotCity whose isHot() is true becomes the hot grid, which is drawn from hotCities rather than
 * from that entry.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Locate states, as passed to the constructor and updateLocateState. */
    public static final int LOCATING = 123, SUCCESS = 132, FAILURE = 321;
    /**
     * View types; TYPE_LOCATE and TYPE_HOT share one holder layout, a vertical box of chip rows.
     */
    private static final int TYPE_CITY = 0, TYPE_LOCATE = 1, TYPE_HOT = 2;

    private final Context context;
    private List<City> data;
    private final List<HotCity> hotCities;
    private int locateState;
    private LocatedCity located;
    /**
     * locateChanged records a locate update that arrived while the list was scrolling, so
     * onScrollIdle can apply it.
     */
    private boolean autoLocate, locateChanged;
    private InnerListener listener;
    private LinearLayoutManager layoutManager;
    /**
     * Set in onAttachedToRecyclerView; while it is null, locate updates refresh the row at once.
     */
    private RecyclerView recyclerView;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hotCities, int locateState) {
        this.context = context;
        // A null list becomes a new empty list; a given list is kept as passed.
        this.data = data == null ? new ArrayList<>() : data;
        this.hotCities = hotCities == null ? new ArrayList<>() : hotCities;
        this.locateState = locateState;
    }

    /** When true, a tap on the located-city row after a failure calls InnerListener.locate(). */
    public void autoLocate(boolean auto) {
        autoLocate = auto;
    }

    public void setInnerListener(InnerListener listener) {
        this.listener = listener;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void updateData(List<City> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** Shows a new located city and state; while the list scrolls the row is refreshed at onScrollIdle. */
    public void updateLocateState(LocatedCity city, int state) {
        located = city;
        locateState = state;
        // Refreshing mid-scroll is put off: only the flag is set here, and onScrollIdle does the
        // notify later.
        if (recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            locateChanged = true;
        } else {
            refreshLocateRow();
        }
    }

    /**
     * Does nothing unless an update was put off; the flag is cleared before the refresh.
     */
    public void onScrollIdle() {
        if (locateChanged) {
            locateChanged = false;
            refreshLocateRow();
        }
    }

    /** Scrolls so the first city of the given index letter is at the top. */
    public void scrollToSection(String section) {
        if (section == null || layoutManager == null) return;
        // Linear search; the first entry whose section equals the letter wins, and an unknown
        // letter leaves the list where it is.
        for (int i = 0; i < data.size(); i++) {
            if (section.equals(data.get(i).getSection())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private void refreshLocateRow() {
        // Each LocatedCity entry is notified, since no position for it is stored.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof LocatedCity) notifyItemChanged(i);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        City c = data.get(position);
        if (c instanceof LocatedCity) return TYPE_LOCATE;
        // A HotCity entry whose isHot() is false is laid out as a plain city row.
        if (c instanceof HotCity && ((HotCity) c).isHot()) return TYPE_HOT;
        return TYPE_CITY;
    }

    private int dp(float v) {
        // Converts dp to pixels, rounded to nearest, e.g. 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_CITY) {
            TextView tv = new TextView(context);
            tv.setTextSize(15);
            tv.setTextColor(0xFF333333);
            tv.setPadding(dp(16), dp(12), dp(16), dp(12));
            view = tv;
        } else {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(dp(10), dp(6), dp(30), dp(6));
            view = box;
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A plain anonymous holder; the bind code reaches its views only through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        City city = data.get(position);
        int type = getItemViewType(position);
        if (type == TYPE_CITY) {
            ((TextView) holder.itemView).setText(city.getName());
            // The position is read when tapped, not at bind time, so it follows later inserts and
            // moves.
            holder.itemView.setOnClickListener(v -> pick(holder.getAdapterPosition(), city));
            return;
        }
        LinearLayout box = (LinearLayout) holder.itemView;
        // A recycled box still holds its old chips, so they are removed before rebuilding.
        box.removeAllViews();
        if (type == TYPE_LOCATE) {
            // Once updateLocateState has supplied a city, that city is shown in place of the entry
            // in data.
            LocatedCity shown = located != null ? located : (LocatedCity) city;
            LinearLayout row = addRow(box);
            TextView chip = addChip(row, shown.getName());
            // Two invisible chips limit the single chip to a third of the row, the same width as a
            // hot-grid column.
            addChip(row, "").setVisibility(View.INVISIBLE);
            addChip(row, "").setVisibility(View.INVISIBLE);
            chip.setOnClickListener(v -> {
                // locateState is read when tapped: after SUCCESS the tap picks the city; after
                // FAILURE, with autoLocate on and a listener set, it switches to LOCATING and asks
                // for a new locate; otherwise, e.g. while LOCATING, the tap does nothing.
                if (locateState == SUCCESS) {
                    pick(holder.getAdapterPosition(), shown);
                } else if (locateState == FAILURE && autoLocate && listener != null) {
                    locateState = LOCATING;
                    listener.locate();
                }
            });
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < hotCities.size(); i++) {
            // Starts a new row every third city, e.g. 7 hot cities make rows of 3, 3 and 1.
            if (i % 3 == 0) row = addRow(box);
            HotCity hot = hotCities.get(i);
            addChip(row, hot.getName()).setOnClickListener(v -> pick(holder.getAdapterPosition(), hot));
        }
        // pad the last row so its chips keep the grid width
        for (int i = hotCities.size(); i % 3 != 0; i++) addChip(row, "").setVisibility(View.INVISIBLE);
    }

    private LinearLayout addRow(LinearLayout box) {
        LinearLayout row = new LinearLayout(context);
        box.addView(row);
        return row;
    }

    private TextView addChip(LinearLayout row, String text) {
        TextView chip = new TextView(context);
        chip.setText(text);
        chip.setTextSize(14);
        chip.setTextColor(0xFF333333);
        chip.setGravity(Gravity.CENTER);
        chip.setSingleLine(true);
        chip.setPadding(dp(4), dp(8), dp(4), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF5F5F5);
        bg.setCornerRadius(dp(4));
        chip.setBackground(bg);
        // Zero width with weight 1 shares the row equally among its chips, the invisible ones
        // included.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp.setMargins(dp(6), dp(6), dp(6), dp(6));
        row.addView(chip, lp);
        return chip;
    }

    private void pick(int position, City city) {
        // Without a listener, taps are dropped.
        if (listener != null) listener.dismiss(position, city);
    }
}
