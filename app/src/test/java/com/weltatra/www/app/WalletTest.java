/*
 * Exercises the wallet screens under Robolectric against a local BackendServer started fresh for
 * each test, and holds static helpers that SettingsTest imports. start runs an activity through
 * setup, next takes the next started intent and checks its target, texts flattens all visible text
 * under a view, and list with rows finds a shown RecyclerView and lays it out so its row views
 * exist. authenticate stores real-name data straight over HTTP, so tests can reach the withdrawal
 * flow without filling in the form. setUp signs in with the seed user's token; tearDown stops the
 * server and ends background work.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.weltatra.www.app.meta.UserPrefs;
import com.weltatra.www.app.wallet.at.CashWithdrawalAt;
import com.weltatra.www.app.wallet.at.EstimatedRevenueAt;
import com.weltatra.www.app.wallet.at.MyWalletAt;
import com.weltatra.www.app.wallet.at.PresentationDetailsAt;
import com.weltatra.www.app.wallet.at.RealAuthenticationAt;
import com.weltatra.www.app.wallet.at.SelectAccountBankAt;
import com.weltatra.www.app.wallet.at.SubBranchAt;
import com.weltatra.www.app.wallet.at.WalletAt;
import com.weltatra.www.app.wallet.vm.RealAuthenticationVM;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import localbackend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Replaced in every setUp; tests read server.commerce and server.accounts to check what the
     * app changed.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
        // Stored with its prefix, because authenticate sends getToken() as the Authorization
        // header unchanged.
        UserPrefs.INSTANCE.putTtoken("Bearer " + server.accounts.tokenFor("13800138000"));
    }

    @After
    public void tearDown() {
        server.stop();
        LoginTest.endBackgroundWork();
    }

    /**
     * Resolves app strings so assertions follow the app's own text rather than copies of it.
     */
    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** All texts shown under a view, joined by "|". */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped along with all its children, so collapsed or
        // hidden content never matches.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditText and Button are TextView subclasses, so typed input and button labels are
        // collected too; each text ends with '|', giving "A|B|" for two labels.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        // Children are visited depth-first in child order, so the joined string follows the view
        // tree.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    static View root(Activity a) {
        // Only the activity's own window; dialogs have separate windows, so dialog texts are
        // reached through the dialog instead.
        return a.getWindow().getDecorView();
    }

    static Intent next(Activity a, Class<?> screen) {
        // Taking the intent removes it from the shadow's queue, so each call checks one later
        // start; null means nothing was started and fails the assertion below.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, post-create and resume, so the screen is
        // laid out and visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A list's row views after layout. */
    static List<View> rows(RecyclerView list) {
        // Robolectric does not lay out views by itself; measuring 1080 wide and at most 4000 high
        // makes the list bind every row that fits in 4000 pixels, and rows below that are not
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<View> r = new ArrayList<>();
        // The children are the bound rows in layout order, so index 0 is the top row.
        for (int i = 0; i < list.getChildCount(); i++) r.add(list.getChildAt(i));
        return r;
    }

    static RecyclerView list(View root) {
        // The root itself is returned without an isShown check; nested lists are searched
        // depth-first and the first one that is shown wins, else null.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) root).getChildAt(i));
                if (r != null && r.isShown()) return r;
            }
        return null;
    }

    /** Stores a real-name authentication for the seed user, as the authentication screen sends it. */
    private void authenticate() throws Exception {
        // Uses the same keys the authentication form sends, with the same ID and card numbers the
        // form test types in.
        String json = "{\"real_name\":\"Li Hua\",\"bank_card_no\":\"110101199003071234\",\"bank_prov\":\"110000\",\"bank_city\":\"110100\","
                + "\"bank_address\":\"Bank of China Beijing Main Branch\",\"bank_name\":\"Bank of China\",\"bank_id_card_no\":\"6222000011112222\","
                + "\"bank_mobile\":\"13800138000\",\"idcard_front\":\"a.png\",\"idcard_back\":\"b.png\"}";
        // The token comes from UserPrefs, so the server ties this authentication to the signed-in
        // seed user.
        Request r = new Request.Builder().url(server.baseUrl() + "api/wallet/aC")
                .header("Authorization", UserPrefs.INSTANCE.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response; the body text becomes the failure message when
        // the call fails.
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            assertTrue(res.body().string(), res.isSuccessful());
        }
    }

    @Test
    public void overviewShowsTheWalletsOpensThemAndAsksForAuthenticationBeforeWithdrawing() throws Exception {
        // The controller is kept so the lifecycle can be driven again after authenticating.
        org.robolectric.android.controller.ActivityController<MyWalletAt> controller = Robolectric.buildActivity(MyWalletAt.class).setup();
        MyWalletAt screen = controller.get();
        // Waits for the total figure, then checks the two wallets' amounts on the same screen.
        waitFor(() -> texts(root(screen)).contains("470.50"));
        String shown = texts(root(screen));
        assertTrue(shown, shown.contains("160.50") && shown.contains("280.00"));

        // The two views open WalletAt for the two wallet types, passed in wallet_type.
        screen.getBinding().userWalletView.performClick();
        assertEquals("WELTATRA", next(screen, WalletAt.class).getStringExtra("wallet_type"));
        screen.getBinding().balanceText.performClick();
        assertEquals("CLINIC", next(screen, WalletAt.class).getStringExtra("wallet_type"));

        // Before authentication the cash command shows a dialog whose certification button opens
        // the authentication screen.
        screen.getViewModel().getClickCash().execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_certification).performClick();
        next(screen, RealAuthenticationAt.class);

        authenticate(); // done on the authentication screen; back on the overview it reloads
        // Leaving and returning to the screen triggers the reload, which picks up the stored
        // authentication.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> screen.getViewModel().isAuth());
        // Once authenticated, the cash command opens the withdrawal screen directly for the first
        // wallet type.
        screen.getViewModel().getClickCash().execute();
        assertEquals("WELTATRA", next(screen, CashWithdrawalAt.class).getStringExtra("wallet_type"));
    }

    @Test
    public void walletDetailPagesTransactionsAndOpensTheirDetail() {
        Intent intent = new Intent().putExtra("wallet_type", "WELTATRA");
        // rotated first: the kept view model's pager shows and loads the new screen's tabs
        org.robolectric.android.controller.ActivityController<WalletAt> rotated = Robolectric.buildActivity(WalletAt.class, intent).setup();
        rotated.recreate();
        WalletAt screen = rotated.get();
        waitFor(() -> texts(root(screen)).contains("Order commission"));
        String shown = texts(root(screen));
        // The first tab lists income only, so the expense entry from the second tab must be
        // absent.
        assertTrue(shown, shown.contains("160.50") && shown.contains("+" + string(R.string.money_symbol) + "120.50")
                && shown.contains("Referral reward") && !shown.contains("Service fee"));

        RecyclerView incomes = list(root(screen));
        // The first income row opens the detail screen with type INCOME and the row's service
        // code.
        rows(incomes).get(0).findViewById(R.id.cl_wallet_item).performClick();
        Intent detail = next(screen, PresentationDetailsAt.class);
        assertEquals("INCOME", detail.getStringExtra("type"));
        // Builds the same payload a transaction_detail push would carry, reusing the row's service
        // code, so setIftarget starts the detail screen as a notification tap would.
        com.weltatra.www.app.bean.CustomBean push = new com.google.gson.Gson().fromJson("{\"type\":\"transaction_detail\",\"data\":"
                + "{\"wallet_type\":\"WELTATRA\",\"service_code\":\"" + detail.getStringExtra("service_code") + "\"}}", com.weltatra.www.app.bean.CustomBean.class);
        com.weltatra.www.app.util.ActivityUtils.INSTANCE.setIftarget(screen, push);
        PresentationDetailsAt details = start(PresentationDetailsAt.class, next(screen, PresentationDetailsAt.class));
        waitFor(() -> texts(root(details)).contains("Order commission"));
        assertTrue(texts(root(details)).contains(detail.getStringExtra("service_code")));
        assertEquals(string(R.string.wallet_income), details.getViewModel().getStatus().getValue()); // the push names no type: the detail's own

        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.data_pager)).setCurrentItem(1);
        // Moving to the second tab loads the expense list, which holds the service fee entry.
        waitFor(() -> texts(root(screen)).contains("Service fee"));
    }

    @Test
    public void estimatedRevenueListsUnsettledIncomeAndItsEmptyViewRetries() {
        // account_type selects the wallet whose unsettled income is listed.
        EstimatedRevenueAt screen = start(EstimatedRevenueAt.class, new Intent().putExtra("account_type", "CLINIC"));
        waitFor(() -> texts(root(screen)).contains("Clinic income awaiting settlement"));
        assertTrue(texts(root(screen)).contains("80.00"));

        EstimatedRevenueAt broken = start(EstimatedRevenueAt.class, new Intent().putExtra("account_type", "NONE"));
        // An unknown type makes the server answer with an error, shown as a toast.
        waitFor(() -> "Unknown wallet: NONE".equals(ShadowToast.getTextOfLatestToast()));
        // Reset so the next wait passes only on a new toast from the retry, not on the old one.
        ShadowToast.reset();
        // Clicking the empty view runs the load again, which repeats the same error.
        broken.getViewModel().getEmptyView().performClick();
        waitFor(() -> "Unknown wallet: NONE".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withdrawingSendsACodeChecksItAndLowersTheBalance() throws Exception {
        // Authenticating first lets the cash command open the withdrawal screen directly.
        authenticate();
        MyWalletAt overview = start(MyWalletAt.class, new Intent());
        waitFor(() -> texts(root(overview)).contains("470.50"));
        overview.getViewModel().getClickCash().execute();
        Intent intent = next(overview, CashWithdrawalAt.class);

        CashWithdrawalAt screen = start(CashWithdrawalAt.class, intent);
        // The account row shows the bank with the last four digits of the card, 2222 here.
        waitFor(() -> texts(root(screen)).contains("Bank of China (2222)"));
        EditText amount = screen.findViewById(R.id.et_price);
        amount.setText("500");
        assertEquals("", amount.getText().toString()); // over the maximum 160.50: refused by the filter
        amount.setText("1.5");
        amount.getText().append(new android.text.SpannableString(".")); // a second dot, as some keyboards send it
        // The second dot is dropped, so the amount stays at one decimal point.
        assertEquals("1.5", amount.getText().toString());
        amount.setText("12");
        amount.getText().replace(1, 2, "5"); // a selected digit typed over
        assertEquals("15", amount.getText().toString());
        amount.setText("100");
        // For 100 the screen shows 99.0 as the amount after its deduction; the text updates
        // asynchronously, so it is awaited.
        waitFor(() -> texts(root(screen)).contains(string(R.string.money_symbol) + "99.0"));

        // The action asks the server for a withdrawal code, then shows the code dialog.
        screen.getViewModel().getActionClickCommand().execute();
        waitFor(() -> server.commerce.withdrawCodeSentTo("13800138000") != null);
        waitFor(() -> screen.getCashVerificationDialog() != null && screen.getCashVerificationDialog().isShowing());
        Dialog codes = screen.getCashVerificationDialog();
        EditText pin = codes.findViewById(R.id.txt_pin_entry);
        String code = server.commerce.withdrawCodeSentTo("13800138000");
        // Picks a code that cannot be right: 000000, or 111111 if the real code is 000000.
        pin.setText(code.equals("000000") ? "111111" : "000000");
        codes.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "The verification code is wrong or has expired".equals(ShadowToast.getTextOfLatestToast()));

        pin.setText(code);
        codes.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> !codes.isShowing());
        // After success a notice dialog appears; its button finishes the withdrawal screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        assertTrue(screen.isFinishing());
        // The overview reloads: 470.50 less the 100 withdrawn gives 370.50.
        waitFor(() -> texts(root(overview)).contains("370.50"));
    }

    @Test
    public void realNameAuthenticationPicksRegionBankBranchAndPhotosAndIsStored() throws Exception {
        RealAuthenticationAt screen = start(RealAuthenticationAt.class, new Intent());
        RealAuthenticationVM vm = screen.getViewModel();
        // bankCardNumber takes the ID number and bankIdCardNumber the card number, matching
        // bank_card_no and bank_id_card_no in authenticate.
        screen.getBinding().realName.setText("Li Hua");
        screen.getBinding().bankCardNumber.setText("110101199003071234");
        // Choosing a location before a province shows the province hint.
        vm.getClickLocation().execute();
        assertEquals(string(R.string.deposit_bank_province_hint), ShadowToast.getTextOfLatestToast());

        // The region list loads asynchronously; the picker has no data until loading turns false.
        waitFor(() -> Boolean.FALSE.equals(vm.getLoading().getValue()));
        vm.getClickDepositBank().execute();
        // returnData commits the picker's initial province and city, which unlocks the bank
        // choice.
        vm.getPvCustomOptions().returnData();
        vm.getClickLocation().execute();
        Intent banks = next(screen, SelectAccountBankAt.class);
        SelectAccountBankAt bankScreen = start(SelectAccountBankAt.class, banks);
        waitFor(() -> texts(root(bankScreen)).contains("Bank of China"));
        // Tapping the first bank opens SubBranchAt for that bank.
        rows(list(root(bankScreen))).get(0).performClick();
        SubBranchAt branchScreen = start(SubBranchAt.class, next(bankScreen, SubBranchAt.class));
        waitFor(() -> texts(root(branchScreen)).contains("Main Branch"));
        // Picking a branch finishes both list screens and sends the choice to the form's view
        // model.
        rows(list(root(branchScreen))).get(0).findViewById(R.id.cl_bank_item).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(branchScreen.isFinishing() && bankScreen.isFinishing());
        assertEquals("Bank of China", vm.getBean().getValue().getBank_name());

        screen.getBinding().bankIdCardNumber.setText("6222000011112222");
        // The letter makes the mobile number invalid, so submit stops at the phone hint.
        screen.getBinding().bankMobile.setText("1380013800a");
        vm.getClickSubmit().execute();
        assertEquals(string(R.string.phone_hint), ShadowToast.getTextOfLatestToast());
        screen.getBinding().bankMobile.setText("13800138000");
        vm.getClickSubmit().execute();
        // With a valid phone, the next check is the ID photo, which is still missing.
        assertEquals(string(R.string.id_positive_hint), ShadowToast.getTextOfLatestToast());

        // Side 1 picks the front photo and side 2 the back, each as a three-byte PNG returned by
        // file URI.
        for (int side = 1; side <= 2; side++) {
            (side == 1 ? vm.getClickIdPositive() : vm.getClickIdBack()).execute();
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            File photo = File.createTempFile("id" + side, ".png");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        // A four-digit ID passes the local checks; the error arrives asynchronously, so it is
        // awaited and the form stays open.
        screen.getBinding().bankCardNumber.setText("1101");
        vm.getClickSubmit().execute();
        waitFor(() -> "Please enter a valid ID card number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        screen.getBinding().bankCardNumber.setText("110101199003071234");
        vm.getClickSubmit().execute();
        waitFor(screen::isFinishing);
        assertEquals(string(R.string.certification_success), ShadowToast.getTextOfLatestToast());
        // The server now reports the seed user as authenticated.
        assertEquals(true, server.commerce.walletOverview(server.accounts.usersByMobile.get("13800138000")).get("is_auth"));
    }

    @Test
    public void aProvinceWithoutCitiesIsPickedAlone() {
        // Replaces the region endpoint with a single province whose children list is empty.
        server.route("api/wallet/ay", c -> List.of(java.util.Map.of("value", "810000", "label", "Hong Kong", "children", List.of())));
        RealAuthenticationAt screen = start(RealAuthenticationAt.class, new Intent());
        RealAuthenticationVM vm = screen.getViewModel();
        waitFor(() -> Boolean.FALSE.equals(vm.getLoading().getValue()));
        vm.getClickDepositBank().execute();
        vm.getPvCustomOptions().returnData();
        // With no city to choose, the picker yields the province name alone.
        assertEquals("Hong Kong", vm.getBankProvCity().getValue());
    }

    @Test
    public void branchSearchFiltersAndATypedBranchIsPosted() {
        // The form is opened first so a typed branch has a view model to reach.
        RealAuthenticationAt form = start(RealAuthenticationAt.class, new Intent());
        Intent intent = new Intent().putExtra("province", "110000").putExtra("city", "110100")
                .putExtra("bank", "Bank of China").putExtra("bank_icon", "");
        SubBranchAt screen = start(SubBranchAt.class, intent);
        waitFor(() -> texts(root(screen)).contains("East Sub-branch"));
        // Filtering changes the adapter; rows() forces layout so the scraped texts show the
        // filtered rows.
        screen.getViewModel().getSearchSubBranch().execute("Central");
        rows(list(root(screen)));
        String shown = texts(root(screen));
        assertTrue(shown, shown.contains("Central Sub-branch") && !shown.contains("East Sub-branch"));

        List<View> rows = rows(list(root(screen)));
        // The last row is the manual-entry item that opens the input dialog.
        rows.get(rows.size() - 1).findViewById(R.id.ll_input_item).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_name)).setText("Bank of China Beijing Haidian Sub-branch");
        input.findViewById(R.id.tv_sure).performClick();
        assertTrue(screen.isFinishing());
        // The typed name is stored as the form's bank_address and the branch screen finishes.
        assertEquals("Bank of China Beijing Haidian Sub-branch", form.getViewModel().getBean().getValue().getBank_address());
    }
}
