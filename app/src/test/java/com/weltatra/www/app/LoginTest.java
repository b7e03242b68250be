/*
 * Runs the login flows end to end against a BackendServer started for each test, with real
 * background threads, so results are awaited by polling with waitFor instead of advancing a
 * virtual clock. Phone and SMS code, WeChat sign-in of a bound and of a new account, and an
 * expired stored token are each driven through the screens. The outcome is checked through the
 * values stored in UserPrefs, the toasts shown and the next started activity. The code a test
 * types is read back from the server's accounts, which record each code sent. tearDown clears the
 * injected auth data, stops the server, then ends background work, the order endBackgroundWork
 * needs.
 */
package com.weltatra.www.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.weltatra.www.app.bean.ThreeDataInfo;
import com.weltatra.www.app.login.activity.BindMobileAt;
import com.weltatra.www.app.login.activity.LoginAt;
import com.weltatra.www.app.login.activity.PhoneLoginAt;
import com.weltatra.www.app.meta.UserPrefs;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import localbackend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login jobs against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Started fresh in setUp for each test and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
    }

    @After
    public void tearDown() {
        // Clears the auth data weChatSignIn injects so it cannot reach the next test.
        UMShareAPI.setTestAuthData(null);
        server.stop();
        endBackgroundWork();
    }

    /**
     * Polls the condition, idling the main looper between checks so results posted to the UI
     * thread get delivered; after ten seconds it fails with the toast count and the last toast
     * text, showing which message the flow last displayed.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; toasts: " + ShadowToast.shownToastCount() + ", last: " + ShadowToast.getTextOfLatestToast());
            try {
                // A short sleep lets background threads progress without a busy loop.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Ends what the app still runs on RxJava's schedulers (requests, their retries, timers), so
     * none of it answers into the next test. Called after the server stops: the short pause lets
     * the requests it cut off fail while no scheduler takes their retries; then they start afresh.
     */
    static void endBackgroundWork() {
        io.reactivex.schedulers.Schedulers.shutdown();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        io.reactivex.schedulers.Schedulers.start();
    }

    /**
     * Resolves a string resource through the application, so expected toast texts follow the
     * resources instead of being typed out.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void phoneAndSmsCodeLogInAndOpenTheMainScreen() {
        PhoneLoginAt screen = Robolectric.buildActivity(PhoneLoginAt.class).setup().get();
        screen.getBinding().phoneInput.setText("13800138000");
        // The input groups the eleven digits as 3, 4 and 4 while they are typed.
        assertEquals("138 0013 8000", screen.getBinding().phoneInput.getText().toString());
        screen.getBinding().countdownView.performClick();
        // The first wait shows the server got the request; the second waits until the countdown
        // text ends in s, a sign the countdown has started.
        waitFor(() -> server.accounts.codeSentTo("13800138000") != null);
        waitFor(() -> screen.getBinding().countdownView.getText().toString().endsWith("s"));
        assertEquals(string(R.string.verifying_code_sent), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_code)).setText(server.accounts.codeSentTo("13800138000"));
        screen.findViewById(R.id.tv_login).performClick();
        // Login is done once a Bearer token is stored; the checks below read the profile fields
        // saved with it.
        waitFor(() -> UserPrefs.INSTANCE.getToken().startsWith("Bearer "));

        assertEquals("U1001", UserPrefs.INSTANCE.getUserCode());
        assertEquals("13800138000", UserPrefs.INSTANCE.getUserPhone());
        assertEquals("Li Hua", UserPrefs.INSTANCE.getUserNickName());
        // The user code is also registered as a push alias under the alias_uid type.
        assertTrue(PushAgent.getInstance(screen).getAliases("alias_uid").contains("U1001"));
        assertEquals(string(R.string.sign_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOrMissingInputShowsTheMessages() {
        PhoneLoginAt screen = Robolectric.buildActivity(PhoneLoginAt.class).setup().get();
        screen.findViewById(R.id.tv_login).performClick();
        assertEquals(string(R.string.edit_phone_hint), ShadowToast.getTextOfLatestToast());

        screen.getBinding().phoneInput.setText("13800138000");
        screen.findViewById(R.id.tv_login).performClick();
        assertEquals(string(R.string.edit_verification_code_hint), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_code)).setText("000000");
        screen.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "The verification code is wrong or has expired".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves the token empty.
        assertEquals("", UserPrefs.INSTANCE.getToken());
    }

    /**
     * Injects the profile the WeChat authorization hands back, with unionid built from openid,
     * then taps the chooser's entry that starts it; the two tests below show the openid decides
     * whether the server finds a bound account.
     */
    private LoginAt weChatSignIn(String openid) {
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("unionid", "union-" + openid);
        data.put("name", "Zhao Lei");
        data.put("iconurl", "");
        data.put("gender", "1");
        UMShareAPI.setTestAuthData(data);
        LoginAt login = Robolectric.buildActivity(LoginAt.class).setup().get();
        login.getBinding().registerText.performClick();
        return login;
    }

    @Test
    public void weChatOfABoundAccountLogsIn() {
        LoginAt login = weChatSignIn("wx-openid-lihua");
        waitFor(() -> UserPrefs.INSTANCE.getToken().startsWith("Bearer "));
        assertEquals("U1001", UserPrefs.INSTANCE.getUserCode());
        // The token is stored before the next screen opens, so the start of MainActivity is
        // awaited on its own.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatOfANewAccountBindsAMobileThenLogsIn() {
        LoginAt login = weChatSignIn("wx-openid-new");
        // An openid with no bound account leads to BindMobileAt, with the auth data passed as the
        // threeData extra.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindMobileAt.class.getName(), next.getComponent().getClassName());
        ThreeDataInfo info = next.getParcelableExtra("threeData");
        assertEquals("wx-openid-new", info.getOpenid());

        BindMobileAt bind = Robolectric.buildActivity(BindMobileAt.class, next).setup().get();
        bind.getBinding().mobileInput.setText("13700137000");
        bind.getBinding().countdownView.performClick();
        waitFor(() -> server.accounts.codeSentTo("13700137000") != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.accounts.codeSentTo("13700137000"));
        bind.findViewById(R.id.tv_login).performClick();
        // Binding logs in with the new number and marks the account as linked to WeChat.
        waitFor(() -> UserPrefs.INSTANCE.getToken().startsWith("Bearer "));
        assertEquals("13700137000", UserPrefs.INSTANCE.getUserPhone());
        assertTrue(UserPrefs.INSTANCE.isBindWeChat());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredLoginIsClearedAndTheLoginChooserOpens() {
        // A token the server issued and then expired, so MainActivity's first authorized request
        // is rejected.
        String token = server.accounts.tokenFor("13800138000");
        server.accounts.expire(token);
        UserPrefs.INSTANCE.putTtoken("Bearer " + token);
        UserPrefs.INSTANCE.putUserCode("U1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // showedToast looks at every toast shown so far, not only the latest, so a later toast
        // cannot hide this one.
        waitFor(() -> ShadowToast.showedToast(string(R.string.login_info_lose)));
        // Token and user code are both cleared, and the shell opens the login chooser and
        // finishes.
        assertEquals("", UserPrefs.INSTANCE.getToken());
        assertEquals("", UserPrefs.INSTANCE.getUserCode());
        assertEquals(LoginAt.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
