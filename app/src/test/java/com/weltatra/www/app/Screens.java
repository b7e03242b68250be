package com.weltatra.www.app;

import android.app.Activity;
import android.content.Intent;
import com.weltatra.www.baselibrary.base.view.ViewManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts screens for a test and destroys them after it, so no screen or view model (EventBus subscriber) outlives the test. */
final class Screens {
    /**
     * Kept in start order so closeAll can undo it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c;
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    void closeAll() {
        // Closes in reverse start order, newest first, as a back stack would unwind.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that fails to close must not hide the test's own result
            }
        }
        // Also finishes whatever the app's ViewManager still tracks, including screens the app
        // opened itself.
        ViewManager.Companion.getInstance().finishAllActivity();
    }
}
