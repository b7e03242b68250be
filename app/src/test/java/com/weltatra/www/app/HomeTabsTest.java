/*
 * Drives MainActivity and its tabs under Robolectric against a BackendServer that is started
 * before each test and stopped after it. Each screen is opened by storing a bearer token for a
 * seeded mobile number in UserPrefs and then building MainActivity. The static helpers switch tabs
 * by clicking a tab button and picking the visible fragment of the expected type, search view
 * trees (laying out RecyclerViews so their rows exist), read the next started activity and confirm
 * the latest dialog. The tests cover the startup data, the back key, the update prompt and
 * download in AppUpdater, answers with null data, and each tab's content and navigation.
 * Background requests finish off the test thread, so most assertions poll with waitFor first.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.LoginTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.clans.fab.FloatingActionMenu;
import com.weltatra.www.app.home.activity.ArticleListAt;
import com.weltatra.www.app.home.activity.ClinicMapAt;
import com.weltatra.www.app.bean.TestVO;
import com.weltatra.www.app.home.activity.HealthSelfAt;
import com.weltatra.www.app.home.activity.IntelligentTestAt;
import com.weltatra.www.app.home.activity.MessageAt;
import com.weltatra.www.app.home.activity.RobotChatAt;
import com.weltatra.www.app.home.activity.TreeShopMallAt;
import com.weltatra.www.app.home.fragment.CollegeFt;
import com.weltatra.www.app.home.fragment.HealthyFt;
import com.weltatra.www.app.home.fragment.HomePageNewFt;
import com.weltatra.www.app.home.fragment.MineFt;
import com.weltatra.www.app.meta.UserPrefs;
import com.weltatra.www.app.pref.AppPreferences;
import com.weltatra.www.app.shop.activity.StoreListAt;
import com.weltatra.www.baselibrary.weight.DownloadProgressButton;
import com.weltatra.www.baselibrary.weight.citypicker.model.City;
import com.weltatra.www.baselibrary.weight.citypicker.model.HotCity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.umeng.socialize.ShareAction;
import com.weltatra.www.app.home.activity.InvitationRegisterAt;
import com.weltatra.www.app.util.AppUpdater;
import com.weltatra.www.baselibrary.bean.VersionUpdateVO;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.time.Duration;
import java.nio.file.Files;
import localbackend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The main shell and its four tabs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Created in setUp and stopped in tearDown, so routes and releases changed by one test never
     * reach the next.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
        // Runs after the server is stopped; this cleanup step is shared with LoginTest.
        LoginTest.endBackgroundWork();
    }

    /**
     * Builds a signed-in shell for the given seeded mobile number and returns it already created,
     * started and resumed by setup().
     */
    static MainActivity main(BackendServer server, String mobile) {
        // The token goes in before the activity is built, so it is already in UserPrefs when
        // setup() runs the activity's startup.
        UserPrefs.INSTANCE.putTtoken("Bearer " + server.accounts.tokenFor(mobile));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first fragment that has the requested type and is not hidden. A hidden fragment
     * of the right type does not count, and an AssertionError is thrown when none is visible.
     */
    static <T extends Fragment> T tab(MainActivity main, View button, Class<T> type) {
        button.performClick();
        // Runs the work posted by the click, including the fragment transaction, before the
        // fragment manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
        }
        throw new AssertionError(type + " not shown");
    }

    /** The first view with this id under root, laying out lists on the way. */
    static View find(View root, int id) {
        // The search is depth-first and checks a view before its children, so the outermost match
        // wins; it returns null when nothing under root has the id.
        if (root.getId() == id) return root;
        // A RecyclerView has no row children until it is measured and laid out, so without this
        // its rows would never be searched.
        if (root instanceof RecyclerView) layout(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void layout(View list) {
        // Width is exactly 1080 px and height is at most 20000 px, so a list lays out as many rows
        // as fit in that height. A list of five 300 px rows, for example, measures 1500 px and is
        // laid out at 1080 × 1500.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Returns the class name of the next started activity, or null if none was started.
     * getNextStartedActivity removes that intent, so each call sees a different start.
     */
    static String started(MainActivity main) {
        // Lets work posted by a click run first, so a start scheduled on the main looper is
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Confirms the latest DialogUtils dialog. */
    static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        // A dialog must already be showing, because tv_right is looked up on the latest one. The
        // looper is idled again so the confirm handler's work runs before the caller checks for a
        // started activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainShellStoresTheUserSetupAndShowsTheClinicTabOnlyToAClinicUser() {
        MainActivity main = main(server, "13800138000");
        // The HMS token and the hot city list are stored once their startup requests answer, so
        // both are polled before the city list is read.
        waitFor(() -> !UserPrefs.INSTANCE.getHmsToken().isEmpty() && !AppPreferences.getInstance().getList("hot_city", HotCity.class).isEmpty());
        assertEquals(8, AppPreferences.getInstance().getList("city", City.class).size());
        // The current city keeps its initial value, because nothing in this run sets a city.
        assertEquals("暂无", UserPrefs.INSTANCE.getCurrentCity());
        // The clinic tab is shown only once the first user's clinic flag arrives.
        waitFor(() -> main.getBinding().tabHome.getVisibility() == View.VISIBLE);

        // The second seeded number belongs to a user whose clinic flag comes back false.
        MainActivity other = main(server, "13900139000");
        // Waiting for the version info as well means the startup answers have arrived before the
        // tab's visibility is read.
        waitFor(() -> Boolean.FALSE.equals(other.getViewModel().getDisplayClinic().getValue()) && other.getViewModel().getSendVersionInfo().getValue() != null);
        assertEquals(View.GONE, other.getBinding().tabHome.getVisibility());
        assertTrue(other.getBinding().tabProfile.isShown());
    }

    @Test
    public void backShowsTheHintThenLeavesAndOnTheClinicTabFirstClosesTheMenu() {
        MainActivity main = main(server, "13800138000");
        waitFor(() -> main.getBinding().tabHome.getVisibility() == View.VISIBLE);
        CollegeFt college = tab(main, main.getBinding().tabHome, CollegeFt.class);
        FloatingActionMenu menu = college.requireView().findViewById(R.id.menu_red);
        // Opened without animation; the one second of looper time lets any work the menu posted
        // run before isOpened is checked.
        menu.open(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(menu.isOpened());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        int toasts = ShadowToast.shownToastCount();
        // While the menu is open, the first back press is consumed by closing it, so the toast
        // count must not change.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(menu.isOpened());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // With the menu closed, a back press shows the two-press exit hint and does not finish the
        // activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.two_back_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A third press, made with no looper time passing after the hint, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /**
     * Uses the second seeded user and returns the first dialog that has a tv_version_name view.
     * That view tells the update prompt apart from any other dialog shown at startup.
     */
    private static Dialog updatePrompt(BackendServer server) {
        onWifi();
        main(server, "13900139000");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_name) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void onWifi() {
        // Storage permissions and mounted external storage are both set up, so the download has
        // somewhere to write its file.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A phone on Wi-Fi with its storage mounted (Robolectric's network infos have no type names).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Both network types are registered as connected, so either type the app asks about reads
        // as connected.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadowOf(cm).setNetworkInfo(type, info);
        }
    }

    /**
     * Parses the version, md5 and url keys of a JSON literal into the VersionUpdateVO that
     * AppUpdater is given.
     */
    private static VersionUpdateVO version(String json) {
        return new Gson().fromJson(json, VersionUpdateVO.class);
    }

    /**
     * Both callbacks do nothing; the tests read the dialog, toasts and intents instead.
     */
    private static final AppUpdater.UpdateCallback NO_CALLBACK = new AppUpdater.UpdateCallback() {
        @Override public void onUpdateConfirmed() { }
        @Override public void onUpdateDeferred() { }
    };

    @Test
    public void updatePromptDeferredIsNotShownAgainUnlessForced() throws Exception {
        // The release is not forced here (false). The same version is forced later with true,
        // which hides the "talk later" button.
        server.home.release("1.2.0", false, "apk".getBytes());
        Dialog prompt = updatePrompt(server);
        assertEquals("1.2.0", ((TextView) prompt.findViewById(R.id.tv_version_name)).getText().toString());
        prompt.findViewById(R.id.tv_talk_later).performClick();
        assertFalse(prompt.isShowing());
        // Deferring stores the deferred version string in AppPreferences; that value keeps the
        // prompt away on the next start.
        assertEquals("1.2.0", AppPreferences.getInstance().getDismiss());

        // Clears the recorded dialogs, so the prompt from the first run cannot be mistaken for a
        // new one.
        ShadowDialog.reset();
        MainActivity again = main(server, "13900139000");
        // The version info is awaited and the looper idled, so a prompt would already be showing
        // if one were going to appear.
        waitFor(() -> again.getViewModel().getSendVersionInfo().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.tv_version_name) == null);

        server.home.release("1.2.0", true, "apk".getBytes());
        // A forced release of the same version is shown again despite the stored deferral, and it
        // offers no way to defer.
        assertEquals(View.GONE, updatePrompt(server).findViewById(R.id.tv_talk_later).getVisibility());
    }

    @Test
    public void updateNowDownloadsChecksTheMd5AndAsksToInstall() throws Exception {
        byte[] apk = "the new app".getBytes();
        // The install intent, the saved file and the progress are all checked against these bytes.
        server.home.release("1.2.0", false, apk);
        Dialog prompt = updatePrompt(server);
        prompt.findViewById(R.id.tv_immediate_update).performClick();
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file is named "rsj_" plus the version plus ".apk" inside the upgrade_apk external
        // files directory, and it is exposed through the app's file provider.
        assertEquals("content://com.weltatra.www.app.fileProvider/upgrade_apk/rsj_1.2.0.apk", install.getData().toString());
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalFilesDir("upgrade_apk"), "rsj_1.2.0.apk").toPath()));
        // Progress is a float, so it is compared to 100 with a small tolerance.
        assertEquals(100, ((DownloadProgressButton) prompt.findViewById(R.id.down_btn)).getProgress(), 0.01);
    }

    @Test
    public void aDownloadWhoseMd5DiffersIsReportedAndNotInstalled() throws Exception {
        server.home.release("1.3.0", false, "the new app".getBytes());
        // Replacing releaseApk after release makes the served download differ from the bytes the
        // release was made with.
        server.home.releaseApk = "a broken download".getBytes();
        Dialog prompt = updatePrompt(server);
        prompt.findViewById(R.id.tv_immediate_update).performClick();
        // A failed check closes the prompt. The test then expects the failure toast, no install
        // activity and no saved file for 1.3.0.
        waitFor(() -> !prompt.isShowing());
        assertEquals("服务器连接异常，下载失败", ShadowToast.getTextOfLatestToast());
        Application app = RuntimeEnvironment.getApplication();
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(new File(app.getExternalFilesDir("upgrade_apk"), "rsj_1.3.0.apk").exists());
    }

    @Test
    public void aWifiDownloadStartedWithoutAPromptThatFailsIsReported() throws Exception {
        server.home.release("1.3.0", false, "the new app".getBytes());
        server.home.releaseApk = "a broken download".getBytes();
        onWifi();
        MainActivity main = main(server, "13800138000");
        // The Wi-Fi auto-download flag is set and checkUpdate is called directly, so the download
        // starts without any prompt being clicked.
        AppPreferences.getInstance().setWifiDown(true);
        // The JSON carries the release's md5 and the server's download URL, while the server hands
        // out the replaced bytes.
        new AppUpdater(main).checkUpdate(version("{\"version\":\"1.3.0\",\"md5\":\"" + server.home.releaseMd5
                + "\",\"url\":\"" + server.baseUrl() + "download/weltatra-1.3.0.apk\"}"), NO_CALLBACK);
        waitFor(() -> "服务器连接异常，下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancellingARunningDownloadStopsItsWritingAndReportsNoFailure() throws Exception {
        // cancelled holds the server halfway through the body until the test has cancelled. served
        // signals that the handler has finished, whatever the outcome.
        CountDownLatch cancelled = new CountDownLatch(1), served = new CountDownLatch(1);
        // Port 0 lets the system choose a free loopback port, which is read back when the download
        // URL is built.
        HttpServer apk = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        apk.createContext("/", exchange -> {
            // The response declares 8192 bytes but sends only the first 4096 before it blocks.
            exchange.sendResponseHeaders(200, 8192);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(new byte[4096]);
                os.flush();
                // The wait is capped at five seconds, so a test that never counts down does not
                // hang the server thread.
                cancelled.await(5, TimeUnit.SECONDS);
                os.write(new byte[4096]);
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so an interrupted wait is wrapped in
                // one.
                throw new IOException(e);
            } finally {
                served.countDown();
            }
        });
        apk.start();
        try {
            onWifi();
            MainActivity main = main(server, "13800138000");
            // showUpdateDialog opens the prompt directly; the JSON has no md5, only the version
            // and the local URL.
            new AppUpdater(main).showUpdateDialog(version("{\"version\":\"1.4.0\",\"url\":\"http://127.0.0.1:"
                    + apk.getAddress().getPort() + "/weltatra-1.4.0.apk\"}"), NO_CALLBACK);
            Dialog prompt = ShadowDialog.getLatestDialog();
            prompt.findViewById(R.id.tv_immediate_update).performClick();
            File file = new File(main.getExternalFilesDir("upgrade_apk"), "rsj_1.4.0.apk");
            // A length of exactly 4096 means the first half has been written to disk and the
            // server is blocked.
            waitFor(() -> file.length() == 4096);
            // Clicking the progress button during the download cancels it and closes the prompt.
            prompt.findViewById(R.id.down_btn).performClick();
            assertFalse(prompt.isShowing());
            // Releases the server so it tries to send the second half to a download that has been
            // cancelled.
            cancelled.countDown();
            assertTrue(served.await(5, TimeUnit.SECONDS));
            // The short sleep and the idle give the download thread and any posted callbacks time
            // to react before the file and the toast are checked.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            // A length still at 4096 shows that nothing was written after the cancel.
            assertEquals(4096, file.length());
            assertNotEquals("服务器连接异常，下载失败", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopped with no delay in finally, so the port is freed even when an assertion fails.
            apk.stop(0);
        }
    }

    @Test
    public void answersWithoutDataKeepTheHmsTokenAndLeaveTheInvitationWithNothingToShare() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver to a subscriber are collected here instead of being thrown,
        // so the test can assert that none occurred.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            AtomicInteger served = new AtomicInteger();
            // Both routes answer with null data and count their calls; a count of 2 means each has
            // been asked once.
            server.route("api/home/getHmsToken", c -> {
                served.incrementAndGet();
                return null;
            });
            server.route("api/home/getInvitedInfo", c -> {
                served.incrementAndGet();
                return null;
            });
            // A token stored beforehand shows whether the null answer overwrites it.
            UserPrefs.INSTANCE.putHmsToken("hms-kept");
            main(server, "13800138000");
            InvitationRegisterAt invite = Robolectric.buildActivity(InvitationRegisterAt.class).setup().get();
            waitFor(() -> served.get() == 2 && Boolean.FALSE.equals(invite.getViewModel().getLoadDialog().getValue()));
            // Twenty rounds of idling with short sleeps give late callbacks from background
            // threads a chance to reach the main looper.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(List.of(), errors);
            assertEquals("hms-kept", UserPrefs.INSTANCE.getHmsToken());
            // The object recorded before the click must still be the latest share afterwards,
            // which shows that nothing was shared.
            Object shared = ShareAction.getLastShared();
            invite.getViewModel().getClickShare().execute();
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(shared, ShareAction.getLastShared());
        } finally {
            // Restores RxJava's default error handling, so later tests do not use this collecting
            // handler.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void homeTabShowsTheBodySystemsAndOpensTheAssistantAndTheStoreList() {
        MainActivity main = main(server, "13800138000");
        HomePageNewFt home = tab(main, main.getBinding().tabMessage, HomePageNewFt.class);
        // A position of 0 or more and a non-empty system name mean the body-system data has loaded
        // and one system is selected.
        waitFor(() -> home.getPos() >= 0 && !home.getSelectSystem().isEmpty());
        // Li Hua's lab values put the circulatory system worst (diseased): it is chosen and its chip alone shows unhealthy.
        assertEquals("CirculatorySystem", home.getSelectSystem());
        // For each chip, health must be true exactly when its system is not the circulatory one;
        // the system name is the assertion message.
        for (Object o : home.getAdapter().getData()) {
            TestVO chip = (TestVO) o;
            assertEquals(chip.getSystem(), !chip.getSystem().equals("CirculatorySystem"), chip.getHealth());
        }
        assertEquals(5, home.getViewModel().getAdapter().getData().size());
        assertEquals(3, home.getViewModel().getSubHealthAp().getData().size());

        SwipeRefreshLayout refresh = home.requireView().findViewById(R.id.swipeRefreshLayout);
        refresh.setRefreshing(true);
        // setRefreshing(true) does not call the listener, so the listener is read from the private
        // mListener field and called directly, as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("CirculatorySystem", home.getSelectSystem());

        View head = home.requireView().findViewById(R.id.cl_head);
        // The head's first child is clicked only once the message reminder flag is true.
        waitFor(() -> Boolean.TRUE.equals(home.getViewModel().getMsgRemind().getValue()));
        ((ViewGroup) head).getChildAt(0).performClick();
        assertEquals(RobotChatAt.class.getName(), started(main));

        // Selects the respiratory system at position 3. That position comes back later as the
        // selectPos extra.
        home.getViewModel().setUpdateData("RespiratorySystem", 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("RespiratorySystem", home.getSelectSystem());
        // Clicking the bio-index row's detail asks for confirmation before it opens the store
        // list.
        find(home.requireView().findViewById(R.id.rvBioIndex), R.id.cl_item_detail).performClick();
        confirm();
        Intent stores = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreListAt.class.getName(), stores.getComponent().getClassName());
        // true is the default, so this passes only when the extra is present and set to false.
        assertFalse(stores.getBooleanExtra("is_select", true));
        find(home.requireView().findViewById(R.id.rvSubHealth), R.id.cl_item_detail).performClick();
        Intent ai = shadowOf(main).getNextStartedActivity();
        assertEquals(IntelligentTestAt.class.getName(), ai.getComponent().getClassName());
        assertEquals(3, ai.getIntExtra("selectPos", -1));
    }

    @Test
    public void healthyTabShowsTheStandInsRowsAndOpensTheirScreens() {
        MainActivity main = main(server, "13800138000");
        HealthyFt healthy = tab(main, main.getBinding().tabDiscover, HealthyFt.class);
        // More than three rows means the rows searched below have loaded.
        waitFor(() -> healthy.getViewModel().getAdapter().getData().size() > 3);
        assertTrue(healthy.isAdd());
        View list = healthy.requireView();
        // Each click is followed by started, which removes that intent, so each assertion checks
        // only the activity its own click opened.
        find(list, R.id.tv_article_title).performClick();
        assertEquals(ArticleListAt.class.getName(), started(main));
        find(list, R.id.tv_tree_shop_title).performClick();
        assertEquals(TreeShopMallAt.class.getName(), started(main));
        find(list, R.id.ll_self_item).performClick();
        assertEquals(HealthSelfAt.class.getName(), started(main));
    }

    @Test
    public void clinicTabShowsMyClinicAndOpensItsMapTheDialerAndTheFabScreens() {
        MainActivity main = main(server, "13800138000");
        waitFor(() -> main.getBinding().tabHome.getVisibility() == View.VISIBLE);
        CollegeFt college = tab(main, main.getBinding().tabHome, CollegeFt.class);
        // The head info must arrive before the tag layout and its header are filled.
        waitFor(() -> college.getCollegeHeadVM().getHeadInfo().getValue() != null);
        // The header is taken as the parent of the tag layout, so it is non-null only while the
        // tag layout is attached.
        View header = (View) college.getMTagLayout().getParent();
        assertNotNull(header);
        assertEquals(3, college.getMTagLayout().getChildCount());

        college.getCollegeHeadVM().getClickMap().execute();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(ClinicMapAt.class.getName(), map.getComponent().getClassName());
        // The coordinates are doubles and are compared within 0.001; the default of 0 would fail
        // if an extra were missing.
        assertEquals(31.23, map.getDoubleExtra("lat", 0), 0.001);
        assertEquals(121.47, map.getDoubleExtra("lon", 0), 0.001);

        // The phone command asks for confirmation first; only after confirm() does the dial intent
        // start.
        college.getCollegeHeadVM().getClickPhone().execute();
        confirm();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:021-5550101", dial.getData().toString());

        college.requireView().findViewById(R.id.fab_blood_sugar).performClick();
        assertEquals(com.weltatra.www.app.blood.at.BloodSugarAt.class.getName(), started(main));
    }

    @Test
    public void mineTabShowsTheUserAndOpensTheMenuScreens() {
        // Set before the shell is built, so the mine tab can show this name.
        UserPrefs.INSTANCE.putUserNickName("Li Hua");
        MainActivity main = main(server, "13800138000");
        MineFt mine = tab(main, main.getBinding().tabProfile, MineFt.class);
        // the user, the balance and the unread count come from three requests
        waitFor(() -> "Li Hua".equals(mine.getBinding().etNickName.getText().toString())
                && "¥110.00".equals(mine.getBinding().tvBalance.getText().toString())
                && "7".equals(mine.getBinding().tvUnreadNumAlt.getText().toString()));
        mine.getBinding().llMessage.performClick();
        assertEquals(MessageAt.class.getName(), started(main));
        mine.getBinding().llHealthCard.performClick();
        // The health card screen starts after a delay, so its intent is awaited before started
        // reads it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(com.weltatra.www.app.healthinfo.activity.HealthCardAt.class.getName(), started(main));
    }
}
