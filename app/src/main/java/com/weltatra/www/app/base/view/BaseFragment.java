/*
 * Base fragment that inflates its layout once per instance while caching is on, running initViews
 * and initListeners on each fresh inflate. It then loads data either immediately in onViewCreated
 * or lazily once the fragment is visible. Lazy loading needs both isPrepared and isLazyPending to
 * be true. onViewCreated sets the pending flag, and each visibility change retries through
 * onVisible. isPrepared is not set here; subclasses must set it for a lazy load to reach loadData.
 * Lifecycle callbacks are forwarded to an optional LifecycleListener, and the navigate helpers
 * start BaseActivity subclasses from the host activity.
 */
package com.weltatra.www.app.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    public LifecycleListener lifecycleListener;
    protected Context context;
    protected boolean isPrepared;// 标志位，标志已经初始化完成。
    protected boolean isVisible;// 是否可见状态
    protected boolean isLazyPending;// 是否允许懒加载
    protected View rootView;
    protected boolean isDataLoaded;// 是否已加载数据，设置加载一次

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            context = getContext();
        }
    }

    /**
     * 实现Fragment数据的缓加载<br>
     * setUserVisibleHint()先于onCreateView()运行初始isVisibleToUser为false<br>
     * 每次Fragment进行切换都会回调setUserVisibleHint方法.<br>
     * viewpage+fragment情况下，setUserVisibleHint会先被调用。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible retries the lazy load each time; this has no effect once the pending
        // flag is cleared.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // With caching on, the first root view is reused, so initViews, loadData and initListeners
        // run once per instance. Data loading starts from onViewCreated.
        if (!isCacheEnabled() || rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initViews();
            // A fresh inflate resets the flag so onViewCreated loads data for the new view; a
            // reused cached view keeps it true and skips reloading.
            isDataLoaded = false;
            initListeners();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after the first load attempt, so a recreated view on the same cached instance does
        // not load again.
        if (isDataLoaded) {
            return;
        }
        if (isLazyLoadEnabled()) {
            // The flag is marked loaded even though loadData may wait. Example: if isPrepared is
            // false now, pending stays true; a later onVisible with isPrepared true calls loadData
            // once and clears pending.
            isLazyPending = true;
            isDataLoaded = true;
            lazyLoad();
        } else {
            isDataLoaded = true;
            loadData();
        }
    }

    /**
     * 不可见
     */
    protected void onInvisible() {
    }

    /**
     * 可见
     */
    protected void onVisible() {
        lazyLoad();
    }

    private void lazyLoad() {
        if (isPrepared && isLazyPending) {
            // Cleared before loadData, so later visibility changes never trigger a second load.
            isLazyPending = false;
            loadData();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void loadData();

    protected boolean isCacheEnabled() {
        return true;
    }

    protected boolean isLazyLoadEnabled() {
        return true;
    }

    @SuppressWarnings("unchecked")
    protected <T> T findView(int id) {
        // Searches only inside rootView, so it works only after onCreateView; the unchecked cast
        // fails at the caller on a type mismatch.
        return (T) rootView.findViewById(id);
    }

    // 生命周期的回调
    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        }
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
        // Detaches the retained rootView from its old parent. When it has no parent, the resulting
        // exception is swallowed.
        if (rootView != null) {
            try {
                ((ViewGroup) (rootView.getParent())).removeView(rootView);
            } catch (Exception e) {

            }
        }
        super.onDestroy();
    }

    public boolean isActivityFinishing() {
        return getActivity().isFinishing();
    }

    public void navigateTo(Class<? extends BaseActivity> targetActivityCls) {
        // The intent is built from the host activity, so these helpers need the fragment to be
        // attached.
        startActivity(new Intent(getActivity(), targetActivityCls));
    }

    public void navigateWithStringExtra(Class<? extends BaseActivity> targetActivityCls, String key,
                                        String value) {
        Intent intent = new Intent(getActivity(), targetActivityCls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void navigateWithIntExtra(Class<? extends BaseActivity> targetActivityCls, String key,
                                     int value) {
        Intent intent = new Intent(getActivity(), targetActivityCls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void navigateForResult(Class<? extends BaseActivity> targetActivityCls, int requestCode) {
        startActivityForResult(new Intent(getActivity(), targetActivityCls), requestCode);
    }
}
