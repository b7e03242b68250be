/*
 * A settings row that inflates its layout into itself and shows a title, a content text and an
 * optional icon, all initialised from XML attributes. The setters and getItemContent let code
 * update the row and read back the content shown.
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

public class SetMenuItemView extends LinearLayout {

    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;

    public SetMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.set_menu_releative_layout, this, true);
        contentView = view.findViewById(R.id.tv_menu_icon);
        titleView = view.findViewById(R.id.tv_menu_name);
        iconView = view.findViewById(R.id.iv_menu_icon);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SetMenuItemView);
        if (array != null) {
            // Indexes 2, 1 and 0 are positions in the R.styleable.SetMenuItemView array. A missing
            // string attribute yields null, which leaves that text empty.
            String itemTitle = array.getString(2);
            setItemTitle(itemTitle);
            String itemContent = array.getString(1);
            setItemContent(itemContent);
            // The icon is shown unless the attribute is explicitly false.
            boolean isHavePic = array.getBoolean(0, true);
            setItemPic(isHavePic);
            array.recycle();
        }
    }

    public void setItemTitle(String title) {
        titleView.setText(title);
    }

    public void setItemContent(String content) {
        contentView.setText(content);
    }

    public String getItemContent() {
        // Returns the text currently displayed, including any that was set from XML.
        return contentView.getText().toString();
    }

    public void setItemPic(boolean isHavePic) {
        if (isHavePic) {
            iconView.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the row closes up the icon's space.
            iconView.setVisibility(GONE);
        }
    }
}
