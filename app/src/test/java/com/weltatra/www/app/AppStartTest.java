/*
 * Drives the app's launch path under Robolectric, where SplashActivity's three-second countdown
 * runs on RxJava's computation scheduler. setUp swaps that scheduler for a TestScheduler, so each
 * test moves the countdown by hand. splashLeadsTo builds the splash, advances the clock, drains
 * the main looper and returns the intent the splash started. Each test then builds that screen
 * from the intent and follows it one step further. The branch taken depends on the first-start
 * flag in UserSpfManager and on a token in UserPrefs, which tests set before the splash starts.
 * tearDown restores the schedulers and ends leftover background work.
 */
package com.weltatra.www.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.weltatra.www.app.home.fragment.CollegeFt;
import com.weltatra.www.app.home.fragment.HealthyFt;
import com.weltatra.www.app.home.fragment.HomePageNewFt;
import com.weltatra.www.app.home.fragment.MineFt;
import com.weltatra.www.app.login.activity.BootPageAt;
import com.weltatra.www.app.login.activity.LoginAt;
import com.weltatra.www.app.login.activity.PhoneLoginAt;
import com.weltatra.www.app.login.activity.SplashActivity;
import com.weltatra.www.app.meta.UserPrefs;
import com.weltatra.www.app.pref.UserSpfManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start as the manifest joins it: splash → guide → login chooser, or the main shell. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Shared virtual clock: time on it moves only when a test calls advanceTimeBy, so the splash
     * countdown never fires by itself.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Every computation scheduler the app asks for becomes the test clock; this must be in
        // place before the splash is built so its countdown is created on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // IO work runs at once on the calling thread, so anything the start path hands to the IO
        // scheduler has finished within the test's own steps.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Puts back the real schedulers so the virtual clock does not reach later tests.
        RxJavaPlugins.reset();
        // Shares LoginTest's cleanup, which restarts RxJava's schedulers to drop work still queued
        // from this test.
        LoginTest.endBackgroundWork();
    }

    /**
     * Fails if the splash did not finish, so a splash that stays on screen is caught here, not as
     * a null intent in the caller.
     */
    private Intent splashLeadsTo() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of virtual time take the countdown to its end in one step; a shorter
        // advance would leave nothing started.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // Runs what is queued on the main thread, so work posted there when the countdown ends
        // happens before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * With the first-start flag untouched the splash opens the guide; its enter text stays hidden
     * until the last of the three pages, and tapping it hands over to the login chooser.
     */
    @Test
    public void firstStartShowsTheGuideWhoseEnterButtonOpensTheLoginChooser() {
        Intent next = splashLeadsTo();
        assertEquals(BootPageAt.class.getName(), next.getComponent().getClassName());

        BootPageAt guide = Robolectric.buildActivity(BootPageAt.class, next).setup().get();
        ViewPager pager = guide.getBinding().viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, guide.getBinding().indicatorText.getVisibility());
        // Index 2 is the last of the three pages, the only one where the enter text shows.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, guide.getBinding().indicatorText.getVisibility());
        guide.getBinding().indicatorText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping enter stores that the guide was seen, so a later launch skips it, as
        // laterStartWithoutTokenOpensTheLoginChooser relies on.
        assertFalse(UserSpfManager.getInstance().isFirst());
        assertEquals(LoginAt.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartWithoutTokenOpensTheLoginChooser() {
        // Marks the guide as seen; with no token stored the splash picks the login chooser.
        UserSpfManager.getInstance().setFirst(false);
        Intent next = splashLeadsTo();
        assertEquals(LoginAt.class.getName(), next.getComponent().getClassName());

        LoginAt login = Robolectric.buildActivity(LoginAt.class, next).setup().get();
        assertTrue(((android.widget.TextView) login.findViewById(R.id.login_agreement)).getText().toString().startsWith("I have read"));
        // The login button leads to the phone-and-code screen that LoginTest drives.
        login.getBinding().loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhoneLoginAt.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A stored token plus the guide marked as seen makes the splash open MainActivity; each bottom
     * button must then leave exactly one fragment visible in the container, of the expected class.
     */
    @Test
    public void startWithStoredTokenOpensTheMainShellWhoseButtonsSwitchTheTabs() {
        UserSpfManager.getInstance().setFirst(false);
        // The splash routes on this stored token; its exact text is not checked on the start path
        // shown here.
        UserPrefs.INSTANCE.putTtoken("Bearer stored");
        Intent next = splashLeadsTo();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        // The home page is the tab shown when the shell is first created.
        assertShown(main, HomePageNewFt.class, R.id.fragment_container);
        // buttons[i] pairs with tabs[i], so the two arrays must be reordered together; the last
        // pair returns to the home page.
        View[] buttons = {main.getBinding().tabDiscover, main.getBinding().tabHome, main.getBinding().tabProfile, main.getBinding().tabMessage};
        Class<?>[] tabs = {HealthyFt.class, CollegeFt.class, MineFt.class, HomePageNewFt.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, tabs[i], R.id.fragment_container);
        }
        // recreated (rotation) on the Mine tab: the restored tabs are reused, one shown
        main.getBinding().tabProfile.performClick();
        // recreate destroys and rebuilds the activity from its saved state; even though Mine was
        // selected, the home tab must be the only one showing afterwards.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(controller.get(), HomePageNewFt.class, R.id.fragment_container);
    }

    /**
     * Destroying the splash before the clock moves must cancel its countdown: the three seconds
     * passing afterwards start no activity.
     */
    @Test
    public void leavingTheSplashBeforeItsCountdownOpensNothing() {
        UserSpfManager.getInstance().setFirst(false);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.pause().stop().destroy();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /**
     * Counts the non-hidden fragments whose id is the given container; each must be of the
     * expected class and there must be exactly one, so both a wrong tab and two overlapping tabs
     * fail, while fragments in other containers are ignored.
     */
    private static void assertShown(MainActivity main, Class<?> type, int container) {
        int visible = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == container) {
                assertEquals(type, f.getClass());
                visible++;
            }
        }
        assertEquals(1, visible);
    }
}
