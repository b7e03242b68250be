/*
 * Robolectric tests that run the kit-binding screens end to end against a local BackendServer
 * started for each test. setUp stores a bearer token for a seeded user and keeps that user, so
 * kit() can read that user's kits on the server. Screens go through start(), which records each
 * controller so tearDown can destroy them before the server stops. The helpers drive the UI
 * without a camera or real layout: scan() hands text to a screen's CaptureHelper, nextStarted()
 * waits for and checks the next started activity, and clickInRow() lays a list out so its rows
 * exist. Tests change kit status and express_status on the server object to steer which step each
 * screen opens.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.bean.AddDetectionBoxItem;
import com.weltatra.www.app.bean.DetectorVO;
import com.weltatra.www.app.bindnumber.at.BindNumberAt;
import com.weltatra.www.app.bindnumber.at.IncompleteListAt;
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt;
import com.weltatra.www.app.bindnumber.at.ModifyInformationAt;
import com.weltatra.www.app.bindnumber.at.QrCodeAt;
import com.weltatra.www.app.bindnumber.ft.PersonalDataFt;
import com.weltatra.www.app.bindnumber.ft.QuestionnaireFt;
import com.weltatra.www.app.bindnumber.ft.QuestionnaireItem2Ft;
import com.weltatra.www.app.bindnumber.ft.QuestionnaireItemFt;
import com.weltatra.www.app.bindnumber.ft.SampleMailFt;
import com.weltatra.www.app.bindnumber.vm.ModifyInformationVM;
import com.weltatra.www.app.bindnumber.vm.QuestionnaireFtVM;
import com.weltatra.www.app.databinding.ModifyInformationAtBinding;
import com.weltatra.www.app.databinding.SampleMailFtBinding;
import com.weltatra.www.app.meta.UserPrefs;
import androidx.viewpager.widget.ViewPager;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import localbackend.Accounts;
import localbackend.BackendServer;
import localbackend.HealthApi;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Binding a sample kit (scan, album picture, typed), the incomplete list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BindNumberTest {

    BackendServer server;
    Accounts.User user;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
        // The stored token gets the "Bearer " prefix, so requests from the app authenticate as the
        // seeded user.
        UserPrefs.INSTANCE.putTtoken("Bearer " + server.accounts.tokenFor("13800138000"));
        // Kept so kit() can look up this user's kits on the server after the screens have acted.
        user = server.accounts.usersByMobile.get("13800138000");
    }

    /**
     * Static and shared by every test; tearDown empties it after destroying each controller in it.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts a screen; it is destroyed after the test, so its view models leave the event bus. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        started.add(c);
        // setup() takes the activity through create, start and resume before it is returned.
        return c.setup().get();
    }

    @After
    public void tearDown() {
        // Each screen is paused, stopped and destroyed before the server stops, so nothing is
        // still talking to it afterwards.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
        server.stop();
        LoginTest.endBackgroundWork();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * With the permission granted beforehand, the scan screen starts without asking.
     * refusedCameraOffersTheSettings skips this to get a permission request.
     */
    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    static BindNumberAt bindScreen(boolean mine, String orderCode) {
        // isMine and order_code select the mode: true with an empty code binds a free kit, and
        // false with a code adds the kit to that order.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BindNumberAt.class).putExtra("isMine", mine).putExtra("order_code", orderCode);
        return start(BindNumberAt.class, i);
    }

    /** A scanned text delivered by the camera helper, as a decoded frame would. */
    static void scan(Activity screen, String text) {
        // Reads the screen's private captureHelper field by reflection and feeds it the text, as a
        // decoded frame would.
        CaptureHelper helper = ReflectionHelpers.getField(screen, "captureHelper");
        helper.onResult(text);
    }

    static Intent nextStarted(Activity screen, Class<?> type) {
        ShadowActivity s = shadowOf(screen);
        // The next screen is started only after a server reply, so this waits. peek leaves the
        // entry in place, while the get below consumes it so a later call sees the following
        // start.
        waitFor(() -> s.peekNextStartedActivity() != null);
        Intent i = s.getNextStartedActivity();
        // Compares class names, so a start of any other screen fails here.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Binds a free kit through the scan screen; the wizard's intent. */
    Intent bindKit(String no) {
        grantCamera();
        BindNumberAt screen = bindScreen(true, "");
        scan(screen, no);
        return nextStarted(screen, PerfectInformationAt.class);
    }

    HealthApi.Kit kit(String no) {
        // Returns null when the kit is absent, which the delete test uses to check removal.
        for (HealthApi.Kit k : server.health.kitsOf(user)) if (k.sampling_no.equals(no)) return k;
        return null;
    }

    /** Clicks the view with the id in a list's row, laying the list out first. */
    static void clickInRow(RecyclerView list, int position, int id) {
        // A tall 1080 by 5000 layout gives rows to every position the tests click.
        // findViewHolderForAdapterPosition has no holder for a row that was never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    static void clickInDialog(Dialog dialog, int id) {
        // Performs a click on the given view inside the dialog, as the user's tap would.
        dialog.findViewById(id).performClick();
    }

    @Test
    public void scanTypeOrPictureBindsByTheKitsState() throws Exception {
        grantCamera();
        BindNumberAt screen = bindScreen(true, "");
        // a new kit: the wizard at step 0
        scan(screen, "WT0001");
        Intent wizard = nextStarted(screen, PerfectInformationAt.class);
        // The default -1 makes a missing extra fail instead of reading as step 0.
        assertEquals(0, wizard.getIntExtra("initializeSelection", -1));
        assertEquals("WT0001", wizard.getStringExtra("sampling_no"));
        assertEquals("Gut flora test", wizard.getStringExtra("samplingType"));
        // The wizard must carry the order id the server assigned to this kit.
        assertEquals(kit("WT0001").sampling_order_id, wizard.getIntExtra("sampling_order_id", 0));

        // typed: a kit bound to someone else
        screen.findViewById(R.id.ed_manually).performClick();
        // Lets the dialog fragment for manual entry attach before it is looked up by its "edit"
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment typing = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("edit");
        AlertDialog dialog = (AlertDialog) typing.getDialog();
        ((TextView) dialog.findViewById(android.R.id.edit)).setText("WT0006");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the server's refusal message to appear as a toast.
        waitFor(() -> "当前采样码已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        // The typed number stays on the entry view after the refusal.
        assertEquals("WT0006", ((TextView) screen.findViewById(R.id.ed_manually)).getText().toString());

        // a picture from the album: the kit is already bound and at the questionnaire
        kit("WT0001").status = "INFO";
        // Draws the QR bits into a 300 by 300 RGB image, black (0) where a bit is set and white
        // (0xffffff) elsewhere, so the screen can decode it from the file.
        BitMatrix m = new QRCodeWriter().encode("WT0001", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        File png = File.createTempFile("kit", ".png");
        ImageIO.write(img, "png", png);
        // This command opens the system picker for a picture, checked through the GET_CONTENT
        // action below.
        screen.getViewModel().getClickManually().execute();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screen).getNextStartedActivity().getAction());
        // Hands the temp file's URI back as the picked picture.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        wizard = nextStarted(screen, PerfectInformationAt.class);
        // Kit status INFO reopens the wizard at step 1.
        assertEquals(1, wizard.getIntExtra("initializeSelection", -1));

        // at the mailing step: step 2; sent already: the reports
        kit("WT0001").status = "EXPRESS";
        scan(screen, "WT0001");
        // Status EXPRESS opens step 2.
        assertEquals(2, nextStarted(screen, PerfectInformationAt.class).getIntExtra("initializeSelection", -1));
        kit("WT0001").express_status = "SENT";
        scan(screen, "WT0001");
        // Once express_status is SENT, the scan opens the reports screen instead of the wizard.
        nextStarted(screen, com.weltatra.www.app.home.activity.AllReportAt.class);
    }

    @Test
    public void incompleteKitsShowTheBadgeAndTheDialogOnce() {
        // Leaves WT0002 bound but unfinished, so the next screen shows one incomplete kit.
        bindKit("WT0002");
        grantCamera();
        // Built by hand instead of through start() to keep the controller for the pause and resume
        // below.
        ActivityController<BindNumberAt> c = Robolectric.buildActivity(BindNumberAt.class,
                new Intent(RuntimeEnvironment.getApplication(), BindNumberAt.class).putExtra("isMine", true).putExtra("order_code", ""));
        started.add(c);
        BindNumberAt screen = c.setup().get();
        // The badge view is read from the binding's field by reflection.
        TextView badge = ReflectionHelpers.getField(screen.getBinding(), "tvNotCompleteNumber");
        waitFor(() -> "1".equals(badge.getText().toString()));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.dialog_title1), ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        // The right button of this dialog leads to the incomplete list.
        clickInDialog(d, R.id.tv_right);
        nextStarted(screen, IncompleteListAt.class);
        // reloading on resume refreshes the count without asking again
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same dialog object is still the latest one, so the resume showed no new dialog.
        assertEquals(d, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedCameraOffersTheSettings() {
        BindNumberAt screen = bindScreen(true, "");
        ShadowActivity.PermissionsRequest req = shadowOf(screen).getLastRequestedPermission();
        // Reports the screen's own permission request as denied.
        screen.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Runs the main looper so the settings dialog is shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.tv_right);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent targets this app's details page through a package: URI.
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
    }

    /**
     * Instance field, so each test starts with an empty list; onAdded fills it only while this
     * object is registered.
     */
    final List<AddDetectionBoxItem> added = new ArrayList<>();

    @Subscribe
    public void onAdded(AddDetectionBoxItem item) {
        added.add(item);
    }

    @Test
    public void aKitIsAddedToAnOrder() {
        grantCamera();
        // Registering lets the test count the AddDetectionBoxItem events the screen posts.
        EventBus.getDefault().register(this);
        try {
            // Order mode: the kit is attached to order OD77 instead of opening the wizard.
            BindNumberAt screen = bindScreen(false, "OD77");
            scan(screen, "WT0004");
            // A successful bind in this mode closes the screen.
            waitFor(screen::isFinishing);
            assertEquals(string(R.string.bind_success), ShadowToast.getTextOfLatestToast());
            assertEquals("OD77", kit("WT0004").order_code);
            // Exactly one event was posted for the single bind.
            assertEquals(1, added.size());

            // confirming before a number is given asks for one
            BindNumberAt next = bindScreen(false, "OD78");
            // Called with no number entered, this shows the entry dialog instead of sending a
            // request.
            next.getViewModel().createBind();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(next.getSupportFragmentManager().findFragmentByTag("edit"));
        } finally {
            // Unregistering in finally keeps a failed assert from leaving this object on the
            // shared bus.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void incompleteListOpensTheStepOfEachKitAndDeletes() {
        bindKit("WT0001");
        bindKit("WT0002");
        // The second kit is put at the mailing step so its row leads to step 2.
        kit("WT0002").status = "EXPRESS";
        // A null intent: the list screen needs no extras.
        IncompleteListAt list = start(IncompleteListAt.class, null);
        RecyclerView rv = list.getBinding().recyclerView;
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Row 1 holds WT0002, as the asserts on the wizard intent below confirm.
        clickInRow(rv, 1, R.id.tv_to_status);
        Intent wizard = nextStarted(list, PerfectInformationAt.class);
        assertEquals(2, wizard.getIntExtra("initializeSelection", -1));
        assertEquals("WT0002", wizard.getStringExtra("sampling_no"));

        // Deletes row 0, which holds WT0001; the positive button confirms.
        clickInRow(rv, 0, R.id.tv_delete);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // The server no longer has WT0001 for this user, while WT0002 stays.
        assertNull(kit("WT0001"));
        assertNotNull(kit("WT0002"));
    }

    static <T extends Fragment> T fragment(PerfectInformationAt at, Class<T> type) {
        // The wizard swaps step fragments after server replies, so this waits until one of the
        // type is visible.
        waitFor(() -> {
            for (Fragment f : at.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return true;
            return false;
        });
        for (Fragment f : at.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        return null;
    }

    static void layout(Activity at) {
        View root = at.getWindow().getDecorView();
        // Measures the whole window at 1080 by 1920, so views such as the ViewPager lay out their
        // pages, then runs pending main-thread work.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The questionnaire page shown. */
    static Fragment page(ViewPager vp) {
        layout((Activity) vp.getContext());
        // Asks the adapter for the page at the current index, after the layout above has run.
        return (Fragment) vp.getAdapter().instantiateItem(vp, vp.getCurrentItem());
    }

    static void pickItem(int which) {
        // Runs the looper so the list dialog is showing, then clicks its row at index which.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
    }

    @Test
    public void wizardChoosesThePersonAnswersTheQuestionsAndMailsTheSample() {
        PerfectInformationAt at = start(PerfectInformationAt.class, bindKit("WT0003"));
        // step 0: the tested person
        PersonalDataFt person = fragment(at, PersonalDataFt.class);
        RecyclerView people = person.getBinding().recyclerView;
        // The seeded user has two tested persons.
        waitFor(() -> people.getAdapter().getItemCount() == 2);
        // Going on with nobody selected only shows a prompt toast.
        person.getViewModel().getItemTypeArrayTa().execute();
        assertEquals("请选择绑定人", ShadowToast.getTextOfLatestToast());
        clickInRow(people, 1, R.id.cl_item_history);
        // With row 1 selected, the wizard moves to step 1.
        person.getViewModel().getItemTypeArrayTa().execute();

        // step 1: one question a page
        QuestionnaireFt questions = fragment(at, QuestionnaireFt.class);
        assertEquals("INFO", kit("WT0003").status);
        // Step 0 has set the kit to INFO with a detector attached on the server.
        assertTrue(kit("WT0003").detector_id > 0);
        QuestionnaireFtVM qvm = questions.getViewModel();
        // The server provides four questions, one page each.
        waitFor(() -> qvm.getPagerAdapter().getCount() == 4);
        ViewPager vp = questions.getBinding().viewPager;
        qvm.getNextCommand().execute();
        // Page 0 is still blank, so next only shows the prompt.
        assertEquals("请回答当前问题", ShadowToast.getTextOfLatestToast());
        QuestionnaireItem2Ft radio = (QuestionnaireItem2Ft) page(vp);
        clickInRow(radio.getBinding().recyclerView, 0, R.id.ll_item);
        qvm.getNextCommand().execute();
        assertEquals(1, vp.getCurrentItem());
        QuestionnaireItem2Ft checks = (QuestionnaireItem2Ft) page(vp);
        clickInRow(checks.getBinding().recyclerView, 0, R.id.ll_item);
        // Rows 0 and 3 both selected, plus free text: page 1 takes several answers.
        clickInRow(checks.getBinding().recyclerView, 3, R.id.ll_item);
        checks.getBinding().editText.setText("nuts");
        qvm.getPreviousCommand().execute();
        // previous from page 1 returns to page 0.
        assertEquals(0, vp.getCurrentItem());
        qvm.getNextCommand().execute();
        // Pages 0 and 1 are answered, so these two steps land on page 2.
        qvm.getNextCommand().execute();
        QuestionnaireItemFt block = (QuestionnaireItemFt) page(vp);
        RecyclerView rows = block.getBinding().recyclerView;
        qvm.getNextCommand().execute();
        // Page 2 is the block of rows; it counts as unanswered until every row has a value.
        assertEquals("请回答当前问题", ShadowToast.getTextOfLatestToast());
        clickInRow(rows, 0, 0);
        // Each row opens a list dialog; here rows 0 and 1 get items 1 and 0.
        pickItem(1);
        clickInRow(rows, 1, 0);
        pickItem(0);
        qvm.getNextCommand().execute();
        QuestionnaireItem2Ft text = (QuestionnaireItem2Ft) page(vp);
        text.getBinding().editText.setText("None");
        // Page 3 is the last, so this next submits the answers and the wizard moves to step 2.
        qvm.getNextCommand().execute();

        // step 2: send it yourself
        SampleMailFt mail = fragment(at, SampleMailFt.class);
        // Submitting the answers has moved the kit to EXPRESS.
        assertEquals("EXPRESS", kit("WT0003").status);
        SampleMailFtBinding b = mail.getBinding();
        // The target address is filled once the server reply arrives.
        waitFor(() -> b.targetAddressText.getText().toString().startsWith("Weltatra Laboratory"));
        b.copyIcon.performClick();
        assertEquals(string(R.string.bn_copy_success), ShadowToast.getTextOfLatestToast());
        b.dispatchDateText.performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        b.expressCompanyText.performClick();
        pickItem(0);
        b.scanExpressIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanIntent = shadowOf(at).getNextStartedActivityForResult().intent;
        // The express scan opens the QR screen with type 1.
        assertEquals(1, scanIntent.getIntExtra("type", 0));
        // The QR screen is started by hand from the captured intent, since Robolectric does not
        // start it.
        QrCodeAt qr = start(QrCodeAt.class, scanIntent);
        scan(qr, "SF1234567890");
        assertTrue(qr.isFinishing());
        // Delivers the QR screen's result to the wizard, as returning from it would.
        shadowOf(at).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(qr).getResultIntent());
        assertEquals("SF1234567890", b.expressNoEdit.getText().toString());
        mail.getViewModel().getClickNextStep().execute();
        // The send marks the kit SENT on the server.
        waitFor(() -> "SENT".equals(kit("WT0003").express_status));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_know) != null);
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.tv_know);
        // Acknowledging the final dialog closes the wizard.
        assertTrue(at.isFinishing());
    }

    @Test
    public void theQuestionnaireRotatedShowsItsQuestionsOnTheNewScreen() {
        // initializeSelection 1 opens the wizard directly at the questionnaire.
        ActivityController<PerfectInformationAt> c = Robolectric.buildActivity(PerfectInformationAt.class, bindKit("WT0003").putExtra("initializeSelection", 1));
        started.add(c);
        // recreate() builds a new activity, while the fragment's view model survives.
        c.setup().recreate();
        QuestionnaireFt questions = fragment(c.get(), QuestionnaireFt.class);
        waitFor(() -> questions.getViewModel().getPagerAdapter().getCount() == 4);
        Fragment first = page(questions.getBinding().viewPager);
        // The shown page belongs to the new activity's fragment manager. This is what the adapter
        // swap in QuestionnaireFtVM.onCreate provides.
        assertTrue(first instanceof QuestionnaireItem2Ft && c.get().getSupportFragmentManager().getFragments().contains(first));
    }

    @Test
    public void backAsksBeforeLeavingEachStep() {
        Intent i = bindKit("WT0001");
        PerfectInformationAt at = start(PerfectInformationAt.class, i);
        RecyclerView people = fragment(at, PersonalDataFt.class).getBinding().recyclerView;
        waitFor(() -> people.getAdapter().getItemCount() == 2);
        // A person is chosen before back is pressed, so leaving asks first.
        clickInRow(people, 0, R.id.cl_item_history);
        at.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.add_detector), ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        // The right button confirms leaving the wizard.
        clickInDialog(ask, R.id.tv_right);
        waitFor(at::isFinishing);
        // The kit has reached INFO by the time the wizard closes.
        assertEquals("INFO", kit("WT0001").status);

        kit("WT0001").status = "EXPRESS";
        // The same intent is reused with step 2.
        at = start(PerfectInformationAt.class, i.putExtra("initializeSelection", 2));
        fragment(at, SampleMailFt.class);
        at.onBackPressed();
        ask = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.add_express_info), ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        clickInDialog(ask, R.id.tv_left);
        // The left button cancels, so the wizard stays open.
        assertTrue(!at.isFinishing());
        at.onBackPressed();
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.tv_right);
        assertTrue(at.isFinishing());
    }

    @Test
    public void pickUpIsBookedWithTimeNamePhoneAndAddress() {
        Intent i = bindKit("WT0002");
        kit("WT0002").status = "EXPRESS";
        PerfectInformationAt at = start(PerfectInformationAt.class, i.putExtra("initializeSelection", 2));
        SampleMailFt mail = fragment(at, SampleMailFt.class);
        SampleMailFtBinding b = mail.getBinding();
        b.pickUpIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing pick-up shows the pick-up fields.
        assertEquals(View.VISIBLE, b.pickUpGroup.getVisibility());
        mail.getViewModel().getClickNextStep().execute();
        // Going on with those fields empty shows the hint toast.
        assertEquals(string(R.string.bn_express_info_hint), ShadowToast.getTextOfLatestToast());
        b.dispatchDateText.performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        b.pickUpTimeText.performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        // Picks tomorrow, then its first time slot, then confirms.
        clickInDialog(times, R.id.tv_tomorrow);
        RecyclerView slots = times.findViewById(R.id.rv_time);
        clickInRow(slots, 0, R.id.tv_time);
        clickInDialog(times, R.id.tv_sure);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.pickUpTimeText.getText().length() > 0);
        b.pickUpNameEdit.setText("Li Hua");
        b.pickUpMobileEdit.setText("13800138000");
        b.shipLocationText.performClick();
        // The shipping location comes from a list dialog, here item 0.
        pickItem(0);
        b.pickUpAddressEdit.setText("1 Garden Road");
        mail.getViewModel().getClickNextStep().execute();
        // A complete form books the pick-up on the server.
        waitFor(() -> "PICK_UP".equals(kit("WT0002").express_status));
    }

    @Test
    public void testedPersonsAreAddedEditedAndDeleted() {
        ModifyInformationAt add = start(ModifyInformationAt.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyInformationAt.class).putExtra("type", 0));
        ModifyInformationVM vm = add.getViewModel();
        ModifyInformationAtBinding b = add.getBinding();
        vm.getClickEditSave().execute();
        // Saving with no name shows the name hint first.
        assertEquals(string(R.string.et_name_hint), ShadowToast.getTextOfLatestToast());
        b.nameInput.setText("Chen Jie");
        b.genderText.performClick();
        // The second gender option is stored as FEMALE, as checked after the reload below.
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.btn_second_option);
        b.birthdayText.performClick();
        // Returns the date currently held by the picker, as confirming it would.
        vm.getPvCustomTime().returnData();
        b.mobileInput.setText("12345");
        vm.getClickEditSave().execute();
        // A five-digit mobile number is rejected with the phone hint.
        assertEquals(string(R.string.phone_hint), ShadowToast.getTextOfLatestToast());
        b.mobileInput.setText("13700137009");
        b.wechatInput.setText("chenjie");
        // back with input asks; its confirm saves
        add.onBackPressed();
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.tv_right);
        waitFor(add::isFinishing);
        assertEquals(string(R.string.add_success), ShadowToast.getTextOfLatestToast());

        // the list of the wizard's first step: edit the new person, then delete it
        PerfectInformationAt at = start(PerfectInformationAt.class, bindKit("WT0001"));
        RecyclerView people = fragment(at, PersonalDataFt.class).getBinding().recyclerView;
        // The two seeded persons plus the one just added.
        waitFor(() -> people.getAdapter().getItemCount() == 3);
        clickInRow(people, 2, R.id.iv_to_update);
        // The edit icon on row 2 opens the edit screen for the new person.
        Intent edit = nextStarted(at, ModifyInformationAt.class);
        ModifyInformationAt modify = start(ModifyInformationAt.class, edit);
        assertEquals("Chen Jie", modify.getBinding().nameInput.getText().toString());
        assertEquals("FEMALE", modify.getViewModel().getDetectorBean().getValue().getGender());
        modify.getBinding().mobileInput.setText("13700137010");
        modify.getViewModel().getClickEditSave().execute();
        waitFor(modify::isFinishing);
        assertEquals(string(R.string.modify_success), ShadowToast.getTextOfLatestToast());
        // The wizard's list refreshes and shows the changed mobile number at row 2.
        waitFor(() -> "13700137010".equals(((DetectorVO) ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().get(2)).getMobile()));

        modify = start(ModifyInformationAt.class, edit);
        // The toolbar's right action deletes the person once the dialog is confirmed.
        modify.getViewModel().getTitle().getValue().getRightAction().execute();
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.tv_right);
        waitFor(modify::isFinishing);
        assertEquals(string(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // After the deletion the wizard's list is back to two persons.
        waitFor(() -> people.getAdapter().getItemCount() == 2);
    }
}
