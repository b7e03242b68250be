/*
 * Exercises the settings area end to end under Robolectric: the settings menu, profile editing,
 * phone change, account binding, account cancellation, the about and customer service screens, and
 * the in-app web page, each talking to a local BackendServer started fresh for every test. setUp
 * signs the app in by filling UserPrefs with a bearer token for the seed number, the phone, the
 * user code and the hms token, so each screen opens as a signed-in user. The server's printed
 * output is captured so codeFor can read the SMS codes it sends. Screen launching, started-intent
 * checks, text scraping and polling come from WalletTest's static helpers and LoginTest.waitFor.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.LoginTest.waitFor;
import static com.weltatra.www.app.WalletTest.list;
import static com.weltatra.www.app.WalletTest.next;
import static com.weltatra.www.app.WalletTest.root;
import static com.weltatra.www.app.WalletTest.rows;
import static com.weltatra.www.app.WalletTest.start;
import static com.weltatra.www.app.WalletTest.string;
import static com.weltatra.www.app.WalletTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.message.PushAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.weltatra.www.app.address.activity.ReceiveAddressAt;
import com.weltatra.www.app.bean.ShareVO;
import com.weltatra.www.app.home.activity.HealthSelfAt;
import com.weltatra.www.app.login.activity.LoginAt;
import com.weltatra.www.app.meta.UserPrefs;
import com.weltatra.www.app.order.activity.OrderDetailAt;
import com.weltatra.www.app.setup.activity.AboutUserAt;
import com.weltatra.www.app.setup.activity.BindAccountAt;
import com.weltatra.www.app.setup.activity.CancellationAccountAt;
import com.weltatra.www.app.setup.activity.ChangePhoneAt;
import com.weltatra.www.app.setup.activity.CurrencyWebAt;
import com.weltatra.www.app.setup.activity.CustomerServiceAt;
import com.weltatra.www.app.setup.activity.EditDataAt;
import com.weltatra.www.app.setup.activity.PersonalInfoAt;
import com.weltatra.www.app.setup.activity.SetUpAt;
import com.weltatra.www.app.setup.vm.PersonalInfoVM;
import com.weltatra.www.app.setup.vm.SetUpVM;
import com.weltatra.www.app.wallet.at.RealAuthenticationAt;
import com.weltatra.www.baselibrary.util.EncryptUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import localbackend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, the account and the web page against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Replaced in every setUp, so each test sees fresh account data; tests read server.accounts
     * afterwards to prove what the app changed on the server side.
     */
    private BackendServer server;
    /**
     * JUnit makes a new instance per test, so this buffer starts empty each time and holds only
     * the current test's server output.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        // Started before the prefs are filled because the token below is issued by this server's
        // account store.
        server = BackendServer.startForApp();
        // The true flag turns on auto-flush, so each line the server prints is in the buffer at
        // once and a polling codeFor can see it without waiting for a close.
        server.log = new PrintStream(log, true);
        // The prefix is stored with the token because WalletTest.authenticate sends getToken()
        // unchanged as the Authorization header.
        UserPrefs.INSTANCE.putTtoken("Bearer " + server.accounts.tokenFor("13800138000"));
        UserPrefs.INSTANCE.putUserPhone("13800138000");
        UserPrefs.INSTANCE.putUserCode("U1001");
        // This value is what the web page's getTokenInfo hook returns as "token" in the web page
        // test.
        UserPrefs.INSTANCE.putHmsToken("hms-token-1");
    }

    @After
    public void tearDown() {
        // Clears the authorization data the binding test installs, so that static setting cannot
        // carry over into later tests.
        UMShareAPI.setTestAuthData(null);
        server.stop();
        // Runs after the server stops so work still queued by the app is ended before the next
        // test starts.
        LoginTest.endBackgroundWork();
    }

    /** The last SMS code the stand-in printed for a number. */
    private String codeFor(String mobile) {
        // The mobile number is only digits, so it can be put into the pattern without quoting; the
        // whole log is scanned on every call.
        Matcher m = Pattern.compile("SMS code for " + mobile + ": (\\d+)").matcher(log.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    @Test
    public void settingsOpenItsScreensClearTheCacheAndSignOut() throws Exception {
        // 2048 zero bytes under the cache directory, which the screen shows as 2KB (2048 / 1024).
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        SetUpAt screen = start(SetUpAt.class, new Intent());
        assertTrue(texts(root(screen)).contains("2KB"));
        SetUpVM vm = screen.getViewModel();
        // Each command is followed by next, which takes the started intent off the queue, so every
        // click has to be checked before the next one.
        vm.getClickPersonalInfo().execute();
        next(screen, PersonalInfoAt.class);
        vm.getClickAddress().execute();
        next(screen, ReceiveAddressAt.class);
        vm.getClickBindAccount().execute();
        next(screen, BindAccountAt.class);
        vm.getClickAboutApp().execute();
        next(screen, AboutUserAt.class);
        vm.getClickCancellationAccount().execute();
        next(screen, CancellationAccountAt.class);

        // Clearing needs the confirm button in the dialog; the success toast is awaited because
        // the delete runs off the main thread.
        screen.findViewById(R.id.setCache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_sure_btn2).performClick();
        waitFor(() -> string(R.string.toast_clear_cache_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertTrue(texts(root(screen)).contains("0KB"));

        // An alias is added first so sign-out has something to remove; the callback's result is
        // ignored.
        PushAgent.getInstance(screen).addAlias("U1001", "alias_uid", (ok, msg) -> { });
        vm.getClickSignOut().execute();
        // Runs the work that sign-out posted to the main looper before the alias, token and next
        // screen are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(PushAgent.getInstance(screen).getAliases("alias_uid").contains("U1001"));
        assertEquals("", UserPrefs.INSTANCE.getToken());
        // Sign-out clears the token to an empty string, opens the login screen and finishes the
        // settings screen.
        next(screen, LoginAt.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void personalInfoLoadsEditsAndSavesTheProfile() throws Exception {
        PersonalInfoAt screen = start(PersonalInfoAt.class, new Intent());
        PersonalInfoVM vm = screen.getViewModel();
        // The name field is filled only once the profile has come back from the server, so this
        // wait marks the end of loading.
        waitFor(() -> "Li Hua".equals(screen.getBinding().etName.getText().toString()));
        vm.getClickSave().execute();
        // Saving with no avatar picked is refused with the select_avatar toast, and nothing is
        // sent.
        assertEquals(string(R.string.select_avatar), ShadowToast.getTextOfLatestToast());

        screen.getBinding().etName.performClick();
        // The name field opens EditDataAt for a result; this intent is used both to start the
        // editor and to route its result back.
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(EditDataAt.class.getName(), edit.getComponent().getClassName());
        EditDataAt editor = start(EditDataAt.class, edit);
        EditText content = editor.findViewById(R.id.et_content);
        content.setText("李华李华李华李华李华"); // 20 bytes (two a character): cut to 16
        assertEquals("李华李华李华李华", content.getText().toString());
        content.setText("Hua Li");
        editor.findViewById(R.id.tv_save_btn).performClick();
        // Hands the editor's result intent to the profile screen as if the editor had returned,
        // which copies the new name into etName.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("Hua Li", screen.getBinding().etName.getText().toString());

        vm.getClickGender().execute();
        // The reload at the end expects FEMALE, so the gender dialog's second option is the one
        // that maps to it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_second_option).performClick();
        vm.getClickNation().execute();
        // returnData commits the picker's current, untouched selection without any UI; its ethnic
        // value is checked after the reload.
        vm.getPvCustomOptions().returnData();
        vm.getClickBirthDate().execute();
        // The time picker starts on today, which is why the reload expects LocalDate.now() as the
        // birthday.
        vm.getPvCustomTime().returnData();
        vm.getClickOpenPhoto().execute();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A three-byte temporary PNG is returned as the picked image through a file URI, which is
        // enough for the upload.
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // This time the avatar check passes; the success toast is awaited because the upload and
        // profile update are asynchronous.
        vm.getClickSave().execute();
        waitFor(() -> string(R.string.update_user_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Hua Li", UserPrefs.INSTANCE.getUserNickName());
        // The saved avatar is the URL the server returned, not the local file path.
        assertTrue(UserPrefs.INSTANCE.getUserAvatar().startsWith("http"));
        assertEquals("Hua Li", server.accounts.usersByMobile.get("13800138000").nickname);

        // A fresh screen loads the profile again, which proves the gender, ethnic and birthday
        // values were stored on the server and not only held in memory.
        PersonalInfoAt again = start(PersonalInfoAt.class, new Intent());
        waitFor(() -> again.getViewModel().getUserInfo().getValue() != null);
        assertEquals("FEMALE", again.getViewModel().getUserInfo().getValue().getSex());
        assertEquals("汉族", again.getViewModel().getUserInfo().getValue().getEthnic());
        assertEquals(java.time.LocalDate.now().toString(), again.getViewModel().getUserInfo().getValue().getBirthday());
    }

    @Test
    public void changingThePhoneChecksTheCodeAndStoresTheNumber() {
        ChangePhoneAt screen = start(ChangePhoneAt.class, new Intent());
        // The number is typed with spaces, yet the code is read and the phone stored without them,
        // so the app strips the spaces before sending.
        screen.getViewModel().getPhone().setValue("137 0013 7001");
        screen.getViewModel().getSendCodeCmd().execute();
        waitFor(() -> codeFor("13700137001") != null);
        // Picks a code that cannot be right: 000000, or 111111 if the real code happens to be
        // 000000.
        screen.getViewModel().getCode().setValue("000000".equals(codeFor("13700137001")) ? "111111" : "000000");
        screen.getViewModel().getClickSure().execute();
        // A wrong code shows the server's error toast and leaves the screen open.
        waitFor(() -> "The verification code is wrong or has expired".equals(ShadowToast.getTextOfLatestToast()));

        screen.getViewModel().getCode().setValue(codeFor("13700137001"));
        screen.getViewModel().getClickSure().execute();
        // With the real code the change succeeds and the screen finishes.
        waitFor(screen::isFinishing);
        assertEquals("13700137001", UserPrefs.INSTANCE.getUserPhone());
        assertTrue(server.accounts.usersByMobile.containsKey("13700137001"));
        // A new bind screen shows the new number, read from UserPrefs.
        BindAccountAt bind = start(BindAccountAt.class, new Intent());
        assertTrue(texts(root(bind)).contains("13700137001"));
    }

    @Test
    public void bindAccountShowsThePhoneConfirmsAChangeAndBindsWeChat() {
        BindAccountAt screen = start(BindAccountAt.class, new Intent());
        assertTrue(texts(root(screen)).contains("13800138000"));
        screen.getViewModel().getClickBindPhoto().execute();
        // The confirm dialog's right-hand button goes on to ChangePhoneAt.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        next(screen, ChangePhoneAt.class);

        // These keys mirror the third-party authorization result; setTestAuthData makes the bind
        // command receive this map instead of opening the other app.
        Map<String, String> data = new HashMap<>();
        data.put("openid", "wx-openid-new");
        data.put("unionid", "union-new");
        data.put("name", "Li Hua");
        data.put("iconurl", "");
        data.put("gender", "1");
        UMShareAPI.setTestAuthData(data);
        screen.getViewModel().getClickWeChat().execute();
        waitFor(() -> string(R.string.bind_success).equals(ShadowToast.getTextOfLatestToast()));
        // A successful bind sets the flag in UserPrefs and changes the row text to the bound
        // label.
        assertTrue(UserPrefs.INSTANCE.isBindWeChat());
        assertEquals(string(R.string.setup_wechat_bound), screen.getBinding().fourthTextView.getText().toString());
    }

    @Test
    public void cancellingTheAccountRemovesItAndSignsOut() {
        CancellationAccountAt screen = start(CancellationAccountAt.class, new Intent());
        // Despite its name, this command submits the cancellation; with no code typed it only
        // shows the hint toast.
        screen.getViewModel().getSendCodeCommand().execute();
        assertEquals(string(R.string.edit_verification_code_hint), ShadowToast.getTextOfLatestToast());
        // The countdown command asks the server for an SMS code and starts a countdown label such
        // as "59s", which the regex below waits for.
        screen.getViewModel().getCountdownCommand().execute();
        waitFor(() -> codeFor("13800138000") != null);
        // (?s) lets .* cross line breaks inside the scraped texts.
        waitFor(() -> texts(root(screen)).matches("(?s).*\\d+s.*"));
        screen.getViewModel().getInput().setValue(codeFor("13800138000"));
        screen.getViewModel().getSendCodeCommand().execute();
        // The server deletes the account first; then the screen clears the token, opens login and
        // finishes.
        waitFor(() -> !server.accounts.usersByMobile.containsKey("13800138000"));
        waitFor(screen::isFinishing);
        assertEquals("", UserPrefs.INSTANCE.getToken());
        next(screen, LoginAt.class);
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePages() {
        AboutUserAt screen = start(AboutUserAt.class, new Intent());
        // The scraped texts are passed as the failure message, so a mismatch shows what the screen
        // actually displayed.
        assertTrue(texts(root(screen)), texts(root(screen)).contains("示例应用 " + com.weltatra.www.app.util.ActivityUtils.INSTANCE.getAppVersionName()));
        screen.getViewModel().getClickAgreement().execute();
        // Each command opens CurrencyWebAt with its page address in the web_url extra.
        assertEquals("https://app.example/registerAgreement", next(screen, CurrencyWebAt.class).getStringExtra("web_url"));
        screen.getViewModel().getClickPrivacyProtocol().execute();
        assertEquals("https://app.example/privacy", next(screen, CurrencyWebAt.class).getStringExtra("web_url"));
        screen.getViewModel().getClickAbout().execute();
        assertEquals("https://app.example/introduce", next(screen, CurrencyWebAt.class).getStringExtra("web_url"));
    }

    @Test
    public void customerServiceAnswersOpenAndCloseAndTheAccountIsCopied() {
        CustomerServiceAt screen = start(CustomerServiceAt.class, new Intent());
        // Row 0 is the head view, so the first question is row 1 and its answer is faq_answers[0];
        // answers start hidden.
        View row = rows(list(root(screen))).get(1);
        assertEquals(View.GONE, row.findViewById(R.id.tv_content).getVisibility());
        row.findViewById(R.id.tv_title).performClick();
        // The rows are fetched again after the click because the list may rebind or replace the
        // row views.
        row = rows(list(root(screen))).get(1);
        View answer = row.findViewById(R.id.tv_content);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.faq_answers)[0],
                ((android.widget.TextView) answer).getText().toString());

        // A second click on the same title collapses the answer again.
        row.findViewById(R.id.tv_title).performClick();
        assertEquals(View.GONE, rows(list(root(screen))).get(1).findViewById(R.id.tv_content).getVisibility());

        // The copy command puts official_account_name on the clipboard and shows a toast.
        screen.getCustomerServiceHeadVM().getCopyCommand().execute();
        assertEquals("复制公众号成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(string(R.string.official_account_name), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The WebView is added at runtime as the first child of the fl_webView container, not inflated
     * with its own id.
     */
    private static WebView web(CurrencyWebAt page) {
        return (WebView) ((FrameLayout) page.findViewById(R.id.fl_webView)).getChildAt(0);
    }

    /**
     * Calls the page's WebViewClient directly, as if the page had navigated to url; the result is
     * true when the page handles the link itself.
     */
    private static boolean open(CurrencyWebAt page, String url) {
        return shadowOf(web(page)).getWebViewClient().shouldOverrideUrlLoading(web(page), url);
    }

    @Test
    public void webPageLoadsSignsTheTokenAndFollowsTheAppSchemes() throws Exception {
        // With no web_url extra the page finishes at once.
        assertTrue(start(CurrencyWebAt.class, new Intent()).isFinishing());

        // web_type 0 opens a plain page; the share test below uses 1 together with a shareInfo
        // extra to add a share item to the header menu.
        Intent intent = new Intent().putExtra("web_url", "https://app.example/sign").putExtra("target_page_url", "https://app.example/t")
                .putExtra("web_type", 0);
        CurrencyWebAt page = start(CurrencyWebAt.class, intent);
        assertEquals("https://app.example/sign", shadowOf(web(page)).getLastLoadedUrl());
        // getTokenInfo is the name the page registers for JavaScript; syn is called through
        // reflection because the test only holds the object as Object.
        Object hook = shadowOf(web(page)).getJavascriptInterface("getTokenInfo");
        JsonObject info = JsonParser.parseString((String) hook.getClass().getMethod("syn", Object.class).invoke(hook, "")).getAsJsonObject();
        assertEquals("hms-token-1", info.get("token").getAsString());
        String token = "hms-token-1", ts = info.get("timestamp").getAsString();
        assertEquals("https://app.example/t", info.get("path").getAsString());
        // The signature is EncryptUtils.getIfsign over token, target path and timestamp, in that
        // order, so the test rebuilds it from the same three values.
        assertEquals(EncryptUtils.INSTANCE.getIfsign(new String[]{token, "https://app.example/t", ts}), info.get("signature").getAsString());
        // a page of another site, reached by a link, gets no token; back on the app's site it does
        android.webkit.WebViewClient client = shadowOf(web(page)).getWebViewClient();
        // onPageStarted records which site is open; while an outside site is open the hook returns
        // an empty string.
        client.onPageStarted(web(page), "https://elsewhere.example/page", null);
        assertEquals("", hook.getClass().getMethod("syn", Object.class).invoke(hook, ""));
        client.onPageStarted(web(page), "https://app.example/sign", null);
        assertTrue(((String) hook.getClass().getMethod("syn", Object.class).invoke(hook, "")).contains("hms-token-1"));

        // The form is opened first because a true sign_status finishes both the web page and the
        // authentication form.
        RealAuthenticationAt form = start(RealAuthenticationAt.class, new Intent());
        assertTrue(open(page, "app://sign:{\"sign_status\":true}"));
        // The finish calls are posted, so the main looper must run before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing() && form.isFinishing());

        // A fresh page is used for each scheme because several of them finish the page.
        CurrencyWebAt quiz = start(CurrencyWebAt.class, intent);
        open(quiz, "app://completeQuestion");
        next(quiz, HealthSelfAt.class);
        assertTrue(quiz.isFinishing());
        CurrencyWebAt paid = start(CurrencyWebAt.class, intent);
        open(paid, "app://paysuccess:{\"order_code\":\"OD1\"}");
        assertEquals("OD1", next(paid, OrderDetailAt.class).getStringExtra("order_code"));
        CurrencyWebAt back = start(CurrencyWebAt.class, intent);
        open(back, "app://goback");
        assertTrue(back.isFinishing());
        CurrencyWebAt shop = start(CurrencyWebAt.class, intent);
        // The JSON is URL-encoded here, so the page decodes the payload before parsing it into the
        // goods info.
        open(shop, "app://payPage:" + java.net.URLEncoder.encode("{\"goods_code\":\"G1\"}", "utf-8"));
        Intent order = next(shop, com.weltatra.www.app.shop.activity.ShopToOrderAt.class);
        assertEquals("G1", ((com.weltatra.www.app.bean.ShopRealNameVO) order.getParcelableExtra("shop_info")).getGoods_code());
        // shareInfo makes the header menu visible; clicking its first item shares the URL that was
        // passed.
        open(shop, "app://shareInfo:" + java.net.URLEncoder.encode("{\"share_title\":\"Kit\",\"share_desc\":\"d\","
                + "\"share_url\":\"https://app.example/kit2\",\"share_image_url\":\"\"}", "utf-8"));
        LinearLayout menu = shop.findViewById(R.id.page_header_menu_ll);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.getChildAt(0).performClick();
        assertEquals("https://app.example/kit2", ShareAction.getLastShared().toUrl());
        // refreshToken signs out: the token is cleared, login opens and the page finishes.
        open(shop, "app://refreshToken");
        assertEquals("", UserPrefs.INSTANCE.getToken());
        next(shop, LoginAt.class);
        assertTrue(shop.isFinishing());

        // A copy of the earlier intent, switched to type 1 and given a ShareVO, so the share item
        // exists from the start.
        Intent share = new Intent(intent).putExtra("web_type", 1)
                .putExtra("shareInfo", new ShareVO("Kit", "A test kit", "https://app.example/kit", ""));
        CurrencyWebAt shared = start(CurrencyWebAt.class, share);
        ((LinearLayout) shared.findViewById(R.id.page_header_menu_ll)).getChildAt(0).performClick();
        assertEquals("https://app.example/kit", ShareAction.getLastShared().toUrl());

        // The agreement dialog's service link opens ProtocolWebActivity, whose WebView loads the
        // address passed in singLeType.
        com.weltatra.www.app.util.DialogUtils.INSTANCE.showDialogAgreement(shared, () -> { });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_service_agreement).performClick();
        Intent protocol = next(shared, com.weltatra.www.app.web.ProtocolWebActivity.class);
        Activity agreement = start(com.weltatra.www.app.web.ProtocolWebActivity.class, protocol);
        // That WebView is the first child of the content root, as the activity sets no layout of
        // its own.
        assertEquals(protocol.getStringExtra("singLeType"), shadowOf((WebView) ((android.view.ViewGroup) agreement.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
    }
}
