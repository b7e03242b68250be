// Stand-in for Banner 1.4 (com.youth.banner), the app's modified fork, not served by Maven Central:
// only the members this app calls. A FrameLayout holding a ViewPager of the loader's image views,
// a small text indicator, auto-play by a Handler loop and page taps reported to OnBannerListener.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private ImageLoader loader;
    private OnBannerListener listener;
    private int style = 1, gravity = Gravity.CENTER_HORIZONTAL, delay = 2000;
    private boolean autoPlay = true, started;

    private final Runnable next = new Runnable() {
        @Override public void run() {
            int n = pages.size();
            if (n > 1) {
                int to = (pager.getCurrentItem() + 1) % n;
                // Wrapping from the last page back to the first jumps there without animation.
                // Banner 1.4 instead pads its pager with copies of the end pages, so auto-play
                // keeps sliding forward across the wrap.
                pager.setCurrentItem(to, to != 0);
                handler.postDelayed(this, delay);
            }
        }
    };

    public Banner(Context context) { this(context, null); }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { showIndicator(); }
        });
    }

    public Banner setOnBannerListener(OnBannerListener listener) { this.listener = listener; return this; }

    /** 0 none, 1 dots, 2 "n/N" number (BannerConfig values). */
    public Banner setBannerStyle(int style) { this.style = style; return this; }

    /** 5 left, 6 centre, 7 right (BannerConfig values). */
    public Banner setIndicatorGravity(int g) {
        gravity = g == 5 ? Gravity.LEFT : g == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) { this.loader = loader; return this; }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }

    public Banner setDelayTime(int delay) { this.delay = delay; return this; }

    /** Replaces the images; a banner already started shows the new ones at once. */
    public void update(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        if (started) start();
    }

    public Banner start() {
        started = true;
        pages.clear();
        Context ctx = getContext();
        for (int i = 0; i < images.size(); i++) {
            View v = loader != null ? loader.createImageView(ctx, 0) : new ImageView(ctx);
            if (loader != null) loader.displayImage(ctx, images.get(i), v, 0);
            final int position = i;
            v.setOnClickListener(view -> { if (listener != null) listener.OnBannerClick(position); });
            pages.add(v);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return pages.size(); }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View v = pages.get(position);
                container.addView(v);
                return v;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | gravity;
        indicator.setLayoutParams(lp);
        showIndicator();
        startAutoPlay();
        return this;
    }

    private void showIndicator() {
        int n = pages.size(), cur = pager.getCurrentItem();
        if (style == 0 || n < 2) { indicator.setText(""); return; }
        if (style == 1) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < n; i++) sb.append(i == cur ? '\u25cf' : '\u25cb');
            indicator.setText(sb);
        } else {
            indicator.setText((cur + 1) + "/" + n);
        }
    }

    private void startAutoPlay() {
        handler.removeCallbacks(next);
        if (started && autoPlay && pages.size() > 1) handler.postDelayed(next, delay);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        int a = ev.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN) handler.removeCallbacks(next);
        else if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) startAutoPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
