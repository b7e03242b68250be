/*
 * Drives the order screens under Robolectric against a BackendServer, signed in as the first
 * seeded user, with screens opened through a Screens helper that closes them all in tearDown. The
 * test object is registered on the default EventBus, and its two subscribers record the
 * UpdateOrderDetail and UpdateAllSample events that screens post, in the order they arrive. The
 * static helpers find the first RecyclerView under a view and lay a list out so a given row can be
 * clicked. The tests cover the order list and its tabs, how the detail's buttons change with the
 * order's state, the logistics track, opening and viewing invoices, and the staff evaluation.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.AddressTest.string;
import static com.weltatra.www.app.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.weltatra.www.app.bean.ExpressTrackInfo;
import com.weltatra.www.app.bean.UpdataAddress;
import com.weltatra.www.app.bean.UpdateAllSample;
import com.weltatra.www.app.bean.UpdateOrderDetail;
import com.weltatra.www.app.bindnumber.at.BindNumberAt;
import com.weltatra.www.app.meta.UserPrefs;
import com.weltatra.www.app.order.activity.EvaluateAt;
import com.weltatra.www.app.order.activity.MyOrderAt;
import com.weltatra.www.app.order.activity.OpenInvoiceAt;
import com.weltatra.www.app.order.activity.OrderDetailAt;
import com.weltatra.www.app.order.activity.ViewInvoiceAt;
import com.weltatra.www.app.order.activity.ViewLogisticsAt;
import com.weltatra.www.app.order.fragment.OrderFt;
import com.weltatra.www.app.order.vm.OrderDetailVM;
import java.util.ArrayList;
import java.util.List;
import localbackend.BackendServer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My orders, order detail, logistics, invoices and the staff evaluation against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /** The seed orders of the first user asked about: a kit order (2 kits, 1 bound) and a shipped, invoiced meter order. */
    static final String KIT = "OD100003", METER = "OD100004";

    private BackendServer server;
    /**
     * Every screen opened in a test goes through this helper, which closes them all before the bus
     * is unregistered.
     */
    private final Screens screens = new Screens();
    /**
     * Filled by the subscribers in the order the events arrive; tests check the first entry after
     * an action.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
        UserPrefs.INSTANCE.putTtoken("Bearer " + server.accounts.tokenFor("13800138000"));
        // Registered after the token is stored, so events from the first screen are caught.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        screens.closeAll();
        // Unregistering keeps this instance from receiving events posted by later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
        LoginTest.endBackgroundWork();
    }

    @Subscribe
    public void on(UpdateOrderDetail e) {
        events.add(e);
    }

    @Subscribe
    public void on(UpdateAllSample e) {
        events.add(e);
    }

    /**
     * Depth-first search that returns the outermost RecyclerView under v, or null when there is
     * none.
     */
    static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    static View row(RecyclerView rv, int i) {
        // Measured with unspecified sizes and laid out at 1000 × 4000 px, so the holders of the
        // rows within that area exist.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        // Row i must fall inside the laid-out area; otherwise findViewHolderForAdapterPosition
        // returns null and this throws.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String next(android.app.Activity at) {
        // Removes and returns the next started activity's class name; it throws if nothing was
        // started.
        return shadowOf(at).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myOrdersListsEachTabAndOpensDetailAndLogistics() {
        // rotated first: the kept view model's pager shows and loads the new screen's tabs
        org.robolectric.android.controller.ActivityController<MyOrderAt> rotated = screens.start(MyOrderAt.class, new Intent());
        // The screen is recreated before anything is read, so the rest of the test runs against
        // the recreated screen.
        rotated.recreate();
        MyOrderAt at = rotated.get();
        // The pager's fragments are found by their adapter tag, built as "android:switcher:" plus
        // the pager id plus the page index; page 0 lists all orders.
        OrderFt all = (OrderFt) at.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        waitFor(() -> all.getViewModel() != null && all.getViewModel().getOrderAdapter().getData().size() == 2);
        // The meter order comes first in the list, so row 0 is the meter order and row 1 the kit
        // order.
        assertEquals(METER, all.getViewModel().getOrderAdapter().getData().get(0).getOrder_code());
        RecyclerView rv = all.requireView().findViewById(R.id.recyclerView);
        row(rv, 1).findViewById(R.id.cl_item).performClick();
        Intent detail = shadowOf(at).getNextStartedActivity();
        assertEquals(OrderDetailAt.class.getName(), detail.getComponent().getClassName());
        assertEquals(KIT, detail.getStringExtra("order_code"));
        row(rv, 0).findViewById(R.id.tv_view_logistics).performClick();
        Intent logistics = shadowOf(at).getNextStartedActivity();
        assertEquals(ViewLogisticsAt.class.getName(), logistics.getComponent().getClassName());
        // The order list opens logistics with source 1; the invoice screen uses 2 and a sample's
        // parcel uses 0.
        assertEquals(1, logistics.getIntExtra("source", 0));
        // Each order row holds its own goods list, which row() lays out in the same way as the
        // outer list.
        RecyclerView goods = row(rv, 0).findViewById(R.id.recycler_view_recommend_shop);
        row(goods, 0).findViewById(R.id.cl_goods_item).performClick();
        Intent web = shadowOf(at).getNextStartedActivity();
        assertEquals(com.weltatra.www.app.setup.activity.CurrencyWebAt.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_url").contains("goods/G1"));

        ((androidx.viewpager.widget.ViewPager) at.findViewById(R.id.viewPager)).setCurrentItem(2);
        OrderFt shipped = (OrderFt) at.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
        waitFor(() -> shipped.getViewModel() != null && shipped.getViewModel().getOrderAdapter().getData().size() == 1);
        assertEquals("SHIPPED", shipped.getViewModel().getOrderAdapter().getData().get(0).getStatus());
    }

    /**
     * Opens the detail for an order code and returns it only after the detail has loaded.
     */
    private OrderDetailAt detail(String code) {
        OrderDetailAt at = screens.open(OrderDetailAt.class, new Intent().putExtra("order_code", code));
        waitFor(() -> at.getViewModel().getOrderDetail().getValue() != null);
        return at;
    }

    @Test
    public void orderDetailButtonsFollowTheOrderState() {
        OrderDetailAt kit = detail(KIT);
        OrderDetailVM vm = kit.getViewModel();
        // An order with unbound kits offers binding as its main action, shows the detection boxes
        // and hides the second button.
        assertEquals(string(R.string.order_bind_kit), vm.getButtonText().getValue());
        assertTrue(vm.getDetectionVisible().getValue());
        assertEquals(2, vm.getDetectionBoxAdapter().getData().size()); // one bound kit and the "N more" row
        assertFalse(vm.getSecondButtonVisible().getValue());
        vm.getButtonCommand().execute();
        Intent bind = shadowOf(kit).getNextStartedActivity();
        assertEquals(BindNumberAt.class.getName(), bind.getComponent().getClassName());
        // true is the default, so this checks that the order flow sets isMine to false explicitly.
        assertFalse(bind.getBooleanExtra("isMine", true));
        assertEquals(KIT, bind.getStringExtra("order_code"));
        RecyclerView boxes = vm.getDetectionBoxAdapter().getRecyclerView();
        row(boxes, 1).findViewById(R.id.cl_item_box).performClick(); // the "N more can be activated" row binds a kit too
        assertEquals(BindNumberAt.class.getName(), next(kit));
        // a kit bound elsewhere: the detail reloads, all kits are bound and the button opens the invoice
        server.commerce.addSamplingNo(KIT, "FK9");
        EventBus.getDefault().post(new UpdateOrderDetail());
        waitFor(() -> vm.getDetectionBoxAdapter().getData().size() == 2 && vm.getDetectionBoxAdapter().getData().get(1).getDataAvailable());
        // Once every kit is bound, the main action becomes opening the invoice.
        assertEquals(string(R.string.open_invoice2), vm.getButtonText().getValue());
        vm.getButtonCommand().execute();
        assertEquals(OpenInvoiceAt.class.getName(), next(kit));

        OrderDetailAt meter = detail(METER);
        // The already invoiced and shipped meter order offers viewing the invoice, and its second
        // button opens logistics.
        assertEquals(string(R.string.view_invoice), meter.getViewModel().getButtonText().getValue());
        meter.getViewModel().getButtonCommand().execute();
        assertEquals(ViewInvoiceAt.class.getName(), next(meter));
        assertTrue(meter.getViewModel().getSecondButtonVisible().getValue());
        meter.getViewModel().getSecondButtonCommand().execute();
        assertEquals(ViewLogisticsAt.class.getName(), next(meter));
    }

    @Test
    public void logisticsShowsTheTrackAndCopiesTheNumber() {
        ViewLogisticsAt at = screens.open(ViewLogisticsAt.class,
                new Intent().putExtra("source", 1).putExtra("order_code", METER));
        // Three track entries are expected for the meter order; the first row is the latest event.
        waitFor(() -> at.getViewModel().getViewLogisticsAd().getData().size() == 3);
        View first = row(at.findViewById(R.id.recyclerView), 0);
        assertEquals("Out for delivery in Chaoyang District", ((TextView) first.findViewById(R.id.tv_state_content)).getText().toString());
        // Only the time format is checked: four digits and a dash at the start.
        assertTrue(((TextView) first.findViewById(R.id.tv_logistics_time)).getText().toString().matches("\\d{4}-.*"));
        at.getViewModel().getClickCopy().execute();
        shadowOf(Looper.getMainLooper()).idle();
        // The copy command puts text on the system clipboard; the test checks the first item for
        // the carrier's name.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("SF Express"));

        // a sample's parcel (source 0): the stand-in records one the first time it is asked for
        ViewLogisticsAt sample = screens.open(ViewLogisticsAt.class, new Intent().putExtra("source", 0).putExtra("order_code", "FL100103"));
        waitFor(() -> sample.getViewModel().getViewLogisticsAd().getData().size() == 2);
        assertTrue(sample.getViewModel().getExpressName().getValue().contains("SF Express"));
    }

    @Test
    public void openingAnInvoiceStoresItAndTheOrderShowsTheInvoice() {
        OpenInvoiceAt at = screens.open(OpenInvoiceAt.class, new Intent().putExtra("order_code", KIT));
        // The address comes from the order's stored invoice address, and the test waits for it
        // before the pick replaces it.
        waitFor(() -> at.getViewModel().getAddressInfo().getValue() != null);
        assertEquals("Beijing", at.getViewModel().getAddressInfo().getValue().getAddress_info().getAddress().getProvince());
        // the address list in pick mode sends another address back
        ReceiveAddressPick.pick(at, "Shanghai");
        assertEquals("Shanghai", at.getViewModel().getAddressInfo().getValue().getAddress_info().getAddress().getProvince());
        assertEquals("88 Century Avenue, Floor 9", at.getViewModel().getAddressInfo().getValue().getAddress_info().getAddress().getDetail());
        at.getViewModel().getClickOpenInvoice().execute();
        // Submitting stores the invoice, posts UpdateOrderDetail and finishes the screen, in that
        // order of effects checked here.
        waitFor(at::isFinishing);
        assertTrue(events.get(0) instanceof UpdateOrderDetail);

        ViewInvoiceAt view = screens.open(ViewInvoiceAt.class, new Intent().putExtra("order_code", KIT));
        waitFor(() -> view.getViewModel().getInvoiceDetailInfo().getValue() != null);
        // The stored invoice now carries the picked address, so viewing it shows the new province.
        assertEquals("Shanghai", view.getViewModel().getUserInfo().getValue().getProvince());
    }

    @Test
    public void viewInvoiceOpensItsParcel() {
        ViewInvoiceAt at = screens.open(ViewInvoiceAt.class, new Intent().putExtra("order_code", METER));
        waitFor(() -> at.getViewModel().getInvoiceDetailInfo().getValue() != null);
        // The parcel button shows only when the invoice has a parcel.
        assertTrue(at.getViewModel().getExpressBtn().getValue());
        at.getViewModel().getClickExpress().execute();
        Intent next = shadowOf(at).getNextStartedActivity();
        // The invoice screen opens logistics with source 2 and puts the track in the intent.
        assertEquals(2, next.getIntExtra("source", 0));
        ViewLogisticsAt logistics = screens.open(ViewLogisticsAt.class, next);
        // Asserted without waiting, so the two rows are there as soon as the screen opens with
        // this intent.
        assertEquals(2, logistics.getViewModel().getViewLogisticsAd().getData().size());
        ArrayList<ExpressTrackInfo> track = next.getParcelableArrayListExtra("express_track_info");
        assertEquals("Delivered", track.get(0).getEvent_msg());

        // an order with no invoice yet: its empty parcel
        ViewInvoiceAt none = screens.open(ViewInvoiceAt.class, new Intent().putExtra("order_code", KIT));
        none.getViewModel().getClickExpress().execute();
        ViewLogisticsAt empty = screens.open(ViewLogisticsAt.class, shadowOf(none).getNextStartedActivity());
        // A kit order with no invoice gives an empty track, which sets the empty-data flag.
        assertTrue(empty.getViewModel().getEmptyData().getValue());
    }

    @Test
    public void anInvoiceWithoutAKnownAddressOpensTheAddressListToPickOne() {
        // An unknown order code has no stored address, so choosing an address opens the address
        // list.
        OpenInvoiceAt at = screens.open(OpenInvoiceAt.class, new Intent().putExtra("order_code", "OD999999"));
        at.getViewModel().getClickAddress().execute();
        assertEquals(com.weltatra.www.app.address.activity.ReceiveAddressAt.class.getName(), next(at));
    }

    @Test
    public void evaluationNeedsEveryRatingThenIsStored() {
        EvaluateAt at = screens.open(EvaluateAt.class, new Intent().putExtra("sampling_no", "FL100101"));
        // Two staff rows are expected for this sample, and each must be fully rated before
        // submitting.
        waitFor(() -> at.getViewModel().getEvaluateAdapter().getData().size() == 2);
        RecyclerView rv = find(at.getBinding().getRoot());
        int[] bars = {R.id.rb_service_attitude, R.id.rb_speciality, R.id.rb_interpretation_report, R.id.rb_process_speed, R.id.rb_dress_code};
        for (int id : bars) ((RatingBar) row(rv, 0).findViewById(id)).setRating(5);
        // the row's view bound to the other staff member keeps the first one's ratings
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) rv.getAdapter()).onBindViewHolder(first, 1);
        // Item 0's data still holds the rating of 5 after the rebind.
        assertEquals(5f, at.getViewModel().getEvaluateAdapter().getData().get(0).getServiceAttitude(), 0f);
        ((RecyclerView.Adapter) rv.getAdapter()).onBindViewHolder(first, 0);
        at.getBinding().messageText.performClick();
        // Submitting while the second row has no ratings only shows the hint and does not finish
        // the screen.
        assertEquals(string(R.string.evaluate_no_data_hint), ShadowToast.getTextOfLatestToast());
        for (int id : bars) ((RatingBar) row(rv, 1).findViewById(id)).setRating(4);
        at.getBinding().messageText.performClick();
        // With both rows rated, submitting stores the evaluation, shows the success toast and
        // posts UpdateAllSample.
        waitFor(at::isFinishing);
        assertEquals(string(R.string.evaluate_success), ShadowToast.getTextOfLatestToast());
        assertTrue(events.get(0) instanceof UpdateAllSample);
    }

    /** Sends back an address as the address list in pick mode does. */
    static final class ReceiveAddressPick {
        /**
         * The city string is passed as both province and city, with a fixed district and street.
         * The looper is idled so the screen's subscriber has applied the address before the caller
         * reads it.
         */
        static void pick(OpenInvoiceAt at, String city) {
            EventBus.getDefault().post(new UpdataAddress("AD100002", "Li Hua", "13800138000", city, city, "Pudong New Area",
                    "88 Century Avenue, Floor 9"));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
