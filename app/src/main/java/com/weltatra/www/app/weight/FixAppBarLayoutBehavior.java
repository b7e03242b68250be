/*
 * An AppBarLayout behavior that records the direction of the last nested pre-scroll and uses it to
 * adjust flings. The fling velocity's sign is made to agree with that direction. An upward fling
 * from a RecyclerView whose first attached child is past adapter position 3 is passed on as
 * consumed. Both overrides delegate to the public handle methods.
 */
package com.weltatra.www.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private static final int MAX_FLING_CHILD_POSITION = 3;
    /**
     * Updated by handleNestedPreScroll on every pre-scroll, so it reflects the most recent dy.
     */
    private boolean scrollingDown = false;

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, float velocityX, float velocityY, boolean consumed) {
        return this.handleNestedFling(coordinatorLayout, (AppBarLayout) appBarLayout, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        this.handleNestedPreScroll(coordinatorLayout, (AppBarLayout) child, target, dx, dy, consumed);
    }

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean handleNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, float velocityX, float velocityY, boolean consumed) {
        // For example, after a pre-scroll with dy>0, a velocityY of -1200 becomes 1200; after
        // dy<=0, a positive velocity is negated.
        if (velocityY > 0F && !this.scrollingDown || velocityY < 0F && this.scrollingDown) {
            velocityY *= -1F;
        }

        if (target instanceof RecyclerView && velocityY < 0F) {
            RecyclerView recyclerView = (RecyclerView) target;
            int firstPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            // When the list is still far from its top, the fling is reported to the app bar as
            // already consumed.
            consumed = firstPosition > 3;
        }

        return super.onNestedFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY, consumed);
    }

    public void handleNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        // Super runs first, so the app bar takes its share of the scroll before the direction is
        // stored.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        this.scrollingDown = dy > 0;
    }
}
