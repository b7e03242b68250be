/*
 * Covers how push targets become screens. ActivityUtils turns a CustomBean's type into an activity
 * and extras twice: setIftarget starts it directly, and setNotificationIftarget returns an intent
 * carrying the target class under IntentHelper.TARGET_KEY. A table of types checks that both paths
 * agree. pushAndTap feeds a push body to UmengNotificationService, checks the unread event and the
 * single posted notification, then fires its content intent and returns what was started. With
 * MainActivity reported as a running task the tap opens the target directly. Without one the tap
 * goes through SplashActivity flagged with NOTICE_OPEN_KEY, and the target opens once MainActivity
 * starts.
 */
package com.weltatra.www.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import com.weltatra.www.app.bean.CustomBean;
import com.weltatra.www.app.bean.UpdateUnreadMessage;
import com.weltatra.www.app.bindnumber.at.IncompleteListAt;
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt;
import com.weltatra.www.app.blood.at.BloodSugarAt;
import com.weltatra.www.app.healthinfo.activity.HealthCardAt;
import com.weltatra.www.app.healthinfo.activity.HealthGoalAt;
import com.weltatra.www.app.healthinfo.activity.UseFeedbackAt;
import com.weltatra.www.app.home.activity.AllReportAt;
import com.weltatra.www.app.home.activity.FloraReportWebAt;
import com.weltatra.www.app.home.activity.HealthSelfAt;
import com.weltatra.www.app.home.activity.MessageAt;
import com.weltatra.www.app.home.activity.RemindAt;
import com.weltatra.www.app.home.activity.ReportDetailAt;
import com.weltatra.www.app.home.activity.RobotChatAt;
import com.weltatra.www.app.home.activity.SystemMessageAt;
import com.weltatra.www.app.login.activity.SplashActivity;
import com.weltatra.www.app.meta.UserPrefs;
import com.weltatra.www.app.pref.UserSpfManager;
import com.weltatra.www.app.service.UmengNotificationService;
import com.weltatra.www.app.setup.activity.CurrencyWebAt;
import com.weltatra.www.app.util.ActivityUtils;
import com.weltatra.www.app.util.IntentHelper;
import com.weltatra.www.app.wallet.at.PresentationDetailsAt;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import localbackend.BackendServer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Push messages and their targets: routing table, notification, tap, relaunch through the splash. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Every target carries this URL, so table rows can expect it among their extras.
     */
    private static final String URL = "https://h5.example/page";
    /**
     * Only the relaunch test starts a server, hence the null check in tearDown.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        if (server != null) server.stop();
        LoginTest.endBackgroundWork();
    }

    /**
     * Every target gets the same data; its values reappear in the table: 7 and 8 as
     * sampling_order_id and consumer_id, "1" and "S1" as walletType and service_code, "R9" as
     * report_id.
     */
    private static CustomBean target(String type) {
        return new CustomBean(type, new CustomBean.Data(URL, 7, 8, "1", "S1", "R9"));
    }

    @Test
    public void everyTargetTypeOpensItsScreenWithItsExtrasOnTapAndInNotifications() {
        // These profile values are appended to the item_info URL as query parameters, giving the
        // goods URL expected below.
        UserPrefs.INSTANCE.putUserCode("U1");
        UserPrefs.INSTANCE.putShareCode("S");
        UserPrefs.INSTANCE.putUserNickName("N");
        String goods = URL + "?user_code=U1&share_code=S&real_name=N";
        // Each row holds a type, the class it must open, then key and value pairs of extras
        // expected on both the started intent and the notification intent.
        Object[][] table = {
                {"URL", CurrencyWebAt.class, "web_url", URL, "web_type", 0},
                {"item_info", CurrencyWebAt.class, "web_url", goods, "target_page_url", goods},
                {"samp_report_page", FloraReportWebAt.class, "sampling_id", 0},
                {"health_checkin", HealthCardAt.class},
                {"health_plan", RemindAt.class},
                {"health_target", HealthGoalAt.class},
                {"health_feedback", UseFeedbackAt.class},
                {"health_self_test", CurrencyWebAt.class, "web_type", 2, "WEB_TITLE", "健康自测"},
                {"health_self_test_res", HealthSelfAt.class},
                {"report_list", AllReportAt.class},
                {"samp_complete_page", PerfectInformationAt.class, "sampling_order_id", 7, "consumer_id", 8},
                {"samp_incomplete_list", IncompleteListAt.class},
                {"message_center", MessageAt.class},
                {"sys_notify_list", SystemMessageAt.class},
                {"robot_chat_list", RobotChatAt.class, "type", 0},
                {"url_by_token", CurrencyWebAt.class, "web_url", URL, "web_type", 3},
                {"transaction_detail", PresentationDetailsAt.class, "walletType", "1", "service_code", "S1"},
                {"blood_sugar_page", BloodSugarAt.class},
                {"lib_bio_report", ReportDetailAt.class, "report_id", "R9"},
                {"index", MainActivity.class},
        };
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // For each type the direct path must start the class and the notification path must name
        // the same class; both must carry the same extras.
        for (Object[] row : table) {
            String type = (String) row[0];
            ActivityUtils.INSTANCE.setIftarget(host, target(type));
            Intent started = shadowOf(host).getNextStartedActivity();
            assertNotNull(type, started);
            assertEquals(type, ((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            // resolveActivity gives null for an activity missing from the manifest, so this
            // catches a target that could never launch.
            assertNotNull(type + " in the manifest", started.resolveActivity(host.getPackageManager()));
            Bundle notice = ActivityUtils.INSTANCE.setNotificationIftarget(host, target(type)).getExtras();
            assertEquals(type, row[1], notice.getSerializable(IntentHelper.TARGET_KEY));
            // Extras start at index 2 in pairs; a row of only two entries checks just the class.
            for (int i = 2; i < row.length; i += 2) {
                assertEquals(type + " " + row[i], row[i + 1], started.getExtras().get((String) row[i]));
                assertEquals(type + " notice " + row[i], row[i + 1], notice.get((String) row[i]));
            }
        }

        // An unknown type starts nothing and shows the hint dialog instead, while the notification
        // path falls back to MainActivity.
        ActivityUtils.INSTANCE.setIftarget(host, target("no_such_page"));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        TextView tips = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_title);
        assertEquals(host.getString(R.string.dialog_hint), tips.getText().toString());
        assertEquals(MainActivity.class, ActivityUtils.INSTANCE.setNotificationIftarget(host, target("no_such_page"))
                .getSerializableExtra(IntentHelper.TARGET_KEY));
    }

    public static class UnreadCounter {
        int posts;

        @Subscribe
        public void on(UpdateUnreadMessage m) {
            posts++;
        }
    }

    /** Delivers a push the way the Umeng SDK does and taps the notification it posts. */
    private static Intent pushAndTap(String custom) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UnreadCounter counter = new UnreadCounter();
        EventBus.getDefault().register(counter);
        // The custom payload is itself JSON, so its quotes are escaped to embed it as a string
        // inside the body.
        String body = "{\"body\":{\"title\":\"Report ready\",\"text\":\"Your report is out\",\"custom\":"
                + "\"" + custom.replace("\"", "\\\"") + "\"}}";
        // create then startCommand runs the service the way a delivered start would.
        Robolectric.buildService(UmengNotificationService.class,
                new Intent(app, UmengNotificationService.class).putExtra("body", body)).create().startCommand(0, 1);
        // Unregistered before the assert, so a failure does not leave the counter on the bus;
        // exactly one unread update must have been posted.
        EventBus.getDefault().unregister(counter);
        assertEquals(1, counter.posts);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification, showing the title and text from the body.
        assertEquals(1, posted.size());
        assertEquals("Report ready", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("Your report is out", shadowOf(posted.get(0)).getContentText().toString());
        // Sending the content intent is the tap; idling the looper lets the start it causes run
        // before it is read from the application.
        posted.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPushPostsANotificationWhoseTapOpensItsTargetWhileTheAppRuns() throws Exception {
        // Reports MainActivity as the top of a running task; with that, the tap goes straight to
        // ReportDetailAt with the report id.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>(Collections.singletonList(task));
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);

        Intent opened = pushAndTap("{\"type\":\"lib_bio_report\",\"data\":{\"report_id\":\"R9\"}}");
        assertEquals(ReportDetailAt.class.getName(), opened.getComponent().getClassName());
        assertEquals("R9", opened.getStringExtra("report_id"));
    }

    @Test
    public void aTapWhenTheAppIsNotRunningRelaunchesThroughTheSplashToTheTarget() throws Exception {
        // With no task reported, the tap relaunches through the splash, flagged as opened from a
        // notification.
        Intent launch = pushAndTap("{\"type\":\"report_list\"}");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(launch.getBooleanExtra(IntentHelper.NOTICE_OPEN_KEY, false));

        // Reaching MainActivity after the splash needs a stored token and the guide marked as
        // seen; the server issues the token so the shell's requests are accepted.
        server = BackendServer.startForApp();
        UserPrefs.INSTANCE.putTtoken("Bearer " + server.accounts.tokenFor("13800138000"));
        UserSpfManager.getInstance().setFirst(false);
        // As in AppStartTest, a virtual clock lets the three-second splash end in one step;
        // tearDown resets the handler.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The target travels in the intent from splash to MainActivity, which opens AllReportAt
        // for report_list as soon as it is created.
        MainActivity shell = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent target = shadowOf(shell).getNextStartedActivity();
        assertEquals(AllReportAt.class.getName(), target.getComponent().getClassName());
    }
}
