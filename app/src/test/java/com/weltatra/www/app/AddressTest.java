/*
 * Robolectric tests of the address book, meaning the list screen ReceiveAddressAt and the editor
 * NewAddressAt, run against a local BackendServer that each test starts and stops. setUp stores
 * the server's token for one account and registers the test on EventBus; the @Subscribe methods
 * record the address events the screens post, in order, so tests check them by index. Screens
 * opened through screens are closed in tearDown before the server stops. Requests answer
 * asynchronously, so tests poll with waitFor or idle the main looper before asserting.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.weltatra.www.app.address.activity.NewAddressAt;
import com.weltatra.www.app.address.activity.ReceiveAddressAt;
import com.weltatra.www.app.address.vm.NewAddressVM;
import com.weltatra.www.app.bean.AddressListVO;
import com.weltatra.www.app.bean.RefreshAddress;
import com.weltatra.www.app.bean.UpdataAddress;
import com.weltatra.www.app.bean.removeAddress;
import com.weltatra.www.app.meta.UserPrefs;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The address book jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private BackendServer server;
    private final Screens screens = new Screens();
    final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
        // Runs before any screen is opened, storing the Bearer token the server issued for that
        // number.
        UserPrefs.INSTANCE.putTtoken("Bearer " + server.accounts.tokenFor("13800138000"));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        screens.closeAll();
        // Unregistering keeps this instance from recording events posted by later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
        LoginTest.endBackgroundWork();
    }

    @Subscribe
    public void on(UpdataAddress e) {
        events.add(e);
    }

    @Subscribe
    public void on(RefreshAddress e) {
        events.add(e);
    }

    @Subscribe
    public void on(removeAddress e) {
        events.add(e);
    }

    @Subscribe
    public void on(AddressListVO e) {
        events.add(e);
    }

    /**
     * Lets assertions compare toasts with the app's own string resources.
     */
    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private ReceiveAddressAt list(Intent intent) {
        ReceiveAddressAt at = screens.open(ReceiveAddressAt.class, intent);
        // Blocks until the adapter holds the two addresses this account starts with.
        waitFor(() -> at.getViewModel().getAddressListAdapter().getData().size() == 2);
        return at;
    }

    private static View row(ReceiveAddressAt at, int i) {
        RecyclerView rv = at.findViewById(R.id.recyclerView);
        // The RecyclerView creates view holders only once laid out, so it is measured and laid out
        // at 1000 by 2000 first; otherwise findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void theListLoadsAndItsButtonsOpenTheEditor() {
        ReceiveAddressAt at = list(new Intent());
        AddressListVO first = at.getViewModel().getAddressListAdapter().getData().get(0);
        assertEquals("Beijing", first.getAddress_info().getAddress().getProvince());
        assertTrue(((TextView) row(at, 0).findViewById(R.id.tv_address)).getText().toString().contains("12 Garden Road"));

        at.getBinding().titleView.performClick(); // the "add" bar
        assertEquals(NewAddressAt.class.getName(), shadowOf(at).getNextStartedActivity().getComponent().getClassName());
        row(at, 1).findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(at).getNextStartedActivity();
        // Editing passes type 1 and the row's AddressListVO as bean.
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals("Shanghai", ((AddressListVO) edit.getParcelableExtra("bean")).getAddress_info().getAddress().getCity());

        EventBus.getDefault().post(new removeAddress(first.getAddress_code()));
        // Idles the main looper so the work queued by the post is done before the count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, at.getViewModel().getAddressListAdapter().getData().size());
        EventBus.getDefault().post(new removeAddress(at.getViewModel().getAddressListAdapter().getData().get(0).getAddress_code()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the last address is removed the list reports its empty state as true.
        assertTrue(at.getViewModel().getAddressListView().getValue()); // the empty view
    }

    @Test
    public void inPickModeATapSendsTheAddressBackAndCloses() {
        // place_order and addressId open the list in pick mode with a chosen address.
        ReceiveAddressAt at = list(new Intent().putExtra("place_order", true).putExtra("addressId", "AD100001"));
        // the chosen address edited in the editor goes back to the order page too
        AddressListVO chosen = at.getViewModel().getAddressListAdapter().getData().get(0);
        chosen.getAddress_info().getAddress().setDetail("13 Garden Road");
        EventBus.getDefault().post(chosen);
        // events also holds the posted AddressListVO, since this test subscribes to it, so the
        // check filters for UpdataAddress.
        assertEquals("13 Garden Road", events.stream().filter(e -> e instanceof UpdataAddress).map(e -> ((UpdataAddress) e).getDetail()).findFirst().get());
        // Cleared so the tap's event is at index 0.
        events.clear();
        row(at, 1).findViewById(R.id.cl_item).performClick();
        UpdataAddress picked = (UpdataAddress) events.get(0);
        assertEquals("Shanghai", picked.getProvince());
        assertEquals("88 Century Avenue, Floor 9", picked.getDetail());
        assertTrue(at.isFinishing());
    }

    private NewAddressAt editor(Intent intent) {
        return screens.open(NewAddressAt.class, intent);
    }

    private static void save(NewAddressAt at) {
        ViewGroup root = (ViewGroup) at.getBinding().getRoot();
        // The save button is taken as the root's last child.
        root.getChildAt(root.getChildCount() - 1).performClick();
    }

    /**
     * Each failing save shows the toast for the first missing field, in the order name, phone,
     * region, detail; only the full form is saved.
     */
    @Test
    public void saveChecksEveryFieldThenCreatesTheAddress() {
        NewAddressAt at = editor(new Intent());
        NewAddressVM vm = at.getViewModel();
        save(at);
        assertEquals(string(R.string.ed_consignee), ShadowToast.getTextOfLatestToast());
        at.getBinding().nameInput.setText("Zhao Lei");
        // A five-digit number fails the phone check.
        at.getBinding().phoneInput.setText("12345");
        save(at);
        assertEquals(string(R.string.phone_hint), ShadowToast.getTextOfLatestToast());
        at.getBinding().phoneInput.setText("13700137000");
        save(at);
        assertEquals(string(R.string.please_select_address), ShadowToast.getTextOfLatestToast());
        at.getBinding().saveButton.performClick(); // the region row (the binding names it saveButton): opens the picker
        // returnData confirms the picker's current choice, the first option at each level, and
        // location joins the three names without separators.
        vm.getPvCustomOptions().returnData();
        assertEquals("BeijingBeijing CityDongcheng", vm.getLocation().getValue());
        save(at);
        assertEquals(string(R.string.ed_detailed_address), ShadowToast.getTextOfLatestToast());
        at.getBinding().addressInput.setText("1 Long Street");
        save(at);
        // The create request answers asynchronously, so the screen finishing marks its end.
        waitFor(at::isFinishing);
        assertEquals(string(R.string.add_success), ShadowToast.getTextOfLatestToast());
        assertTrue(events.get(0) instanceof RefreshAddress);

        ReceiveAddressAt book = screens.open(ReceiveAddressAt.class, new Intent());
        waitFor(() -> book.getViewModel().getAddressListAdapter().getData().size() == 3);
        // The new address comes back first in the list, with its three region codes.
        AddressListVO added = book.getViewModel().getAddressListAdapter().getData().get(0);
        assertEquals("Zhao Lei", added.getName());
        assertEquals(java.util.Arrays.asList("110000", "110100", "110101"), added.getAddress_info().getArea_code());
    }

    private AddressListVO shanghai() {
        ReceiveAddressAt at = list(new Intent());
        return at.getViewModel().getAddressListAdapter().getData().get(1);
    }

    @Test
    public void editKeepsTheCodesAndDeleteAsksFirst() {
        AddressListVO bean = shanghai();
        // an address stored with only its province and city codes keeps both
        bean.getAddress_info().setArea_code(java.util.Arrays.asList("310000", "310100"));
        NewAddressAt at = editor(new Intent().putExtra("bean", bean).putExtra("type", 1));
        // The region row's text starts with the province, the eight letters of Shanghai.
        assertEquals("Shanghai", at.getBinding().saveButton.getText().toString().substring(0, 8));
        at.getBinding().addressInput.setText("99 Century Avenue");
        save(at);
        waitFor(at::isFinishing);
        // The edit posts the updated AddressListVO as the first event.
        AddressListVO edited = (AddressListVO) events.get(0);
        assertEquals("99 Century Avenue", edited.getAddress_info().getAddress().getDetail());
        assertEquals(java.util.Arrays.asList("310000", "310100"), edited.getAddress_info().getArea_code().subList(0, 2));

        events.clear();
        NewAddressAt del = editor(new Intent().putExtra("bean", bean).putExtra("type", 1));
        // The right action asks for confirmation in a dialog; tv_right confirms it.
        del.getViewModel().getRightAction().execute();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        waitFor(del::isFinishing);
        assertEquals(string(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // After clearing, the removal is the second event recorded.
        assertEquals(bean.getAddress_code(), ((removeAddress) events.get(1)).getAddressId());
        ReceiveAddressAt book = screens.open(ReceiveAddressAt.class, new Intent());
        // One address is left on the server.
        waitFor(() -> book.getViewModel().getAddressListAdapter().getData().size() == 1);
    }
}
