/*
 * Base presenter that holds a view and a host activity or fragment through weak references. It
 * registers itself as the host's LifecycleListener, so the host's onDestroy clears both
 * references. It also shows and dismisses one LoadingDialog built from the host's context. Its
 * other lifecycle callbacks are empty hooks for subclasses.
 */
package com.weltatra.www.app.base.view;

import android.content.Context;
import android.os.Bundle;

import com.weltatra.www.baselibrary.weight.LoadingDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BasePresenter<V, T> implements LifecycleListener {
    protected Reference<V> viewRef;
    protected Reference<T> targetRef;
    /**
     * getView and getTarget read the weak references, while these fields keep the objects bound at
     * construction and are not cleared by onDestroy.
     */
    protected V view;
    protected T target;
    private LoadingDialog loadingDialog;

    public BasePresenter() {}

    public BasePresenter(V view, T targetFragOrAct) {
        bindView(view);
        bindTarget(targetFragOrAct);
        // Only BaseActivity or BaseFragment hosts are registered, and a host keeps a single
        // listener, so this replaces any listener set earlier.
        registerLifecycle(targetFragOrAct);
    }

    private void registerLifecycle(T targetFragOrAct) {
        if (getTarget() != null) {
            if (targetFragOrAct instanceof BaseActivity) {
                ((BaseActivity) getTarget()).setLifecycleListener(this);
            } else if (targetFragOrAct instanceof BaseFragment) {
                ((BaseFragment) getTarget()).setLifecycleListener(this);
            }
        }
    }

    private void bindView(V view) {
        viewRef = new WeakReference<>(view);
        this.view = viewRef.get();
    }

    private void bindTarget(T target) {
        targetRef = new WeakReference<>(target);
        this.target = targetRef.get();
    }

    private void clearViewRef() {
        // Runs only if the referent still exists; if it was already collected, the reference stays
        // but get returns null, which gives the same result in getView.
        if (isViewAlive()) {
            viewRef.clear();
            viewRef = null;
        }
    }

    private void clearTargetRef() {
        if (isTargetAlive()) {
            targetRef.clear();
            targetRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public T getTarget() {
        return targetRef == null ? null : targetRef.get();
    }

    public boolean isViewAlive() {
        final boolean isAlive = viewRef != null && viewRef.get() != null;
        return isAlive;
    }

    public boolean isTargetAlive() {
        final boolean isAlive = targetRef != null && targetRef.get() != null;
        return isAlive;
    }

    @Override
    public void onDestroy() {
        clearViewRef();
        clearTargetRef();
    }

    protected void showDefaultLoading() {
        showLoadingDialog(null);
    }

    protected void showLoadingDialog(String msg) {
        if (getTarget() != null) {
            Context context = null;
            if (getTarget() instanceof BaseActivity) {
                context = (BaseActivity) getTarget();
            } else if (getTarget() instanceof BaseFragment) {
                context = ((BaseFragment) getTarget()).getContext();
            }
            // The dialog is created once and reused until dismissLoadingDialog nulls it. For a
            // host that is neither type, the context passed here is null.
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        // Dismisses only a dialog that is showing; dropping the instance means the next show
        // builds a new dialog.
        if (getTarget() != null && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void onInitBundle(Bundle bundle) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
