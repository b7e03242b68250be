/*
 * Base screen for activities. It installs a shared shell layout with a back button and a state
 * area, nests each subclass's layout inside that shell, and runs the subclass hooks in a fixed
 * order. onCreate sets the shell, binds its views and registers with ViewManager. Unless
 * shouldInitLayout returns false, it then locks portrait, appends getLayoutId's layout, sets up
 * the status bar and calls initData, initViews and initEvents. Each lifecycle callback is
 * forwarded to an optional LifecycleListener, and clicks on views passed to setOnClick go to
 * processClick. A touch outside a focused EditText moves focus to the root layout.
 */
package com.weltatra.www.app.base.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.weltatra.www.app.R;
import com.weltatra.www.app.util.InputMethodLeakFix;
import com.weltatra.www.baselibrary.base.view.ViewManager;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends RxFragmentActivity implements
        View.OnClickListener {

    /**
     * Values accepted by setState; any other value is ignored by its switch.
     */
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_SHOWN = 1;
    protected Context context;
    protected TextView titleView;// 标题
    LinearLayout rootLayout;
    View stateLayout;
    FrameLayout stateContainer;
    ImageView backButton;
    /**
     * Id-to-view cache used by getView; it exists only between onCreate and onDestroy.
     */
    private SparseArray<View> viewCache;
    public LifecycleListener lifecycleListener;
    public ReloadListener reloadListener;
    public ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass directly because the overridden setContentView only appends to
        // rootLayout, which is still null here, so the shell itself would never be set.
        super.setContentView(R.layout.activity_base);
        // Only a listener already set at this point receives onInitBundle; this call also fills
        // the context field.
        initBundle(savedInstanceState);
        bindViews();
        ViewManager.Companion.getInstance().addActivity(this);
        viewCache = new SparseArray<>();
        // Returning here skips orientation, the subclass layout, the status bar setup and all
        // three init hooks, leaving only the empty shell.
        if (!shouldInitLayout()) {
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Goes through the override below, so the subclass layout is appended to rootLayout with
        // match-parent size.
        setContentView(getLayoutId());
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true,0.2f);
        immersionBar.init();
        initData(savedInstanceState);
        initViews();
        initEvents();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, the orientation request is dropped
        // entirely; every other case passes it through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucent()){

        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    protected boolean shouldInitLayout() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    public void bindViews() {
        rootLayout = (LinearLayout) findViewById(R.id.activity_base_root);
        stateLayout = findViewById(R.id.activity_base_state_layout);
        stateContainer = findViewById(R.id.activity_base_state_frame);
        backButton = findViewById(R.id.activity_base_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // The activity label becomes the title unless it is empty or equals app_name; setTitleText
        // then does nothing while titleView is null.
        super.onTitleChanged(title, color);
        //设为 Activity label 为默认标题
        if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, getString(R.string.app_name))) {
            setTitleText(title.toString());
        }
    }

    protected void setTitleText(String title) {
        if (TextUtils.isEmpty(title) || titleView == null) {
            return;
        }
        titleView.setText(title);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the layout's own root size attributes are replaced by the
        // match-parent params below.
        View contentView = getLayoutInflater().inflate(layoutResID, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Before bindViews has run, rootLayout is null and the inflated view is simply discarded.
        if (rootLayout != null) {
            rootLayout.addView(contentView, params);
        }
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void initEvents();

    protected abstract int getLayoutId();

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    protected void initBundle(Bundle bundle) {
        if (lifecycleListener != null) {
            lifecycleListener.onInitBundle(bundle);
        }
        context = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (lifecycleListener != null) {
            lifecycleListener.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: leak fix, listener onDestroy (a presenter drops its references there),
        // cache cleared, ViewManager removal, super.onDestroy, then the status bar helper is
        // destroyed last.
        InputMethodLeakFix.fixInputMethodLeak(this);
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
        if (viewCache != null) {
            viewCache.clear();
            viewCache = null;
        }
        System.gc();
        ViewManager.Companion.getInstance().finishActivity(this);
        super.onDestroy();
        if(immersionBar!=null){
            immersionBar.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    protected abstract void processClick(View v);

    public <E extends View> void setOnClick(E view) {
        view.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E getView(int id) {
        // The first call for an id runs findViewById and stores the result; later calls return the
        // stored view. A lookup that finds nothing stores null, so it is retried next time. A
        // wrong type parameter fails with ClassCastException at the caller's assignment.
        View view = viewCache.get(id);
        if (null == view) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return (E) view;

    }

    public void setState(int state) {
        // Only stateLayout's visibility is checked, and the container follows it. If stateLayout
        // is INVISIBLE, neither case changes anything.
        switch (state) {
            case STATE_HIDDEN:
                if (stateLayout.getVisibility() == View.VISIBLE) {
                    stateLayout.setVisibility(View.GONE);
                    stateContainer.setVisibility(View.GONE);
                }
                break;
            case STATE_SHOWN:
                if (stateLayout.getVisibility() == View.GONE) {
                    stateLayout.setVisibility(View.VISIBLE);
                    stateContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void setReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always finishes with the left_in/right_out animation and consumes the
        // event, so onBackPressed is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN outside the focused EditText, the root is made focusable and takes focus,
        // pulling focus off the text field; the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                assert v != null;
                rootLayout.setClickable(true);
                rootLayout.setFocusable(true);
                rootLayout.setFocusableInTouchMode(true);
                rootLayout.requestFocusFromTouch();
            }
            return super.dispatchTouchEvent(ev);
        }
        // Non-down events go straight to the window and then to onTouchEvent, the same route the
        // Activity's own dispatch takes.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    public boolean isTouchOutside(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            // Compares the touch point with the EditText's window bounds, treating the edges as
            // outside. Example: a field at left 100, top 200, size 300×50 spans x 100–400 and y
            // 200–250. A touch at (150,220) gives false; a touch at (50,220) gives true. A null
            // view or any non-EditText gives false.
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            //判断是否点击的是输入框和软键盘区域
            boolean tag = (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
            return !tag;
        }
        return false;
    }

    /**
     * Callback type stored through setReloadListener.
     */
    public interface ReloadListener {
        void onReload();
    }

    /**
     * 判断app是否为透明状态
     */
    private boolean isTranslucent() {
        // Reads the internal Window styleable ids by reflection, resolves them against this
        // activity's theme, and asks the hidden static ActivityInfo.isTranslucentOrFloating. Any
        // reflection failure is printed and yields false, so the orientation is then applied
        // normally.
        boolean translucentStatus = false;
        try {
            TypedArray typedArray;
            Class<?> windowClassOrc = Class.forName("com.android.internal.R$styleable");
            Field fieldWindow = windowClassOrc.getField("Window");
            int[] windowRStyleableId = (int[]) fieldWindow.get(null);
            typedArray = obtainStyledAttributes(windowRStyleableId);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            translucentStatus = (boolean) m.invoke(null, typedArray);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucentStatus;
    }
}
