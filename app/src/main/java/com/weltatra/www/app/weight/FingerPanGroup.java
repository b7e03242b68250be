/*
 * A container for a full-screen image pager that lets the user drag its content vertically to
 * dismiss it. onInterceptTouchEvent takes over a single-finger gesture only when it moves mainly
 * downward and the top of the zoomable image is in view. After that, onTouchEvent moves the whole
 * group with the finger and fades the background drawable. On release, a drag beyond a quarter of
 * the height animates the group off screen and reports onDismiss, while a shorter one slides it
 * back and reports onRestore. startX and startY are shared by both touch methods.
 */
package com.weltatra.www.app.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class FingerPanGroup extends FrameLayout {

    private boolean movingUp;
    private int startY, startX;
    private int touchSlop;
    private LayoutScrollListener scrollListener;
    private Drawable backgroundDrawable;
    /**
     * Must be set before a move reaches onInterceptTouchEvent, which casts its first child to the
     * zoomable image view.
     */
    private ShowImagePagerView photoPagerView;

    public FingerPanGroup(Context context) {
        this(context, null);
    }

    public FingerPanGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FingerPanGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    private void initTouchSlop() {
        this.touchSlop = ViewConfiguration.getTouchSlop();
    }

    public void setLayoutScrollListener(LayoutScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setGradualBackground(Drawable background) {
        this.backgroundDrawable = background;
    }

    public void setPhotoAdapter(ShowImagePagerView photoPagerView) {
        this.photoPagerView = photoPagerView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Multi-touch is left to the children, so a pinch zoom is never captured.
        if (event.getPointerCount() > 1) {
            return false;
        }

        boolean isIntercepted = false;
        int y = (int) event.getRawY();
        int x = (int) event.getRawX();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = x;
            startY = y;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The group only takes over while the image centre is no lower than half the viewport
            // height in source units, which means the top of the image is showing. Otherwise the
            // child keeps panning.
            SubsamplingScaleImageView magnifierClose = (SubsamplingScaleImageView) photoPagerView.getChildAt(0);
            if (magnifierClose == null || magnifierClose.getCenter() == null
                    || magnifierClose.getCenter().y > magnifierClose.getHeight() / magnifierClose.getScale() / 2)
                return false;
            int dx = (int) (event.getRawX() - startX);
            dx = Math.abs(dx);
            int dy = (int) (event.getRawY() - startY);
            // Intercepts only a downward drag of more than 50 px with at most 50 px of sideways
            // drift; upward drags stay with the children.
            if (dy > 50 && dx <= 50) {
                return true;
            }
        }

        return isIntercepted;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        int rawY = (int) event.getRawY();
        int rawX = (int) event.getRawX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = rawX;
                startY = rawY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int dy = rawY - startY;
                // Remembered for animateDismiss, which exits in the direction of the last
                // movement.
                movingUp = dy <= 0;
                this.setTranslationY(dy);

                if (backgroundDrawable != null) {
                    // Alpha tracks the share of the height dragged. For example, a height of 2000
                    // and dy of 400 give 51, so the background shows at 204 and onDrag receives
                    // 0.2. scrollListener must be set whenever a background is.
                    int alpha = (int) ((Math.abs(dy * 1.0F) * 255)) / getHeight();
                    backgroundDrawable.setAlpha(255 - alpha);
                    scrollListener.onDrag(alpha / 255F);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // A quarter of the height is the dismiss threshold.
                if (Math.abs(getTranslationY()) > getHeight() / 4) {
                    animateDismiss();
                } else {
                    animateRestore();
                }

                break;
        }
        return true;
    }

    public void animateDismiss() {
        float from = getTranslationY();
        // The target is a full height away, in the direction of the drag.
        float to = movingUp ? -getHeight() : getHeight();
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(this, "translationY", from, to);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (backgroundDrawable != null) {
                    backgroundDrawable.setAlpha(0);
                }

                if (scrollListener != null) {
                    scrollListener.onDismiss();
                }
            }
        });

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (backgroundDrawable != null) {
                    int alpha = (int) ((Math.abs(getTranslationY() * 1.0F) * 255)) / getHeight();
                    backgroundDrawable.setAlpha(255 - alpha);
                }
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    private void animateRestore() {
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), 0);
        valueAnimator.setDuration(100);
        valueAnimator.start();

        if (backgroundDrawable != null) {
            backgroundDrawable.setAlpha(255);
            // The background and listener are reset at once, while the 100 ms slide back is still
            // running.
            scrollListener.onRestore();
        }
    }

    /**
     * onDrag receives the faded fraction from 0 to 1, onDismiss fires after the exit animation
     * ends, and onRestore fires when a short drag snaps back.
     */
    public interface LayoutScrollListener {
        void onDismiss();

        void onRestore();

        void onDrag(float alpha);
    }
}
