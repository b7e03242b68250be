/*
 * Drives the shop screens under Robolectric against a local BackendServer, signed in as one
 * account: the store list, store detail, the service web page, confirm order, payment, payment
 * success and the city picker. The @Subscribe methods append every Store, PaymentSuccessVO,
 * UpdateShopDetails and UpdateSelectCityVO posted on the default EventBus to events, so tests can
 * check what a screen posted and in what order. Screens opened through screens are torn down in
 * tearDown before the subscriber is unregistered and the server stops. placeOrder walks confirm
 * order to the payment intent and feeds the payment tests.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.AddressTest.string;
import static com.weltatra.www.app.LoginTest.waitFor;
import static com.weltatra.www.app.OrderTest.find;
import static com.weltatra.www.app.OrderTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.weltatra.www.app.bean.PaymentSuccessVO;
import com.weltatra.www.app.bean.ShopRealNameVO;
import com.weltatra.www.app.bean.Store;
import com.weltatra.www.app.bean.UpdateCityVO;
import com.weltatra.www.app.bean.UpdateSelectCityVO;
import com.weltatra.www.app.bean.UpdateShopDetails;
import com.weltatra.www.app.meta.UserPrefs;
import com.weltatra.www.app.order.activity.MyOrderAt;
import com.weltatra.www.app.order.activity.OrderDetailAt;
import com.weltatra.www.app.pref.AppPreferences;
import com.weltatra.www.app.shop.activity.CityAt;
import com.weltatra.www.app.shop.activity.OrderPaymentAt;
import com.weltatra.www.app.shop.activity.PaymentSuccessAt;
import com.weltatra.www.app.shop.activity.ShopDetailAt;
import com.weltatra.www.app.shop.activity.ShopServiceAt;
import com.weltatra.www.app.shop.activity.ShopToOrderAt;
import com.weltatra.www.app.shop.activity.StoreListAt;
import com.weltatra.www.app.shop.vm.ShopToOrderVM;
import com.weltatra.www.app.setup.activity.CurrencyWebAt;
import com.weltatra.www.baselibrary.weight.citypicker.model.City;
import com.weltatra.www.baselibrary.weight.citypicker.model.HotCity;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import localbackend.BackendServer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Stores, the shop's service page, confirm order, paying and the city picker against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Started fresh for each test; tests reach into its accounts for the token and into commerce
     * to mark an order paid.
     */
    private BackendServer server;
    private final Screens screens = new Screens();
    /**
     * JUnit builds a new instance per test method, so this list starts empty in each test and the
     * indexes the tests read (0, 1) count from that test's first event.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
        // The stored token carries the "Bearer " prefix, so the app's requests run as the account
        // with this phone number.
        UserPrefs.INSTANCE.putTtoken("Bearer " + server.accounts.tokenFor("13800138000"));
        // Registering the test lets its @Subscribe methods record what the screens post; tearDown
        // unregisters it so no instance keeps receiving events after its test.
        EventBus.getDefault().register(this);
        // lastSent is static, so it is cleared here; otherwise a test waiting for it to become
        // non-null could pass on a request from an earlier test.
        WXAPIFactory.lastSent = null;
    }

    @After
    public void tearDown() {
        // Screens are closed first, while the server is still running and this test is still
        // registered.
        screens.closeAll();
        EventBus.getDefault().unregister(this);
        server.stop();
        LoginTest.endBackgroundWork();
    }

    @Subscribe
    public void on(Store e) {
        events.add(e);
    }

    @Subscribe
    public void on(PaymentSuccessVO e) {
        events.add(e);
    }

    @Subscribe
    public void on(UpdateShopDetails e) {
        events.add(e);
    }

    @Subscribe
    public void on(UpdateSelectCityVO e) {
        events.add(e);
    }

    private static String next(Activity at) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next screen started; it gives null when none was started, and this line then throws.
        return shadowOf(at).getNextStartedActivity().getComponent().getClassName();
    }

    private StoreListAt stores(Intent intent) {
        StoreListAt at = screens.open(StoreListAt.class, intent);
        // The list fills asynchronously; waiting for all four stores keeps the row indexes below
        // from landing on an empty RecyclerView.
        waitFor(() -> at.getViewModel().getAdapter().getData().size() == 4);
        return at;
    }

    @Test
    public void storeListOpensAStoreOrInSelectModeReturnsIt() {
        // An empty store_code marks no store as chosen; in browse mode, clicking row 2 opens the
        // third store, S003, in the detail screen.
        StoreListAt list = stores(new Intent().putExtra("is_select", false).putExtra("store_code", ""));
        row(find(list.getBinding().getRoot()), 2).findViewById(R.id.cl_item).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ShopDetailAt.class.getName(), open.getComponent().getClassName());
        assertEquals("S003", open.getStringExtra("store_code"));

        // In select mode the store named in store_code (S002, row 1) is marked chosen; clicking
        // row 0 posts that Store on the EventBus instead of opening it, then the list closes.
        StoreListAt select = stores(new Intent().putExtra("is_select", true).putExtra("store_code", "S002"));
        assertTrue(select.getViewModel().getAdapter().getData().get(1).isSelection());
        assertFalse(select.getViewModel().getAdapter().getData().get(0).isSelection());
        row(find(select.getBinding().getRoot()), 0).findViewById(R.id.cl_item).performClick();
        assertEquals("S001", ((Store) events.get(0)).getStore_code());
        assertTrue(select.isFinishing());
    }

    @Test
    public void storeDetailShowsTheStoreDialsAndOpensAService() {
        ShopDetailAt at = screens.open(ShopDetailAt.class, new Intent().putExtra("store_code", "S001"));
        waitFor(() -> at.getViewModel().getShopDetail().getValue() != null);
        assertEquals("Green Valley Clinic", at.getViewModel().getShopDetail().getValue().getName());
        assertEquals(2, at.getViewModel().getBannerImages().getValue().size());
        assertEquals(4, at.getViewModel().getAdapter().getData().size());
        // The click command dials the store's phone number rather than calling it, so the intent
        // carries ACTION_DIAL with a tel: URI.
        at.getViewModel().getClickCommand().execute();
        Intent dial = shadowOf(at).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-5550101", dial.getDataString());
        // measure(0, 0) makes the RecyclerView create its rows so that row(..., 0) has a child to
        // click.
        at.getViewModel().getAdapter().getRecyclerView().measure(0, 0);
        row(at.getViewModel().getAdapter().getRecyclerView(), 0).performClick();
        Intent service = shadowOf(at).getNextStartedActivity();
        assertEquals(ShopServiceAt.class.getName(), service.getComponent().getClassName());
        // The service page URL is built from the service's goods code (G6) with the store code
        // appended as a query parameter.
        assertTrue(service.getStringExtra("shop_service").endsWith("goods/G6?store_code=S001"));
    }

    @Test
    public void servicePageSchemesOpenConfirmOrderShareAndGoBack() throws Exception {
        ShopServiceAt at = screens.open(ShopServiceAt.class,
                new Intent().putExtra("shop_service", "https://web.example/goods/G6"));
        WebView web = at.getMWebView();
        ShopRealNameVO vo = new ShopRealNameVO("G6", "", "Li Hua", "13800138000", "110101199001011234", "2030-01-01", false);
        // The payPage scheme carries the order details as URL-encoded JSON after the colon; the
        // client returns true because the app handles it instead of the WebView.
        String pay = "app://payPage:" + URLEncoder.encode(new Gson().toJson(vo), "utf-8");
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pay));
        Intent order = shadowOf(at).getNextStartedActivity();
        assertEquals(ShopToOrderAt.class.getName(), order.getComponent().getClassName());
        assertEquals("G6", ((ShopRealNameVO) order.getParcelableExtra("shop_info")).getGoods_code());

        String share = "{\"share_title\":\"Check\",\"share_desc\":\"A check-up\",\"share_url\":\"https://web.example/s/G6\",\"share_image_url\":\"\"}";
        // A shareInfo payload shows the header menu; its last child is the share button, and
        // clicking it shares the payload's share_url.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://shareInfo:" + URLEncoder.encode(share, "utf-8"));
        ViewGroup menu = at.findViewById(R.id.page_header_menu_ll);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        assertEquals("https://web.example/s/G6", ShareAction.getLastShared().toUrl());
        // %20 decodes to a blank payload, which is ignored, so the menu stays as the previous
        // share left it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://shareInfo:%20"); // empty: ignored
        assertEquals(View.VISIBLE, menu.getVisibility());

        web.loadUrl("https://web.example/other");
        // Posting UpdateShopDetails makes the page load its starting URL again; idleMainLooper
        // runs the work the event queued on the main thread.
        EventBus.getDefault().post(new UpdateShopDetails()); // paid elsewhere: the page loads again
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("https://web.example/goods/G6", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://goback");
        assertTrue(at.isFinishing());
    }

    /** Confirms an order for the goods through ShopToOrderAt (picking store S001 from the store list when the goods need one); returns the started payment screen's intent. */
    private Intent placeOrder(String goods, boolean addOne) {
        ShopRealNameVO vo = new ShopRealNameVO(goods, "", "Li Hua", "13800138000", "110101199001011234", "2030-01-01", false);
        ShopToOrderAt at = screens.open(ShopToOrderAt.class, new Intent().putExtra("shop_info", vo));
        ShopToOrderVM vm = at.getViewModel();
        // A pay amount appears only after the goods and default address have loaded, so every
        // later step sees a filled view model.
        waitFor(() -> vm.getPayAmount().getValue() != null);
        assertTrue(vm.getAddressVisible().getValue()); // the default address
        // Some goods need a store: submitting without one only shows a toast, and the store is
        // then picked through the list opened in select mode.
        if (vm.getStoreVisible().getValue()) {
            vm.getSubmitOrderCommand().execute();
            assertEquals(string(R.string.please_select_store), ShadowToast.getTextOfLatestToast());
            vm.getSelectStoreCommand().execute();
            Intent pick = shadowOf(at).getNextStartedActivity();
            assertTrue(pick.getBooleanExtra("is_select", false));
            StoreListAt list = stores(pick);
            // Clicking row 0 posts a Store event that the view model receives, which is why its
            // store becomes S001 without returning a result intent.
            row(find(list.getBinding().getRoot()), 0).findViewById(R.id.cl_item).performClick();
            assertEquals("S001", vm.getStore().getValue().getStore_code());
        }
        if (addOne) vm.getAddCountCommand().execute();
        vm.getSubmitOrderCommand().execute();
        // Submitting creates the order on the server, so the screen finishes only once the reply
        // has come back.
        waitFor(at::isFinishing);
        Intent pay = shadowOf(at).getNextStartedActivity();
        assertEquals(OrderPaymentAt.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    @Test
    public void confirmOrderComputesTheTotalsAndCreatesTheOrder() {
        ShopRealNameVO vo = new ShopRealNameVO("G6", "", "Li Hua", "13800138000", "110101199001011234", "2030-01-01", false);
        ShopToOrderAt at = screens.open(ShopToOrderAt.class, new Intent().putExtra("shop_info", vo));
        ShopToOrderVM vm = at.getViewModel();
        waitFor(() -> vm.getPayAmount().getValue() != null);
        // Worked example at count 1: price 499.00 minus a discount of 50.00 gives a pay amount of
        // 449.00.
        assertEquals("449.00", vm.getPayAmount().getValue()); // 499.00 − 50.00 discount
        // the default address is shown whole (the order is sent with its code: the stand-in needs one)
        assertEquals("12 Garden Road, Building 3, Room 502", vm.getAddressVO().getValue().getDetail());
        vm.getAddCountCommand().execute();
        // At count 2 the total is 2 × 499.00 = 998.00, but the pay amount is 998.00 − 50.00 =
        // 948.00: the discount is taken once per order, not per item.
        assertEquals("998.00", vm.getTotalPrice().getValue());
        assertEquals("948.00", vm.getPayAmount().getValue());
        vm.getReduceCountCommand().execute();
        // From 2 the first reduce gives 1 and the second leaves it at 1.
        vm.getReduceCountCommand().execute(); // never below 1
        assertEquals("1", vm.getCount().getValue());
        // another address, picked in the address list
        vm.getSelectAddressCommand().execute();
        Intent pick = shadowOf(at).getNextStartedActivity();
        // place_order opens the address book in pick mode, where clicking an address returns it to
        // the order rather than editing it.
        assertTrue(pick.getBooleanExtra("place_order", false));
        com.weltatra.www.app.address.activity.ReceiveAddressAt book = screens.open(com.weltatra.www.app.address.activity.ReceiveAddressAt.class, pick);
        waitFor(() -> book.getViewModel().getAddressListAdapter().getData().size() == 2);
        // Row 1 is the second address, whose province is Shanghai; picking it replaces the shown
        // address and closes the book.
        row(find(book.getBinding().getRoot()), 1).findViewById(R.id.cl_item).performClick();
        assertEquals("Shanghai", vm.getAddressVO().getValue().getProvince());
        assertTrue(book.isFinishing());

        // Back asks for confirmation in a dialog instead of leaving; its right button confirms.
        at.onBackPressed();
        assertFalse(at.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertTrue(at.isFinishing());

        // G6 with one item added: the payment intent carries the 948.00 worked out above, the
        // yeepay channel and the new order code starting with OD.
        Intent pay = placeOrder("G6", true);
        assertEquals("yeepay", pay.getStringExtra("platform_channel"));
        assertEquals("948.00", pay.getStringExtra("totalAmount"));
        assertTrue(pay.getStringExtra("order_code").startsWith("OD"));
    }

    @Test
    public void payingStaysUnpaidUntilTheOrderIsPaid() {
        Intent pay = placeOrder("G1", false);
        String code = pay.getStringExtra("order_code");
        ActivityController<OrderPaymentAt> c = screens.start(OrderPaymentAt.class, pay);
        OrderPaymentAt at = c.get();
        // G1 is paid through a channel without the fast payment option, unlike the yeepay goods G6
        // in the next test.
        assertFalse(at.getViewModel().getDisplayFastPayment().getValue());
        at.getViewModel().getClickPayment().execute();
        waitFor(() -> at.getViewModel().isQuery());
        assertEquals("抱歉，您尚未安装微信！", ShadowToast.getTextOfLatestToast()); // the stand-in has no WeChat
        // Pausing and resuming after paying makes the screen ask the server for the order's state;
        // the load dialog clears when that answer is in.
        c.pause().resume();
        waitFor(() -> !at.getViewModel().getLoadDialog().getValue());
        assertFalse(at.isFinishing()); // unpaid: it stays

        at.onBackPressed();
        // The left button of the back dialog keeps the payment screen open.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick(); // continue paying
        assertFalse(at.isFinishing());

        server.commerce.markPaid(code);
        // Once the server marks the order paid, the next resume opens the success screen, and
        // PaymentSuccessVO is posted before UpdateShopDetails.
        c.pause().resume();
        waitFor(at::isFinishing);
        Intent success = shadowOf(at).getNextStartedActivity();
        assertEquals(PaymentSuccessAt.class.getName(), success.getComponent().getClassName());
        assertEquals(code, success.getStringExtra("order_code"));
        assertTrue(events.get(0) instanceof PaymentSuccessVO);
        assertTrue(events.get(1) instanceof UpdateShopDetails);
    }

    @Test
    public void yeepayOpensTheMiniProgramOrTheQuickPayPageAndBackGivesUp() {
        Intent pay = placeOrder("G6", false);
        String code = pay.getStringExtra("order_code");
        OrderPaymentAt at = screens.open(OrderPaymentAt.class, pay);
        assertTrue(at.getViewModel().getDisplayFastPayment().getValue());
        at.getViewModel().getClickPayment().execute();
        // With yeepay the payment click launches a mini program; its path ends with the order
        // code.
        waitFor(() -> WXAPIFactory.lastSent != null);
        assertTrue(((WXLaunchMiniProgram.Req) WXAPIFactory.lastSent).path.endsWith("&order_code=" + code));

        // Choosing quick payment makes the same click open the payment web page instead of the
        // mini program.
        at.getViewModel().getQuickPayment().execute(true);
        at.getViewModel().getClickPayment().execute();
        // peekNextStartedActivity waits without removing the intent, so getNextStartedActivity on
        // the next line still returns it.
        waitFor(() -> shadowOf(at).peekNextStartedActivity() != null);
        Intent web = shadowOf(at).getNextStartedActivity();
        assertEquals(CurrencyWebAt.class.getName(), web.getComponent().getClassName());
        assertEquals(4, web.getIntExtra("web_type", 0));
        assertTrue(web.getStringExtra("web_url").endsWith("order_code=" + code));

        at.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick(); // leave
        assertTrue(at.isFinishing());
    }

    @Test
    public void paymentSuccessOpensTheOrderOrTheOrderList() {
        PaymentSuccessAt at = screens.open(PaymentSuccessAt.class, new Intent().putExtra("order_code", "OD1"));
        // With an order code, View Order opens that order's detail and closes the success screen;
        // without one (below) it opens the order list.
        at.findViewById(R.id.tvViewOrder).performClick();
        Intent detail = shadowOf(at).getNextStartedActivity();
        assertEquals(OrderDetailAt.class.getName(), detail.getComponent().getClassName());
        assertEquals("OD1", detail.getStringExtra("order_code"));
        assertTrue(at.isFinishing());
        PaymentSuccessAt none = screens.open(PaymentSuccessAt.class, new Intent());
        none.findViewById(R.id.tvViewOrder).performClick();
        assertEquals(MyOrderAt.class.getName(), next(none));
    }

    @Test
    public void cityPickerListsSortsSearchesAndPicks() {
        // The city lists are stored in AppPreferences before the screen opens, since the picker
        // builds its list from them.
        AppPreferences.getInstance().put("city", new ArrayList<>(Arrays.asList(new City("上海", ""), new City("北京", ""), new City("广州", ""))));
        AppPreferences.getInstance().put("hot_city", new ArrayList<>(Arrays.asList(new HotCity("北京"))));
        CityAt at = screens.open(CityAt.class, new Intent());
        List<City> all = at.getViewModel().getAllCities();
        assertEquals(5, all.size()); // located row, hot row, three cities
        assertEquals(Arrays.asList("北京", "广州", "上海"), Arrays.asList(all.get(2).getName(), all.get(3).getName(), all.get(4).getName()));
        RecyclerView rv = find(at.getWindow().getDecorView());
        assertNotNull(rv.getAdapter());
        assertEquals(5, rv.getAdapter().getItemCount());

        // The search filters the adapter down to the single city matching the typed text; clicking
        // it posts that city and closes the picker.
        at.getViewModel().getSearchCity().execute("广");
        assertEquals(1, rv.getAdapter().getItemCount());
        row(rv, 0).performClick();
        assertEquals("广州", ((UpdateSelectCityVO) events.get(0)).getSelectCity());
        assertTrue(at.isFinishing());

        CityAt again = screens.open(CityAt.class, new Intent());
        // This event with no city makes the picker show a dialog whose right button opens the
        // app's settings page.
        EventBus.getDefault().post(new UpdateCityVO(null, 12)); // locating was refused
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(again).getNextStartedActivity().getAction());
    }
}
