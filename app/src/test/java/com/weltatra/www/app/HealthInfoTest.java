/*
 * Runs Robolectric tests of the health-info screens against a local BackendServer that is started
 * fresh for each test. setUp stores a bearer token for one account in UserPrefs before any screen
 * is built, so the screens' requests and the test's own post() calls act for the same account.
 * Each test builds an activity and drives it through its view model commands or view clicks. It
 * then checks toasts, LiveData values, started intents or the data the server kept. Row, dialog
 * and request helpers come from BloodTest, and waitFor, which polls a condition, comes from
 * LoginTest.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.BloodTest.find;
import static com.weltatra.www.app.BloodTest.latestDialog;
import static com.weltatra.www.app.BloodTest.post;
import static com.weltatra.www.app.BloodTest.row;
import static com.weltatra.www.app.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;
import com.umeng.socialize.ShareAction;
import com.weltatra.www.app.bean.FeedbackVO;
import com.weltatra.www.app.healthinfo.activity.DietDigestAt;
import com.weltatra.www.app.healthinfo.activity.DietMonitorAt;
import com.weltatra.www.app.healthinfo.activity.HealthCardAt;
import com.weltatra.www.app.healthinfo.activity.HealthGoalAt;
import com.weltatra.www.app.healthinfo.activity.PunchClockRecordAt;
import com.weltatra.www.app.healthinfo.activity.SleepInfoAt;
import com.weltatra.www.app.healthinfo.activity.StepNumberAt;
import com.weltatra.www.app.healthinfo.activity.UseFeedbackAt;
import com.weltatra.www.app.healthinfo.activity.WeightInfoAt;
import com.weltatra.www.app.healthinfo.viewmodel.HealthCardVM;
import com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM;
import com.weltatra.www.app.healthinfo.viewmodel.UseFeedbackVM;
import com.weltatra.www.app.home.fragment.MineFt;
import com.weltatra.www.app.meta.UserPrefs;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import localbackend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The health-info screens: health card, check-in history, goal, feedback, and the diet, sleep, weight and step screens. */
@RunWith(RobolectricTestRunner.class)
public class HealthInfoTest {

    /**
     * Fresh per test; its accounts supply the token, and post() reads back what the screens saved.
     */
    private BackendServer server;
    /**
     * Full Authorization value including the "Bearer " prefix, reused by every post() check.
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
        // Runs after every test, even a failing one, so the next setUp always starts its own
        // server.
        server.stop();
        LoginTest.endBackgroundWork();
    }

    /**
     * Resolves a resource through the application context, so assertions compare against the app's
     * own text rather than copied literals.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void healthCardChecksInAndMineThenOpensTheHistory() throws Exception {
        HealthCardAt screen = Robolectric.buildActivity(HealthCardAt.class).setup().get();
        HealthCardVM vm = screen.getViewModel();
        // With nothing picked, submitting only shows the hint toast and does not finish the
        // screen.
        vm.getClickSubmit().execute();
        assertEquals(string(R.string.health_card_hint), ShadowToast.getTextOfLatestToast());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Rows 0 and 2 of the sport list are chosen; the saved record later joins their two names
        // with the enumeration comma.
        row(list, 0).findViewById(R.id.ll_item).performClick();
        row(list, 2).findViewById(R.id.ll_item).performClick();
        // Switching to the diet list rebinds the same RecyclerView, and idling lets that happen
        // before row 0 is read, so rb4 belongs to the diet row.
        vm.getClickDiet().execute();
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 0).findViewById(R.id.rb4).performClick();
        vm.getClickSubmit().execute();
        // A successful submit finishes the screen, so polling isFinishing ensures the record
        // exists before the server is queried.
        waitFor(screen::isFinishing);
        // The day is sent as today's ISO date with a UTC midnight time appended, matching how the
        // check-in is looked up.
        JsonObject today = post(server, token, "health/getCheckInDay", "{date:'" + LocalDate.now() + "T00:00:00Z'}").getAsJsonObject("data");
        assertEquals("散步、骑行", today.get("sport").getAsString());
        assertEquals("早餐：均衡", today.get("diet").getAsString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().tabProfile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFt mine = null;
        // Keeps the last MineFt among the fragments; the assert fails if the profile tab never
        // attached one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFt) mine = (MineFt) f;
        assertNotNull(mine);
        // Drains intents started while MainActivity set up, so the peek below can only see the one
        // caused by the health-card command.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        mine.getViewModel().getClickHealthCard().execute();
        // Peeks rather than pops, so the intent stays queued while waitFor retries until the
        // history screen's class appears.
        waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(PunchClockRecordAt.class.getName());
        });
    }

    @Test
    public void checkInHistoryCountsTheMonthShowsADayAndShares() {
        PunchClockRecordAt screen = Robolectric.buildActivity(PunchClockRecordAt.class).setup().get();
        PunchClockRecordVM vm = screen.getViewModel();
        // the binding finds the views it names by number
        assertSame(screen.findViewById(R.id.tv_time), screen.getBinding().tvTime);
        assertSame(screen.findViewById(R.id.sport_content), screen.getBinding().sportContent);
        assertSame(screen.findViewById(R.id.iv_instructions), screen.getBinding().ivInstructions);
        assertSame(screen.findViewById(R.id.iv_instructions_stool), screen.getBinding().ivInstructionsStool);
        assertSame(screen.findViewById(R.id.iv_instructions_diet), screen.getBinding().ivInstructionsDiet);
        assertSame(screen.findViewById(R.id.tv_information_diet), screen.getBinding().tvInformationDiet);
        LocalDate now = LocalDate.now();
        // Counts which of the offsets 1, 2 and 4 days back fall in the current month; on the 3rd
        // of a month only 1 and 2 do, giving 2.
        long inMonth = java.util.stream.Stream.of(1, 2, 4).filter(d -> now.minusDays(d).getMonthValue() == now.getMonthValue()).count();
        // the month (the remark) and the day (its contents) come from two requests
        waitFor(() -> vm.getRemark().getValue() != null && vm.getSportContentEvent().getValue() != null);
        // The remark carries the month's count; passing it as the message prints the full remark
        // on failure.
        assertTrue(vm.getRemark().getValue(), vm.getRemark().getValue().contains(String.valueOf(inMonth)));
        // Before a day is picked the sport text stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.sport_content).getVisibility());

        LocalDate day = now.minusDays(2);
        CalendarView calendar = screen.findViewById(R.id.calendarView);
        // Scrolling selects the date two days back; its contents come from a second request, hence
        // the wait for the sport text.
        calendar.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        waitFor(() -> "Running".equals(((TextView) screen.findViewById(R.id.sport_content)).getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sport_content).getVisibility());
        assertEquals("Slightly soft", ((TextView) screen.findViewById(R.id.stool_content)).getText().toString());

        // The title command shares the shown day, so the captured description must contain its
        // sport.
        vm.getTitleClickCommand().execute();
        assertNotNull(ShareAction.getLastShared());
        assertTrue(ShareAction.getLastShared().getDescription().contains("Running"));

        // an earlier month asks the stand-in for that month
        vm.getStartClickCommand().execute();
        LocalDate before = now.minusMonths(1);
        // The month header is the year, a dash and a two-digit month, so month 3 shows as 03.
        assertEquals(String.format("%d-%02d", before.getYear(), before.getMonthValue()), ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        // Same count for the previous month; on the 3rd only the offset of 4 days lands there,
        // giving 1.
        long prev = java.util.stream.Stream.of(1, 2, 4).filter(d -> now.minusDays(d).getMonthValue() == before.getMonthValue()).count();
        // The remark is already non-null from the first wait, so only its new count is polled.
        waitFor(() -> vm.getRemark().getValue().contains(String.valueOf(prev)));
    }

    @Test
    public void healthGoalNeedsATagThenSavesIt() throws Exception {
        HealthGoalAt screen = Robolectric.buildActivity(HealthGoalAt.class).setup().get();
        ViewGroup tags = screen.findViewById(R.id.tag_layout);
        // The goal tags load asynchronously; five children means the list is complete.
        waitFor(() -> tags.getChildCount() == 5);
        assertEquals("保存", screen.getViewModel().getBtnText().getValue());
        // Submitting with no tag selected must show the second hint instead of saving.
        screen.getViewModel().getClickSubmission().execute();
        assertEquals(string(R.string.health_goal_hint2), ShadowToast.getTextOfLatestToast());

        // Child 1 is the tag that the server stores as CONTROL_SUGAR.
        tags.getChildAt(1).performClick();
        screen.getViewModel().getClickSubmission().execute();
        // The button label changes only after the save succeeds, so it marks completion.
        waitFor(() -> "调整目标".equals(screen.getViewModel().getBtnText().getValue()));
        assertEquals(string(R.string.health_goal_hint3), ShadowToast.getTextOfLatestToast());
        assertEquals("Control blood sugar", screen.getViewModel().getSelectText().getValue());
        JsonObject goal = post(server, token, "health/getHealthGoal", "{}").getAsJsonObject("data");
        // The server keeps the selection as an array of objects, each with a tag_code; only the
        // first is checked.
        assertEquals("CONTROL_SUGAR", goal.getAsJsonArray("selected").get(0).getAsJsonObject().get("tag_code").getAsString());

        // a new visit shows the saved goal, and adjusting opens the list again
        HealthGoalAt again = Robolectric.buildActivity(HealthGoalAt.class).setup().get();
        waitFor(() -> "Control blood sugar".equals(again.getViewModel().getSelectText().getValue()));
        // On a revisit, one press of submission switches back to editing, shown by the save label
        // returning, without saving.
        again.getViewModel().getClickSubmission().execute();
        assertEquals("保存", again.getViewModel().getBtnText().getValue());
    }

    @Test
    public void useFeedbackNeedsEveryRowThenBecomesReadOnly() throws Exception {
        UseFeedbackAt screen = Robolectric.buildActivity(UseFeedbackAt.class).setup().get();
        UseFeedbackVM vm = screen.getViewModel();
        // Six question rows loaded into the adapter; the list shows them after the header, at
        // positions 1 to 6.
        waitFor(() -> vm.getAdapter().getData().size() == 6);
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // row 0 is the header
        int[] answers = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb1};
        for (int i = 0; i < 5; i++) row(list, i + 1).findViewById(answers[i]).performClick();
        vm.getClickSubmission().execute();
        assertEquals(string(R.string.use_feedback_hint), ShadowToast.getTextOfLatestToast());

        // Answering row 6 completes every question, so this submit is accepted and the button is
        // hidden.
        row(list, 6).findViewById(R.id.rb2).performClick();
        vm.getClickSubmission().execute();
        waitFor(() -> Boolean.FALSE.equals(vm.getDisplayBtn().getValue()));
        JsonObject effect = post(server, token, "health/getCurrentEffect", "{}").getAsJsonObject("data");
        // Each field holds the server's code for the answer given on its row.
        assertEquals("GOOD", effect.get("weight_effect").getAsString());
        assertEquals("UNKNOWN", effect.get("skin_state").getAsString());
        assertEquals("BAD", effect.get("blood_pressure").getAsString());
        // After submitting, the answer buttons are disabled and the form becomes read-only.
        assertFalse(row(list, 1).findViewById(R.id.rb2).isEnabled());

        UseFeedbackAt again = Robolectric.buildActivity(UseFeedbackAt.class).setup().get();
        waitFor(() -> again.getViewModel().getAdapter().getData().size() == 6);
        // A fresh screen reads the stored answers and starts with the button hidden.
        assertEquals(Boolean.FALSE, again.getViewModel().getDisplayBtn().getValue());
        // Index 2 is the third question in adapter order; its restored selection comes from the
        // earlier submit.
        FeedbackVO sleep = again.getViewModel().getAdapter().getData().get(2);
        assertEquals("UNCHANGING", sleep.getSelectType());
    }

    /**
     * Gathers the dialog's NumberPickers in depth-first layout order, so indices follow their
     * position in the layout.
     */
    private static List<NumberPicker> wheels(Dialog d) {
        List<NumberPicker> out = new ArrayList<>();
        collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<NumberPicker> out) {
        // The NumberPicker test comes first; since NumberPicker is itself a ViewGroup, its inner
        // children are never searched.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void dietSleepWeightAndStepScreensOpenAndDoWhatTheirCodeDoes() {
        // rotated first: the diet pages come back on the new screen's pager
        org.robolectric.android.controller.ActivityController<DietMonitorAt> rotated = Robolectric.buildActivity(DietMonitorAt.class).setup();
        rotated.recreate();
        // After recreate, get() returns the rebuilt activity rather than the first one.
        DietMonitorAt diet = rotated.get();
        // At least one diet page must be resumed with a view on the recreated screen.
        assertTrue(diet.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.isResumed() && f.getView() != null));
        diet.findViewById(R.id.tv_recorded_diet).performClick();
        assertEquals(DietDigestAt.class.getName(), shadowOf(diet).getNextStartedActivity().getComponent().getClassName());
        DietDigestAt digest = Robolectric.buildActivity(DietDigestAt.class).setup().get();
        // The digest list always holds six items here.
        assertEquals(6, ((RecyclerView) digest.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        SleepInfoAt sleep = Robolectric.buildActivity(SleepInfoAt.class).setup().get();
        sleep.findViewById(R.id.tv_recorded_diet).performClick();
        Dialog picker = latestDialog();
        List<NumberPicker> w = wheels(picker);
        // Wheels 3 and 4 act as hour and minute; the first confirm takes 0:00 as the start and
        // retitles the dialog to ask for the end.
        w.get(3).setValue(0);
        w.get(4).setValue(0);
        picker.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择睡眠结束时间", ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        // An end of 1:30 after a 0:00 start gives a duration of 1 hour 30 minutes in the two
        // fields.
        w.get(3).setValue(1);
        w.get(4).setValue(30);
        picker.findViewById(R.id.tv_sure).performClick();
        assertEquals("1", ((TextView) sleep.findViewById(R.id.tv_hour)).getText().toString());
        assertEquals("30", ((TextView) sleep.findViewById(R.id.tv_mins)).getText().toString());

        WeightInfoAt weight = Robolectric.buildActivity(WeightInfoAt.class).setup().get();
        TextView shown = weight.findViewById(R.id.tv_weight);
        String before = shown.getText().toString();
        View ruler = weight.findViewById(R.id.br_top_head);
        // One tick gap of 8 dp in pixels; dragging left by ten gaps moves the shown weight from
        // 60.x to 61.x, so each gap is a tenth.
        float spacing = 8 * weight.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp and the same y, so only the horizontal shift
        // counts.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500 - 10 * spacing, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500 - 10 * spacing, 10, 0));
        assertTrue(before, before.startsWith("60"));
        assertTrue(shown.getText().toString(), shown.getText().toString().startsWith("61"));

        StepNumberAt steps = Robolectric.buildActivity(StepNumberAt.class).setup().get();
        steps.findViewById(R.id.tv_manual_record).performClick();
        Dialog manual = latestDialog();
        ((EditText) manual.findViewById(R.id.ed_number)).setText("4321");
        manual.findViewById(R.id.tv_sure).performClick();
        // Advances the main looper clock by three seconds, so delayed work posted after confirming
        // runs before the progress is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // A tolerance of 0.5 accepts a float progress that is close to 4321.
        assertEquals(4321f, ((com.weltatra.www.baselibrary.weight.CircleProgress) steps.findViewById(R.id.circleprogress)).getProgress(), 0.5f);
    }
}
