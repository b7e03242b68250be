package com.weltatra.www.app.base.view;

import android.os.Bundle;

/** What a presenter hears of its screen's lifecycle (BaseActivity / BaseFragment call it). */
public interface LifecycleListener {
    /**
     * Receives the screen's Bundle so the presenter can read its arguments.
     */
    void onInitBundle(Bundle bundle);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    /**
     * Android's last lifecycle callback for the screen, so this is the last call a presenter gets.
     */
    void onDestroy();
}
