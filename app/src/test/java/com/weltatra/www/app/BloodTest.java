/*
 * Robolectric tests that drive the blood-sugar list, glucose record, medication record, drug list
 * and glucose data screens against a BackendServer started fresh for each test, then check both
 * the screen state and what the server holds afterwards. setUp starts the server, gets a bearer
 * token for one account and stores it in UserPrefs before any test builds a screen; tearDown stops
 * the server and ends background work through LoginTest. Static helpers post JSON to the server as
 * the same user to seed or read its store, lay out RecyclerView rows so their view holders exist,
 * search view trees, and find the newest dialog. Each test polls with LoginTest.waitFor until
 * asynchronous loads land before it asserts.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltatra.www.app.bean.BloodGlucoseFormVO;
import com.weltatra.www.app.bean.BloodSugarItem;
import com.weltatra.www.app.bean.Record;
import com.weltatra.www.app.bean.UpdateBloodSuger;
import com.weltatra.www.app.blood.at.BloodGlucoseDataAt;
import com.weltatra.www.app.blood.at.BloodGlucoseRecordAt;
import com.weltatra.www.app.blood.at.BloodSugarAt;
import com.weltatra.www.app.blood.at.ImageViewerActivity;
import com.weltatra.www.app.blood.at.MedicationRecordAt;
import com.weltatra.www.app.blood.at.MyDrugsAt;
import com.weltatra.www.app.blood.ft.FormFt;
import com.weltatra.www.app.blood.vm.BloodGlucoseRecordVM;
import com.weltatra.www.app.blood.vm.MedicationRecordVM;
import com.weltatra.www.app.meta.UserPrefs;
import com.weltatra.www.app.setup.activity.CurrencyWebAt;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import localbackend.BackendServer;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Blood sugar, glucose and medication records, drugs and the data table, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BloodTest {

    /**
     * Replaced in every setUp and stopped in tearDown, so no test sees records left by another.
     */
    private BackendServer server;
    /**
     * The full Authorization value, "Bearer " plus the account token; the same string goes into
     * UserPrefs and into the direct posts, so the screens and the helper act as one user.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
        token = "Bearer " + server.accounts.tokenFor("13800138000");
        UserPrefs.INSTANCE.putTtoken(token);
    }

    @After
    public void tearDown() {
        server.stop();
        // The server is stopped first, then LoginTest ends any background work still queued by the
        // screens.
        LoginTest.endBackgroundWork();
    }

    /** Calls the stand-in directly as the logged-in user (to seed or read its store). */
    static JsonObject post(BackendServer server, String token, String path, String json) throws Exception {
        // The path is appended straight after "api/" with no separator added, so callers pass
        // paths such as "health/getDrugList" without a leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Sends the test's token so reads and writes hit the same user's store as the screens.
        c.setRequestProperty("Authorization", token);
        // The try block closes the request stream before the response is read, which completes the
        // POST body.
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection.getInputStream throws for an error status (400 and up), so a failed
        // call fails the test instead of returning a body; a reply that is not a JSON object makes
        // getAsJsonObject throw.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Shortcut that binds the per-test server and token.
     */
    private JsonObject post(String path, String json) throws Exception {
        return post(server, token, path, json);
    }

    /** The view of a list row, laid out. */
    static View row(RecyclerView list, int position) {
        // Measures and lays out the list at an exact 1080 by 20000 pixels so that many rows get
        // real views; after scrolling, idling the main looper lets binding finish.
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, and
        // reading itemView from it then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Pre-order depth-first search that may return v itself; the first match in child order wins,
     * and null comes back when no view of the type exists.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The latest dialog shown, other than the loading dialog. */
    static Dialog latestDialog() {
        // ShadowDialog lists dialogs in the order they were shown, so walking backwards finds the
        // newest; one whose class is named LoadingDialog is skipped even when it was shown later,
        // and an AssertionError is thrown when nothing else is left.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!shown.get(i).getClass().getSimpleName().equals("LoadingDialog")) return shown.get(i);
        }
        throw new AssertionError("no dialog");
    }

    /**
     * The adapter data mixes day header rows with record rows in one flat list.
     */
    private static List<BloodSugarItem> rows(BloodSugarAt screen) {
        return screen.getViewModel().getAdapter().getData();
    }

    /**
     * Rows of type 1 are the day headers, so this counts the days loaded so far.
     */
    private static long headers(BloodSugarAt screen) {
        return rows(screen).stream().filter(r -> r.getType() == 1).count();
    }

    @Test
    public void bloodSugarListGroupsDaysOpensAddsAndDeletesRecords() {
        // The seeded store is expected to give 9 rows: 3 day headers and 6 records, newest day
        // first.
        BloodSugarAt screen = Robolectric.buildActivity(BloodSugarAt.class).setup().get();
        waitFor(() -> rows(screen).size() == 9);
        // Row 0 is the header for yesterday, the newest seeded day; row 1 is that day's
        // blood-sugar record and row 2 a medication record.
        String yesterday = LocalDate.now().minusDays(1).toString();
        assertEquals(1, rows(screen).get(0).getType());
        assertEquals(yesterday, rows(screen).get(0).getRecord_time());
        BloodSugarItem high = rows(screen).get(1);
        assertEquals("BLOOD_SUGAR", high.getInfo_type());
        assertEquals("NORMAL", high.getState());
        assertEquals("MEDICINE", rows(screen).get(2).getInfo_type());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // the status is coloured by state
        assertEquals("HIGH", rows(screen).get(5).getState());
        // Per these checks, a NORMAL status is drawn in main_color and a HIGH one in text3.
        int normal = ((android.widget.TextView) row(list, 1).findViewById(R.id.tv_record_status)).getCurrentTextColor();
        int other = ((android.widget.TextView) row(list, 5).findViewById(R.id.tv_record_status)).getCurrentTextColor();
        assertEquals(screen.getColor(R.color.main_color), normal);
        assertEquals(screen.getColor(R.color.text3), other);

        // A BLOOD_SUGAR row opens the glucose record screen keyed by record_code, while a MEDICINE
        // row opens the medication screen keyed by bs_code.
        row(list, 1).findViewById(R.id.record_item).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(BloodGlucoseRecordAt.class.getName(), open.getComponent().getClassName());
        assertEquals(high.getRecord_code(), open.getStringExtra("record_code"));
        row(list, 2).findViewById(R.id.record_item).performClick();
        open = shadowOf(screen).getNextStartedActivity();
        assertEquals(MedicationRecordAt.class.getName(), open.getComponent().getClassName());
        assertEquals(rows(screen).get(2).getBs_code(), open.getStringExtra("bs_code"));

        ((ViewGroup) screen.findViewById(R.id.page_header_menu_ll)).getChildAt(0).performClick();
        // The first child of the header menu opens the web screen and passes the data page address
        // as web_url.
        open = shadowOf(screen).getNextStartedActivity();
        assertEquals(CurrencyWebAt.class.getName(), open.getComponent().getClassName());
        assertEquals("https://app.example/bloodGlucoseData", open.getStringExtra("web_url"));

        // The add button offers a choice dialog; its second option opens a new medication record,
        // marked by an empty record_code.
        screen.findViewById(R.id.iv_add_record).performClick();
        latestDialog().findViewById(R.id.btn_second_option).performClick();
        open = shadowOf(screen).getNextStartedActivity();
        assertEquals(MedicationRecordAt.class.getName(), open.getComponent().getClassName());
        assertEquals("", open.getStringExtra("record_code"));

        // the only record of the third day: the record and its day header go
        assertTrue(row(list, 8).findViewById(R.id.record_item).performLongClick());
        latestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> rows(screen).size() == 7);
        assertEquals(2, headers(screen));
    }

    @Test
    public void pagingLoadsTheNextPageAndRefreshOrAnEditReloadsTheFirst() throws Exception {
        // Seeds 25 fasting readings for days 5 to 29 back, 5.0 on even days and 12.0 on odd ones;
        // with the 3 seeded days that is 28 days, a first page of 20 and a second of 8. Day 29 is
        // odd, so it gets 12.0 and must come back HIGH.
        for (int d = 5; d < 30; d++) {
            post("health/saveBloodGlucose", "{record_date:'" + LocalDate.now().minusDays(d) + " 00:00:00',record_name:'Fasting',blood_sugar:"
                    + (d % 2 == 0 ? 5.0 : 12.0) + "}");
        }
        BloodSugarAt screen = Robolectric.buildActivity(BloodSugarAt.class).setup().get();
        waitFor(() -> headers(screen) == 20);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // autoLoadMore returns false when the layout refuses to start, so waitFor keeps calling it
        // until a load begins.
        waitFor(() -> refresh.autoLoadMore());
        waitFor(() -> headers(screen) == 28);
        // later pages keep each record's state
        BloodSugarItem last = rows(screen).get(rows(screen).size() - 1);
        assertEquals(LocalDate.now().minusDays(29).toString(), last.getRecord_date());
        assertEquals("HIGH", last.getState());

        // A refresh reloads only the first page, dropping the count from 28 back to 20 headers.
        waitFor(() -> refresh.autoRefresh());
        waitFor(() -> headers(screen) == 20);
        waitFor(() -> refresh.autoLoadMore());
        waitFor(() -> headers(screen) == 28);
        // An UpdateBloodSuger event also reloads the first page; idling afterwards checks that no
        // late load pushes the count back to 28.
        EventBus.getDefault().post(new UpdateBloodSuger());
        waitFor(() -> headers(screen) == 20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, headers(screen));
    }

    @Test
    public void anEmptyListShowsTheHint() throws Exception {
        // Deletes every record on the server's first page so that the screen's first load comes
        // back empty.
        JsonArray days = post("health/getBloodSugarList", "{page:1,page_size:20}").getAsJsonObject("data").getAsJsonArray("data");
        for (com.google.gson.JsonElement d : days) {
            for (com.google.gson.JsonElement r : d.getAsJsonObject().getAsJsonArray("item")) {
                post("health/deleteBloodSugarRecord", "{record_code:'" + r.getAsJsonObject().get("record_code").getAsString() + "'}");
            }
        }
        BloodSugarAt screen = Robolectric.buildActivity(BloodSugarAt.class).setup().get();
        // the first page came back empty: nothing more to load
        waitFor(() -> Boolean.TRUE.equals(screen.getViewModel().getCompleteLoadMore().getValue()));
        assertTrue(rows(screen).isEmpty());
        View empty = screen.getViewModel().getAdapter().getEmptyView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.blood_sugar_hint),
                ((android.widget.TextView) empty.findViewById(R.id.empty_text)).getText().toString());
        // The empty view takes the list's position 0 as a row of its own.
        assertNotNull(row(screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.empty_text));
    }

    /**
     * Wheels are collected in view-tree order: the first sets the whole number and the second the
     * tenths. The whole wheel is set to whole - 1, so pick(p, 20, 5) sets 19 and 5 and the saved
     * value is 20.5; tv_sure confirms.
     */
    private static void pick(Dialog picker, int whole, int tenth) {
        List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(whole - 1);
        wheels.get(1).setValue(tenth);
        picker.findViewById(R.id.tv_sure).performClick();
    }

    /**
     * Pre-order walk that adds every NumberPicker found, in child order.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Returns the resource id the ImageView's drawable was loaded from, per Robolectric's shadow;
     * this works only for drawables created from a resource.
     */
    private static int image(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void glucoseRecordPicksAValueColouredByRangeSavesAndDeletes() throws Exception {
        // Empty record_code and record_time open a new reading for today.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodGlucoseRecordAt.class)
                .putExtra("record_code", "").putExtra("record_time", "");
        BloodGlucoseRecordAt screen = Robolectric.buildActivity(BloodGlucoseRecordAt.class, intent).setup().get();
        BloodGlucoseRecordVM vm = screen.getViewModel();
        // Waits for all 8 time slots and the range values; slot 0 starts out selected.
        waitFor(() -> vm.getAdapter().getData().size() == 8 && vm.getRange().getValue() != null);
        Record night = vm.getAdapter().getData().get(0);
        assertTrue(night.isSelect());

        // a future day can't be chosen; yesterday shows its records
        CalendarView calendar = screen.findViewById(R.id.calendarView);
        LocalDate tomorrow = LocalDate.now().plusDays(1), yesterday = LocalDate.now().minusDays(1);
        // Only tried when tomorrow falls in the current month, so the calendar never has to switch
        // months; picking a future day leaves today selected.
        if (tomorrow.getMonthValue() == LocalDate.now().getMonthValue()) {
            calendar.scrollToCalendar(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
            assertEquals(LocalDate.now().getDayOfMonth(), calendar.getSelectedCalendar().getDay());
        }
        // Yesterday's slot 1 holds 5.6 in the seeded data, and going back to today clears that
        // slot again.
        calendar.scrollToCalendar(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        waitFor(() -> vm.getAdapter().getData().get(1).getBlood_sugar() != null);
        assertEquals(5.6, vm.getAdapter().getData().get(1).getBlood_sugar(), 0.001);
        calendar.scrollToCurrent();
        waitFor(() -> vm.getAdapter().getData().get(1).getBlood_sugar() == null);

        ImageView gauge = screen.findViewById(R.id.iv_bg);
        // Readings of 5.0, 12.0 and 20.5 show the normal, high and danger gauges; the same picker
        // is shown again before each later pick.
        vm.getClickSelectTime().execute();
        Dialog picker = latestDialog();
        pick(picker, 5, 0);
        assertEquals(R.drawable.glu_normal_bg, image(gauge));
        picker.show();
        pick(picker, 12, 0);
        assertEquals(R.drawable.glu_high_bg, image(gauge));
        picker.show();
        pick(picker, 20, 5);
        assertEquals(R.drawable.glu_danger_bg, image(gauge));

        // Counts UpdateBloodSuger events posted while saving, and unregisters afterwards so later
        // posts are not counted.
        Updates updates = new Updates();
        EventBus.getDefault().register(updates);
        vm.getClickSelected().execute();
        waitFor(() -> updates.count == 1);
        EventBus.getDefault().unregister(updates);
        waitFor(() -> latestDialog().findViewById(R.id.tv_status) != null);
        assertEquals("添加成功", ((android.widget.TextView) latestDialog().findViewById(R.id.tv_status)).getText().toString());
        // Day queries use the date plus " 00:00:00"; today's slot 0 must now hold the 20.5 just
        // saved.
        String day = LocalDate.now() + " 00:00:00";
        JsonArray slots = post("health/getBloodGlucoseDay", "{record_date:'" + day + "'}").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(20.5, slots.get(0).getAsJsonObject().get("blood_sugar").getAsDouble(), 0.001);
        // After saving, slot 0 carries a record code and stays selected, which the delete below
        // relies on.
        waitFor(() -> vm.getAdapter().getData().get(0).getRecord_code() != null && vm.getAdapter().getData().get(0).isSelect());

        // The toolbar's right action asks for confirmation; tv_right confirms, and the server
        // slot's blood_sugar becomes JSON null.
        vm.getToolbarConfig().getRightAction().execute();
        latestDialog().findViewById(R.id.tv_right).performClick();
        waitFor(() -> vm.getAdapter().getData().get(0).getRecord_code() == null);
        slots = post("health/getBloodGlucoseDay", "{record_date:'" + day + "'}").getAsJsonObject("data").getAsJsonArray("list");
        assertTrue(slots.get(0).getAsJsonObject().get("blood_sugar").isJsonNull());
    }

    @Test
    public void anOpenedGlucoseRecordIsChangedInItsSlot() throws Exception {
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Reads yesterday's slots and takes slot 2's code; opening it with a 09:00 time selects
        // slot 2, whose reading shows the normal gauge.
        JsonArray slots = post("health/getBloodGlucoseDay", "{record_date:'" + yesterday + "'}").getAsJsonObject("data").getAsJsonArray("list");
        String code = slots.get(2).getAsJsonObject().get("record_code").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodGlucoseRecordAt.class)
                .putExtra("record_code", code).putExtra("record_time", yesterday + " 09:00:00");
        BloodGlucoseRecordAt screen = Robolectric.buildActivity(BloodGlucoseRecordAt.class, intent).setup().get();
        BloodGlucoseRecordVM vm = screen.getViewModel();
        waitFor(() -> vm.getAdapter().getData().size() == 8);
        assertTrue(vm.getAdapter().getData().get(2).isSelect());
        assertEquals(R.drawable.glu_normal_bg, image(screen.findViewById(R.id.iv_bg)));
        vm.getClickSelectTime().execute();
        // Picking 9 and 1 saves 9.1 into the same slot under the same record code, so it is an
        // edit and not a second record.
        pick(latestDialog(), 9, 1);
        vm.getClickSelected().execute();
        waitFor(() -> latestDialog().findViewById(R.id.tv_status) != null);
        assertEquals("修改成功", ((android.widget.TextView) latestDialog().findViewById(R.id.tv_status)).getText().toString());
        slots = post("health/getBloodGlucoseDay", "{record_date:'" + yesterday + "'}").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(9.1, slots.get(2).getAsJsonObject().get("blood_sugar").getAsDouble(), 0.001);
        assertEquals(code, slots.get(2).getAsJsonObject().get("record_code").getAsString());
    }

    @Test
    public void aSavedMedicationRecordIsReadOnlyUntilEdit() throws Exception {
        // Item 1 of the first day on the server is a medication record.
        JsonArray day = post("health/getBloodSugarList", "{page:1,page_size:20}").getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("item");
        JsonObject med = day.get(1).getAsJsonObject();
        assertEquals("MEDICINE", med.get("info_type").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationRecordAt.class)
                .putExtra("record_code", med.get("record_code").getAsString()).putExtra("bs_code", "BS1");
        MedicationRecordAt screen = Robolectric.buildActivity(MedicationRecordAt.class, intent).setup().get();
        MedicationRecordVM vm = screen.getViewModel();
        waitFor(() -> vm.getDrugsAdapter().getData().size() == 1);
        assertEquals("Metformin", vm.getDrugsAdapter().getData().get(0).getMedicine_name());
        assertEquals("With breakfast", vm.getTitle().getValue());
        // A saved record opens read only: the editable flag is false and the remarks field takes
        // no focus.
        assertEquals(Boolean.FALSE, vm.getEditableEvent().getValue());
        assertFalse(screen.findViewById(R.id.et_remarks).isFocusable());

        // The toolbar item's right action switches the screen to editable.
        vm.getItem().getValue().getRightAction().execute();
        assertEquals(Boolean.TRUE, vm.getEditableEvent().getValue());
        assertTrue(screen.findViewById(R.id.et_remarks).isFocusable());
        // Backing out of an editable record asks first; tv_right confirms and the screen finishes.
        screen.onBackPressed();
        latestDialog().findViewById(R.id.tv_right).performClick();
        assertTrue(screen.isFinishing());

        // a row without a record code opens an editable new record
        Intent noCode = new Intent(RuntimeEnvironment.getApplication(), MedicationRecordAt.class).putExtra("bs_code", "BS1");
        MedicationRecordAt blank = Robolectric.buildActivity(MedicationRecordAt.class, noCode).setup().get();
        assertEquals(Boolean.TRUE, blank.getViewModel().getEditableEvent().getValue());
    }

    /**
     * EventBus subscriber that only counts events; the test polls count from waitFor.
     */
    public static class Updates {
        int count;

        @org.greenrobot.eventbus.Subscribe
        public void on(UpdateBloodSuger e) {
            count++;
        }
    }

    @Test
    public void medicationRecordTakesAPickedDrugAndAPictureAndSaves() throws Exception {
        // Empty record_code and bs_code open a new, editable record.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationRecordAt.class)
                .putExtra("record_code", "").putExtra("bs_code", "");
        MedicationRecordAt screen = Robolectric.buildActivity(MedicationRecordAt.class, intent).setup().get();
        MedicationRecordVM vm = screen.getViewModel();
        assertEquals(Boolean.TRUE, vm.getEditableEvent().getValue());

        // The primary command opens MyDrugsAt, which the test builds from that intent; tapping the
        // first drug finishes it, and the choice turns up in the medication view model with no
        // activity result sent by the test.
        vm.getPrimaryCommand().execute();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyDrugsAt.class.getName(), open.getComponent().getClassName());
        MyDrugsAt drugs = Robolectric.buildActivity(MyDrugsAt.class, open).setup().get();
        waitFor(() -> drugs.getViewModel().getMyDrugsAp().getData().size() == 3);
        RecyclerView list = find(drugs.findViewById(R.id.refreshLayout), RecyclerView.class);
        row(list, 0).findViewById(R.id.drugs_item).performClick();
        assertTrue(drugs.isFinishing());
        assertEquals(1, vm.getDrugsAdapter().getData().size());
        assertEquals("Glipizide", vm.getDrugsAdapter().getData().get(0).getMedicine_name());

        // A three-byte temporary file is handed back as the result of the ACTION_GET_CONTENT
        // request from the first picture cell. After the upload the list grows from 1 to 2
        // entries, the uploaded address first, and tapping it then opens the image viewer.
        File picture = File.createTempFile("pill", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        row(screen.findViewById(R.id.rv_pictures), 0).findViewById(R.id.iv_picture).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        waitFor(() -> vm.getPicturesAdapter().getData().size() == 2);
        String url = vm.getPicturesAdapter().getData().get(0);
        assertTrue(url, url.startsWith("http://127.0.0.1/upload/"));
        row(screen.findViewById(R.id.rv_pictures), 0).findViewById(R.id.iv_picture).performClick();
        assertEquals(ImageViewerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // leaving unsaved asks first
        screen.onBackPressed();
        latestDialog().findViewById(R.id.tv_left).performClick();
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.et_remarks)).setText("After lunch");
        // The tertiary command saves and finishes; the saved record is then found on the server by
        // its notice, which holds the drug name, and the last match wins.
        vm.getTertiaryCommand().execute();
        waitFor(screen::isFinishing);
        JsonArray days = post("health/getBloodSugarList", "{page:1,page_size:20}").getAsJsonObject("data").getAsJsonArray("data");
        JsonObject record = null;
        for (int i = 0; i < days.size(); i++) {
            for (com.google.gson.JsonElement e : days.get(i).getAsJsonObject().getAsJsonArray("item")) {
                if (e.getAsJsonObject().get("notice").getAsString().equals("Glipizide")) record = e.getAsJsonObject();
            }
        }
        assertNotNull(record);
        // Reads the full record to check that the uploaded picture and the remark were stored.
        JsonObject saved = post("health/getMedicationRecord", "{record_code:'" + record.get("record_code").getAsString() + "'}").getAsJsonObject("data");
        assertEquals(url, saved.getAsJsonArray("pictures").get(0).getAsString());
        assertEquals("After lunch", saved.get("remark").getAsString());
    }

    @Test
    public void myDrugsAddsANameAndDeletesOneOnLongPress() throws Exception {
        // Starts from the 3 seeded drugs; a new name is added at the top, giving 4.
        MyDrugsAt screen = Robolectric.buildActivity(MyDrugsAt.class).setup().get();
        waitFor(() -> screen.getViewModel().getMyDrugsAp().getData().size() == 3);
        screen.getViewModel().getClickAddDrugs().execute();
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.et_name)).setText("Insulin");
        input.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> screen.getViewModel().getMyDrugsAp().getData().size() == 4);
        assertEquals("Insulin", screen.getViewModel().getMyDrugsAp().getData().get(0).getMedicine_name());

        RecyclerView list = find(screen.findViewById(R.id.refreshLayout), RecyclerView.class);
        // Row 1 is the drug that was first before the insert; deleting it leaves 3, with Insulin
        // and Acarbose first on the server.
        row(list, 1).findViewById(R.id.drugs_item).performLongClick();
        latestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> screen.getViewModel().getMyDrugsAp().getData().size() == 3);
        JsonArray left = post("health/getDrugList", "{page:1,page_size:20}").getAsJsonObject("data").getAsJsonArray("data");
        assertEquals(3, left.size());
        assertEquals("Insulin", left.get(0).getAsJsonObject().get("medicine_name").getAsString());
        assertEquals("Acarbose", left.get(1).getAsJsonObject().get("medicine_name").getAsString());
    }

    @Test
    public void bloodGlucoseDataShowsTheTableByDayAndTheCurveTab() {
        // rotated first: the kept view model's pager drives the new screen's pages
        org.robolectric.android.controller.ActivityController<BloodGlucoseDataAt> rotated = Robolectric.buildActivity(BloodGlucoseDataAt.class).setup();
        // recreate rebuilds the activity as in a configuration change, and get() then returns the
        // new instance.
        rotated.recreate();
        BloodGlucoseDataAt screen = rotated.get();
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewPager);
        waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        // The first fragment is the table; its 3 rows start with yesterday, whose slot values 1
        // and 2 are "5.6" and "7.2".
        FormFt form = (FormFt) screen.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> form.getViewModel() != null && form.getViewModel().getAp().getData().size() == 3);
        BloodGlucoseFormVO first = form.getViewModel().getAp().getData().get(0);
        assertEquals(LocalDate.now().minusDays(1).toString(), first.getRecord_date());
        assertEquals("5.6", first.getValues().get(1));
        assertEquals("7.2", first.getValues().get(2));
        // Switches both tab and pager; after idling, the page-1 fragment, found by
        // FragmentPagerAdapter's "android:switcher:<pager id>:<position>" tag, must be resumed.
        screen.getBinding().tabLayout.setCurrentTab(1);
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").isResumed());
    }
}
