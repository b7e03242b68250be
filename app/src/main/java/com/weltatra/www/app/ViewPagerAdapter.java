/*
 * Feeds a ViewPager one inflated label page per list entry. The list only sets the page count,
 * because each page's text is built from its position. Each page claims 0.3 of the pager width, so
 * about three pages show side by side.
 */
package com.weltatra.www.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> items;

    public ViewPagerAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.system_itme_layout, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        // The label is the fixed prefix plus the index, so position 2 shows 系统2; the strings in
        // items are never read here.
        tvName.setText("系统" + position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity because instantiateItem returns the very view it added to
        // the container.
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        return 0.3f;
    }
}
