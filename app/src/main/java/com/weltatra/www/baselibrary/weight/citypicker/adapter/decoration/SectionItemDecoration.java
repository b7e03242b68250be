// Draws a grey title bar (index letter, or "当前定位城市" / "热门城市") above the first row of each section of the city list.
package com.weltatra.www.baselibrary.weight.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.baselibrary.weight.citypicker.model.City;
import com.weltatra.www.baselibrary.weight.citypicker.model.HotCity;
import com.weltatra.www.baselibrary.weight.citypicker.model.LocatedCity;

import java.util.List;

/**
 * A section starts at position 0 or wherever a row's getSection() differs from the row above.
 * getItemOffsets reserves a 32dp band above that row, and onDraw fills the band and writes its
 * title. The positions come from the adapter, so data must be the same list the adapter shows.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private List<City> data;
    private final Paint bg = new Paint(), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height, padding;

    public SectionItemDecoration(Context context, List<City> data) {
        this.data = data;
        float d = context.getResources().getDisplayMetrics().density;
        height = (int) (32 * d);
        padding = (int) (16 * d);
        bg.setColor(0xFFF5F5F5);
        text.setColor(0xFF999999);
        text.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The list the adapter now shows, so the titles follow a search. */
    public void setData(List<City> data) {
        this.data = data;
    }

    /**
     * An out-of-range position returns false. This covers RecyclerView.NO_POSITION (-1), which
     * getChildAdapterPosition gives for views that are being removed, so no band or title is made
     * for them. A null list also returns false.
     */
    private boolean startsSection(int pos) {
        return data != null && pos >= 0 && pos < data.size()
                && (pos == 0 || !data.get(pos).getSection().equals(data.get(pos - 1).getSection()));
    }

    /**
     * A hot-marked HotCity uses its own name as the bar title, so whatever name it was built with
     * becomes the hot section's heading. Other cities show their index letter or "#".
     */
    private String title(City c) {
        if (c instanceof LocatedCity) return "当前定位城市";
        if (c instanceof HotCity && ((HotCity) c).isHot()) return c.getName();
        return c.getSection();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top offset is set. The reserved height above each section's first row is what
        // onDraw then paints into.
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? height : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (!startsSection(pos)) continue;
            // The bar is drawn in the band between child.getTop() - height and child.getTop(),
            // inside the parent's horizontal padding.
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, bg);
            // The baseline sits about halfway through the band. For example, at density 3 the band
            // is 96px and the text size 39px, so the baseline is bottom - 28.5 - descent/2.
            c.drawText(title(data.get(pos)), parent.getPaddingLeft() + padding,
                    bottom - (height - text.getTextSize()) / 2 - text.descent() / 2, text);
        }
    }
}
