package com.weltatra.www.app;

import static com.weltatra.www.app.LoginTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.weltatra.www.app.login.activity.LoginAt;
import com.weltatra.www.app.login.activity.PhoneLoginAt;
import com.weltatra.www.app.login.activity.SplashActivity;
import com.weltatra.www.app.pref.UserSpfManager;
import java.util.ArrayList;
import java.util.List;
import localbackend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app under Robolectric against the backend stand-in, from
 * the manifest's application and launcher activity, lets the splash countdown run and prints each
 * screen it reaches with the texts it shows. -Dstart.mobile=13800138000 logs in as that seed user
 * the way the app does (not a first start, so the guide is passed: the login chooser, the phone
 * login with the stand-in's SMS code) and prints the main screen; otherwise it is a first start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.startForApp();
        String mobile = System.getProperty("start.mobile");
        // The first-start flag is cleared before the splash is built, as the start tests do, so
        // the splash passes the guide and reaches the login chooser.
        if (mobile != null) UserSpfManager.getInstance().setFirst(false);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // The splash countdown runs on real time here, since no scheduler is replaced. 3200 ms
        // leaves a margin over the 3 seconds after which the start test finds the splash
        // finishing.
        Thread.sleep(3200);
        screen = follow(screen);
        if (mobile != null && screen instanceof LoginAt) {
            ((LoginAt) screen).getBinding().loginButton.performClick();
            PhoneLoginAt login = (PhoneLoginAt) follow(screen);
            login.getBinding().phoneInput.setText(mobile);
            login.getBinding().countdownView.performClick();
            // The SMS code is requested in the background. The server must have recorded it before
            // it can be typed in.
            waitFor(() -> server.accounts.codeSentTo(mobile) != null);
            ((EditText) login.findViewById(R.id.et_code)).setText(server.accounts.codeSentTo(mobile));
            login.findViewById(R.id.tv_login).performClick();
            follow(login);
        }
        server.stop();
    }

    /** Waits for the screen that this one starts, opens it, lets its requests answer and prints it. */
    private static Activity follow(Activity from) throws Exception {
        // Peeking leaves the intent queued, and the next line takes it. Waiting is needed because
        // a screen may start the next one only after a request answers.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component, and the screen is built with that same
        // intent so it gets the extras.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // 100 rounds of idling the main looper, each followed by a 20 ms sleep, is about 2 s. This
        // lets background replies post back before the texts are read.
        for (int i = 0; i < 100; i++) idle();
        print(screen);
        return screen;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, so only texts on
        // screen are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
