/*
 * A menu row that inflates its own layout into this LinearLayout and fills in the title and icon
 * from XML attributes; the setters let code change them afterwards.
 */
package com.weltatra.www.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatra.www.app.R;

public class MineMenuItemView extends LinearLayout {
    private TextView title;
    private ImageView icon;

    public MineMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // attachToRoot true makes this view the parent, so the returned view is this one and the
        // lookups search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_menu_releative_layout, this, true);
        icon = view.findViewById(R.id.iv_item_pic);
        title = view.findViewById(R.id.tv_menu_name);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineMenuItemView);
        if (array != null) {
            // Indexes 1 and 0 are positions in the R.styleable.MineMenuItemView array, so
            // reordering its attributes changes what is read.
            String menuName = array.getString(1);
            setItemTitle(menuName);
            // -1 marks a missing icon attribute, which leaves the layout's own image in place.
            int iconId = array.getResourceId(0, -1);
            if (iconId != -1) {
                setItemPic(iconId);
            }
            array.recycle();
        }


    }

    public void setItemTitle(String itemTitle) {
        title.setText(itemTitle);

    }

    public void setItemPic(int iconId) {
        icon.setImageResource(iconId);
    }
}
