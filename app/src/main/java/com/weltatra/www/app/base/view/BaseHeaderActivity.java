/*
 * Base for activities whose page has a header bar. getLayoutId is fixed to the header page, and
 * initData inflates the subclass's getContentLayoutId layout into the state container. It then
 * binds the header title, back control and menu container before calling initHeader. Title changes
 * and the title helpers write to the header title, and the menu helpers append wrap-content views
 * to the menu container in call order.
 */
package com.weltatra.www.app.base.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatra.www.app.R;
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil;

public abstract class BaseHeaderActivity extends BaseActivity {

    private TextView titleView2;
    private LinearLayout menuContainer;

    protected abstract void initHeader();

    @Override
    protected final void initData(Bundle savedInstanceState) {
        // Inflating with a root attaches the content layout as a child of the state container;
        // getView caches the container for later calls.
        View.inflate(this, getContentLayoutId(), (ViewGroup) getView(R.id.activity_base_state_container));
        titleView2 = getView(R.id.base_tv_title);
        getView(R.id.header_tv_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        menuContainer = getView(R.id.base_menu_container);
        initHeader();
    }

    protected abstract int getContentLayoutId();

    @Override
    protected final int getLayoutId() {
        return R.layout.base_page_with_header;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // The superclass also tries its own title view, so both title views receive the same
        // label; app_name and empty labels are skipped.
        super.onTitleChanged(title, color);
        //设为 Activity label 为默认标题
        if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, getString(R.string.app_name))) {
            setHeaderTitle(title.toString());
        }
    }

    protected void setHeaderTitleRes(int resId) {
        setHeaderTitle(getString(resId));
    }

    protected void setHeaderTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // titleView2 is bound only in initData, so this works only after that.
        titleView2.setText(title);
    }

    protected String getTitleText() {
        return titleView2.getText().toString();
    }

    /**
     * 添加文字
     */
    protected TextView addMenuText(String content, View.OnClickListener listener) {
        TextView textView = new TextView(this);
        textView.setText(content);
        // The 14 is converted by DensityUtil and then applied as raw pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.toPixels(this, 14.0f));
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(listener);
        addMenuView(textView);
        return textView;
    }

    /**
     * 在标题添加文字
     *
     * @param title    文字
     * @param textSize 文字大小
     * @param bgId     背景
     * @param marginH  左右的内边距
     * @param marginV  上下的内边距
     */
    protected TextView addMenuText(String title, float textSize, int textColor, Drawable bgId,
                                   int marginH, int marginV, View.OnClickListener listener) {
        TextView textView = new TextView(this);
        textView.setText(title);
        // Unlike the other overload, textSize is applied as raw pixels without conversion; marginH
        // and marginV become left/right and top/bottom padding.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setBackground(bgId);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(marginH, marginV, marginH, marginV);
        textView.setOnClickListener(listener);
        addMenuView(textView);
        return textView;
    }

    /**
     * 添加图片
     */
    protected ImageView addMenuIcon(int imageId, View.OnClickListener listener) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(imageId);
        imageView.setOnClickListener(listener);
        addMenuView(imageView);
        return imageView;
    }


    private void addMenuView(View view) {
        // Each menu view gets wrap-content size and is appended after any earlier ones.
        view.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        menuContainer.addView(view);
    }

    protected void hideMenu() {
        // Hides the whole container; the views added to it stay in place.
        menuContainer.setVisibility(View.GONE);
    }
}
