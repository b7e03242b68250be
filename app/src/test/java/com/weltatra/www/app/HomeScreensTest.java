/*
 * Runs Robolectric tests of the home screens opened from the tabs and notices. Each test runs
 * against a fresh local BackendServer whose account token is written to UserPrefs in setUp. Tests
 * build activities, or add fragments to a host activity, and wait through LoginTest.waitFor for
 * data that loads asynchronously into adapters or LiveData. They then click views and check the
 * next started intent through started() or shadowOf. Several tests rebuild a screen to prove that
 * the server kept a change. The row() and findList() helpers locate RecyclerView rows, while find,
 * layout and confirm come from HomeTabsTest.
 */
package com.weltatra.www.app;

import static com.weltatra.www.app.HomeTabsTest.find;
import static com.weltatra.www.app.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.weltatra.www.app.home.activity.AllReportAt;
import com.weltatra.www.app.home.activity.ArticleListAt;
import com.weltatra.www.app.home.activity.DailyReminderAt;
import com.weltatra.www.app.home.activity.HistoryProblemAt;
import com.weltatra.www.app.home.activity.ReportAnalysisAt;
import com.weltatra.www.app.home.fragment.HomePageFt;
import com.weltatra.www.app.home.activity.BioTestAt;
import com.weltatra.www.app.home.activity.InspectionServicesAt;
import com.weltatra.www.app.home.activity.IntelligentTestAt;
import com.weltatra.www.app.home.fragment.EngenFt;
import com.weltatra.www.app.home.fragment.EngenNewFt;
import com.weltatra.www.app.home.fragment.IntelligentTestFt;
import androidx.viewpager.widget.ViewPager;
import org.robolectric.shadows.ShadowToast;
import com.weltatra.www.app.home.activity.InvitationRegisterAt;
import com.weltatra.www.app.home.activity.MyTeamAt;
import com.weltatra.www.app.home.activity.RemindAt;
import com.umeng.socialize.ShareAction;
import com.weltatra.www.app.home.activity.BiochemistryDetailAt;
import com.weltatra.www.app.home.activity.FloraReportAt;
import com.weltatra.www.app.home.activity.HealthSelfAt;
import com.weltatra.www.app.home.activity.MyInsurancePolicyAt;
import com.weltatra.www.app.home.activity.ReportDetailAt;
import com.weltatra.www.app.home.activity.TreeShopMallAt;
import com.weltatra.www.app.setup.activity.CurrencyWebAt;
import com.weltatra.www.app.home.activity.FloraReportWebAt;
import com.weltatra.www.app.home.activity.MessageAt;
import com.weltatra.www.app.home.activity.RobotChatAt;
import com.weltatra.www.app.home.activity.SystemMessageAt;
import com.weltatra.www.app.home.fragment.ReportFt;
import com.weltatra.www.app.home.vm.HomeHeadVM;
import com.weltatra.www.app.meta.UserPrefs;
import localbackend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screens that the tabs and push targets open, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
        // Set before any screen is built, so every screen in the test sends this account's token.
        UserPrefs.INSTANCE.putTtoken("Bearer " + server.accounts.tokenFor("13800138000"));
    }

    @After
    public void tearDown() {
        // Runs after every test, even a failing one, so the next setUp always starts its own
        // server.
        server.stop();
        LoginTest.endBackgroundWork();
    }

    /**
     * Idles the main looper so posted click work runs, then pops the next started intent and
     * returns its class name, or null when nothing was started; because it pops, a second call
     * sees the following intent.
     */
    private static String started(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Lays the list out first because view holders exist only for bound positions; a position that
     * is off screen yields null here and the call throws.
     */
    private static View row(RecyclerView list, int position) {
        HomeTabsTest.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void messageCentreShowsBothRowsWithTheirCountsAndATapClearsTheBadge() {
        MessageAt centre = Robolectric.buildActivity(MessageAt.class).setup().get();
        // Counts and texts arrive asynchronously; waiting on the third text ensures the notice
        // data has been bound before the counts are read.
        waitFor(() -> "Flora report ready".equals(centre.getBinding().thirdText.getText().toString()));
        assertEquals(4, centre.getViewModel().getNotifyBean().getValue().getNum());
        assertEquals("Your lab reports are ready", centre.getBinding().firstText.getText().toString());
        assertEquals(2, centre.getViewModel().getRobotBean().getValue().getNum());

        ViewGroup root = (ViewGroup) centre.getBinding().getRoot();
        // Root children 1 and 2 are the notice and robot rows; opening a row resets its badge
        // count to 0.
        root.getChildAt(1).performClick();
        assertEquals(SystemMessageAt.class.getName(), started(centre));
        assertEquals(0, centre.getViewModel().getNotifyBean().getValue().getNum());
        // With the notices read, the last-notice text falls back to the empty message.
        assertEquals("No notices yet", centre.getBinding().thirdText.getText().toString());
        root.getChildAt(2).performClick();
        assertEquals(RobotChatAt.class.getName(), started(centre));
        assertEquals(0, centre.getViewModel().getRobotBean().getValue().getNum());
    }

    @Test
    public void systemMessageTapFollowsItsTargetAndALongPressDeletesIt() {
        SystemMessageAt screen = Robolectric.buildActivity(SystemMessageAt.class).setup().get();
        // find returns the first ll_item_message found in depth-first order, which is the top row.
        waitFor(() -> screen.getViewModel().getSystemMessageAdapter().getData().size() == 4);
        View first = find(screen.getBinding().getRoot(), R.id.ll_item_message);
        first.performClick();
        assertEquals(FloraReportWebAt.class.getName(), started(screen));

        // A long press opens a dialog whose delete button removes that top item, so the former
        // second item moves to the front.
        first.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> screen.getViewModel().getSystemMessageAdapter().getData().size() == 3);
        assertEquals("Lab report ready", screen.getViewModel().getSystemMessageAdapter().getData().get(0).getTitle());

        // A rebuilt screen shows three items, proving the deletion was stored on the server.
        SystemMessageAt again = Robolectric.buildActivity(SystemMessageAt.class).setup().get();
        waitFor(() -> again.getViewModel().getSystemMessageAdapter().getData().size() == 3);
        // Deletes the remaining three items one at a time; size is copied so the lambda captures
        // an effectively final value.
        for (int left = 2; left >= 0; left--) {
            find(again.getBinding().getRoot(), R.id.ll_item_message).performLongClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
            int size = left;
            waitFor(() -> again.getViewModel().getSystemMessageAdapter().getData().size() == size);
        }
        // Once the list is empty, the adapter's empty view is shown.
        assertTrue(again.getViewModel().getEmptyView().isShown());
    }

    @Test
    public void robotChatShowsTheHistoryAndToolsAndAppendsTheAssistantsReply() {
        Intent intent = new Intent().putExtra("type", 0);
        RobotChatAt chat = Robolectric.buildActivity(RobotChatAt.class, intent).setup().get();
        // History and tools load in separate lists; the history starts with 2 entries and there
        // are 4 tools.
        waitFor(() -> chat.getViewModel().getAdapter().getData().size() == 2 && chat.getViewModel().getToolAdapter().getData().size() == 4);
        chat.getBinding().inputText.setText("How is my blood sugar?");
        chat.getBinding().sendText.performClick();
        // One send adds two entries, the question and the reply, taking the count from 2 to 4.
        waitFor(() -> chat.getViewModel().getAdapter().getData().size() == 4);
        assertEquals("", chat.getBinding().inputText.getText().toString());
        assertTrue(chat.getViewModel().getAdapter().getData().get(3).getContent().startsWith("Your latest fasting glucose is"));

        // Nine more sends, each adding two entries, bring the history from 4 to 22.
        for (int n = 6; n <= 22; n += 2) {
            chat.getBinding().inputText.setText("Question " + n);
            chat.getBinding().sendText.performClick();
            int size = n;
            waitFor(() -> chat.getViewModel().getAdapter().getData().size() == size);
        }
        // A new screen loads only the latest 20 entries; pulling to refresh fetches the two
        // oldest, so the greeting comes first again.
        RobotChatAt later = Robolectric.buildActivity(RobotChatAt.class, intent).setup().get();
        waitFor(() -> later.getViewModel().getAdapter().getData().size() == 20);
        later.getBinding().refreshLayout.autoRefresh();
        waitFor(() -> later.getViewModel().getAdapter().getData().size() == 22);
        assertTrue(later.getViewModel().getAdapter().getData().get(0).getTitle().startsWith("Hi Li Hua"));
    }

    @Test
    public void allReportsListTheSamplesAndTheirButtonsOpenTheReportCallTheCourierShowTheLogisticsAndCancelThePickUp() {
        // rotated first: the kept view model's pager shows and loads the new screen's tabs
        org.robolectric.android.controller.ActivityController<AllReportAt> rotated = Robolectric.buildActivity(AllReportAt.class).setup();
        rotated.recreate();
        AllReportAt reports = rotated.get();
        // Idling lets the pager attach its tab fragments before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ReportFt all = null;
        // Keeps the first ReportFt found, the one the later checks treat as the all-reports tab;
        // the null check stops later tabs from replacing it.
        for (Fragment f : reports.getSupportFragmentManager().getFragments()) if (f instanceof ReportFt && all == null) all = (ReportFt) f;
        ReportFt tab = all;
        waitFor(() -> tab.getViewModel().getReportListAdapter().getData().size() == 4);
        RecyclerView list = tab.getBinding().recyclerView;

        // The report button of row 0 passes that item's id as sampling_id, with -1 as the fallback
        // if it is missing.
        row(list, 0).findViewById(R.id.btn_action1).performClick();
        Intent report = shadowOf(reports).getNextStartedActivity();
        assertEquals(FloraReportWebAt.class.getName(), report.getComponent().getClassName());
        assertEquals(tab.getViewModel().getReportListAdapter().getData().get(0).getId(), report.getIntExtra("sampling_id", -1));

        row(list, 0).findViewById(R.id.btn_evaluate).performClick();
        Intent evaluate = shadowOf(reports).getNextStartedActivity();
        assertEquals(com.weltatra.www.app.order.activity.EvaluateAt.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(tab.getViewModel().getReportListAdapter().getData().get(0).getSampling_no(), evaluate.getStringExtra("sampling_no"));

        // Row 2's second button asks for confirmation before dialing; the started intent carries a
        // tel: URI.
        row(list, 2).findViewById(R.id.btn_action2).performClick();
        HomeTabsTest.confirm();
        assertEquals("tel:95338", shadowOf(reports).getNextStartedActivity().getData().toString());

        // In row 3 the same button shows the logistics label and passes the item's id, as a
        // string, under order_code.
        TextView logistics = row(list, 3).findViewById(R.id.btn_action2);
        assertEquals("查看物流", logistics.getText().toString());
        logistics.performClick();
        Intent track = shadowOf(reports).getNextStartedActivity();
        assertEquals(com.weltatra.www.app.order.activity.ViewLogisticsAt.class.getName(), track.getComponent().getClassName());
        assertEquals(String.valueOf(tab.getViewModel().getReportListAdapter().getData().get(3).getId()), track.getStringExtra("order_code"));

        // Cancelling the pick-up needs confirmation; the item then leaves the list, which goes
        // from 4 to 3 entries.
        TextView cancel = row(list, 2).findViewById(R.id.btn_action1);
        assertEquals("取消上门取件", cancel.getText().toString());
        cancel.performClick();
        HomeTabsTest.confirm();
        waitFor(() -> tab.getViewModel().getReportListAdapter().getData().size() == 3);

        ((ViewPager) reports.findViewById(R.id.viewPager)).setCurrentItem(3);
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the pager id and the
        // position, so page 3 can be found by that tag.
        ReportFt shipped = (ReportFt) reports.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3");
        waitFor(() -> !shipped.getViewModel().getReportListAdapter().getData().isEmpty());
    }

    @Test
    public void floraReportShowsTheWebReportOrTheSummaryOfTheLatestSample() {
        Intent latest = new Intent().putExtra("sampling_id", 0);
        FloraReportWebAt web = Robolectric.buildActivity(FloraReportWebAt.class, latest).setup().get();
        // Sampling id 0 asks for the latest sample; the web flag turns true once the detail
        // arrives with a report URL.
        waitFor(() -> Boolean.TRUE.equals(web.getViewModel().isWeb().getValue()));
        assertTrue(web.getViewModel().getReportDetail().getValue().getReport_url().contains("/flora-report/"));

        FloraReportAt summary = Robolectric.buildActivity(FloraReportAt.class, latest).setup().get();
        waitFor(() -> summary.getViewModel().getReportDetail().getValue() != null);
        // The summary screen loads the same latest sample and shows its score.
        assertEquals("82", summary.getViewModel().getReportDetail().getValue().getScore());
        summary.getViewModel().getToReportDetails().execute();
        Intent page = shadowOf(summary).getNextStartedActivity();
        assertEquals(CurrencyWebAt.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("web_url").contains("/flora-report/"));
    }

    @Test
    public void reportDetailFromItsNoticeListsTheIndicatorsAndOpensOne() {
        SystemMessageAt notices = Robolectric.buildActivity(SystemMessageAt.class).setup().get();
        waitFor(() -> notices.getViewModel().getSystemMessageAdapter().getData().size() == 4);
        // Row 1 of the notices targets a report detail; the same intent then builds that screen,
        // so it receives identical extras.
        row(findList(notices.getBinding().getRoot()), 1)
                .findViewById(R.id.ll_item_message).performClick();
        Intent open = shadowOf(notices).getNextStartedActivity();
        assertEquals(ReportDetailAt.class.getName(), open.getComponent().getClassName());

        ReportDetailAt detail = Robolectric.buildActivity(ReportDetailAt.class, open).setup().get();
        // The indicators load asynchronously; more than four rows means they have arrived.
        waitFor(() -> detail.getViewModel().getAdapter().getData().size() > 4);
        find(detail.getBinding().getRoot(), R.id.cl_project).performClick();
        Intent one = shadowOf(detail).getNextStartedActivity();
        assertEquals(BiochemistryDetailAt.class.getName(), one.getComponent().getClassName());
        assertTrue(one.hasExtra("bean"));

        // The right action opens the original report, whose URL ends in .pdf.
        detail.getViewModel().getRightAction().execute();
        Intent original = shadowOf(detail).getNextStartedActivity();
        assertEquals(CurrencyWebAt.class.getName(), original.getComponent().getClassName());
        assertTrue(original.getStringExtra("web_url").endsWith(".pdf"));
    }

    /**
     * Depth-first search that returns the first RecyclerView under root, or null if there is none.
     */
    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView v = findList(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void articleTapOpensTheArticleWithItsShareInfoAndCountsTheRead() {
        ArticleListAt articles = Robolectric.buildActivity(ArticleListAt.class).setup().get();
        waitFor(() -> articles.getViewModel().getAdapter().getData().size() == 6);
        // Tapping the first article opens the web page with share info attached and raises that
        // item's read count to 121.
        find(articles.getBinding().getRoot(), R.id.cl_article_item).performClick();
        Intent page = shadowOf(articles).getNextStartedActivity();
        assertEquals(CurrencyWebAt.class.getName(), page.getComponent().getClassName());
        assertTrue(page.hasExtra("shareInfo"));
        assertEquals(121, articles.getViewModel().getAdapter().getData().get(0).getRead_count());

        // an article without a summary opens all the same
        articles.getViewModel().getAdapter().setNewData(new java.util.ArrayList<>(java.util.Collections.singletonList(
                new com.weltatra.www.app.bean.News(null, "No summary", 0, "https://web.example/a/7", null))));
        // Idling rebinds the list to the replaced data before the tap, so the click hits the new
        // item with null fields.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        find(articles.getBinding().getRoot(), R.id.cl_article_item).performClick();
        assertEquals(CurrencyWebAt.class.getName(), shadowOf(articles).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mallGoodsOpenTheirPageAndPoliciesAndSelfTestShowTheStandInsData() {
        TreeShopMallAt mall = Robolectric.buildActivity(TreeShopMallAt.class).setup().get();
        // Five goods load; the first item's page URL carries its goods code.
        waitFor(() -> mall.getViewModel().getAdapter().getData().size() == 5);
        find(mall.getBinding().getRoot(), R.id.ll_item).performClick();
        Intent goods = shadowOf(mall).getNextStartedActivity();
        assertTrue(goods.getStringExtra("web_url").contains("/goods/G1"));

        MyInsurancePolicyAt policies = Robolectric.buildActivity(MyInsurancePolicyAt.class).setup().get();
        waitFor(() -> policies.getViewModel().getAdapter().getData().size() == 2);
        // Policies keep the server's order, with the valid one first.
        assertEquals("VALID", policies.getViewModel().getAdapter().getData().get(0).getStatus());
        assertEquals("INVALID", policies.getViewModel().getAdapter().getData().get(1).getStatus());

        HealthSelfAt self = Robolectric.buildActivity(HealthSelfAt.class).setup().get();
        // The self-test result arrives asynchronously, and its image URL names the result picture.
        waitFor(() -> self.getViewModel().getResult().getValue() != null);
        assertTrue(self.getViewModel().getImgUrl().getValue().endsWith("self-test-result.png"));
    }

    @Test
    public void myTeamListsTheInviteesAndTheRewardSwitchIsSavedOnTheStandIn() {
        // Opens the user's own team: isFirst is set and the target code is empty.
        Intent mine = new Intent().putExtra("isFirst", true).putExtra("target_code", "").putExtra("user_title", "我的邀请");
        MyTeamAt team = Robolectric.buildActivity(MyTeamAt.class, mine).setup().get();
        waitFor(() -> team.getViewModel().getAdapter().getData().size() == 3);
        assertFalse(team.getViewModel().getAdapter().getData().get(0).is_customer());
        // The view button toggles the first invitee's reward switch; a rebuilt screen then shows
        // it set, proving the server stored it.
        find(team.getBinding().getRoot(), R.id.btn_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyTeamAt again = Robolectric.buildActivity(MyTeamAt.class, mine).setup().get();
        waitFor(() -> again.getViewModel().getAdapter().getData().size() == 3 && again.getViewModel().getAdapter().getData().get(0).is_customer());
    }

    @Test
    public void invitationShowsTheQrCodeOfTheInviteUrlAndSharesIt() {
        InvitationRegisterAt invite = Robolectric.buildActivity(InvitationRegisterAt.class).setup().get();
        // The QR code is built once the invite URL loads; sharing sends that URL with its share
        // code.
        waitFor(() -> invite.getViewModel().getQrCode().getValue() != null);
        invite.getViewModel().getClickShare().execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShareAction.getLastShared().toUrl().contains("register?share_code="));
    }

    @Test
    public void healthPlanLoadsTheDaysPlanFromTheStandIn() {
        RemindAt plan = Robolectric.buildActivity(RemindAt.class).setup().get();
        // Today's plan has the title Day 10; scrolling to today and then three days back loads the
        // Day 7 plan.
        waitFor(() -> plan.getViewModel().getUserTips().getValue() != null);
        assertEquals("Day 10 goal", plan.getViewModel().getUserTips().getValue().getTitle());
        com.haibin.calendarview.CalendarView calendar = plan.findViewById(R.id.calendarView);
        java.time.LocalDate today = java.time.LocalDate.now(), day = today.minusDays(3);
        calendar.scrollToCalendar(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        calendar.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        waitFor(() -> "Day 7 goal".equals(plan.getViewModel().getUserTips().getValue().getTitle()));
    }

    @Test
    public void bioAndAiTestsOpenAtTheChosenSystemWithSevenTabsEachLoadingItsDetail() {
        // selectPos 1 opens the second of the seven body-system pages.
        Intent circulatory = new Intent().putExtra("selectPos", 1);
        BioTestAt bio = Robolectric.buildActivity(BioTestAt.class, circulatory).setup().get();
        ViewPager pager = bio.findViewById(R.id.viewPager);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // on the main_color strip the chosen title is seen and told apart from the others
        ViewGroup titles = (ViewGroup) ((ViewGroup) bio.findViewById(R.id.tabLayout)).getChildAt(0);
        int chosen = ((TextView) titles.getChildAt(1)).getCurrentTextColor();
        assertNotEquals(bio.getColor(R.color.main_color), chosen);
        assertNotEquals(chosen, ((TextView) titles.getChildAt(0)).getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idle();
        // Only the circulatory page's fragment is waited on for its detail.
        for (Fragment f : bio.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof EngenNewFt)) continue;
            EngenNewFt tab = (EngenNewFt) f;
            if (tab.getSystemCode().equals("CirculatorySystem")) waitFor(() -> !tab.getViewModel().getAdapter().getData().isEmpty());
        }
        // the list with a head of indicators, one per item
        EngenFt engen = EngenFt.Companion.newInstance("CirculatorySystem");
        // commitNow attaches the fragment synchronously, and the visible hint is set as a pager
        // would set it before its data is awaited.
        bio.getSupportFragmentManager().beginTransaction().add(android.R.id.content, engen).commitNow();
        engen.setUserVisibleHint(true);
        waitFor(() -> !engen.getViewModel().getAdapter().getData().isEmpty());
        // The head holds one indicator per list item, and its third section stays off.
        assertEquals(engen.getViewModel().getAdapter().getData().size(), engen.getEngenHeadVM().getAdapter().getData().size());
        assertEquals(Boolean.FALSE, engen.getEngenHeadVM().getThirdLive().getValue());

        IntelligentTestAt ai = Robolectric.buildActivity(IntelligentTestAt.class, circulatory).setup().get();
        ViewPager aiPager = ai.findViewById(R.id.viewPager);
        assertEquals(7, aiPager.getAdapter().getCount());
        // Idling attaches the AI pages so the search finds the circulatory tab.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ai.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof IntelligentTestFt)) continue;
            IntelligentTestFt tab = (IntelligentTestFt) f;
            if (tab.getSystemCode().equals("CirculatorySystem")) waitFor(() -> !tab.getViewModel().getAdapter().getData().isEmpty());
        }
    }

    @Test
    public void bookingACheckRecordsTheAppointmentOnTheStandIn() {
        InspectionServicesAt check = Robolectric.buildActivity(InspectionServicesAt.class).setup().get();
        check.findViewById(R.id.toInspection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_photo)).setText("13800138000");
        dialog.findViewById(R.id.tv_right).performClick();
        waitFor(() -> check.getString(R.string.appointment_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportAnalysisHistoryProblemsAndTheDailyReminderOpenWithTheirContent() {
        ReportAnalysisAt analysis = Robolectric.buildActivity(ReportAnalysisAt.class).setup().get();
        // The risk list is filled during setup, with no wait needed.
        assertEquals(4, analysis.getViewModel().getRiskAdapter().getData().size());
        HistoryProblemAt problems = Robolectric.buildActivity(HistoryProblemAt.class).setup().get();
        assertTrue(problems.getViewModel().getAdapter().getData().isEmpty());
        // No history problems load, so the adapter has an empty view set.
        assertTrue(problems.getViewModel().getAdapter().getEmptyView() != null);

        DailyReminderAt reminder = Robolectric.buildActivity(DailyReminderAt.class).setup().get();
        java.time.LocalDate today = java.time.LocalDate.now();
        // The header is the year, a dash and an unpadded month; the left arrow steps back one
        // month, and minusMonths carries across a year boundary.
        assertEquals(today.getYear() + "-" + today.getMonthValue(), ((TextView) reminder.findViewById(R.id.tv_time)).getText().toString());
        reminder.findViewById(R.id.iv_to_left).performClick();
        java.time.LocalDate before = today.minusMonths(1);
        assertEquals(before.getYear() + "-" + before.getMonthValue(), ((TextView) reminder.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void legacyHomePageGreetsTheUserAndShowsItsFourSections() {
        // The nickname is stored before the fragment is added, because the greeting is built from
        // UserPrefs followed by a fixed suffix.
        UserPrefs.INSTANCE.putUserNickName("Li Hua");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        HomePageFt page = new HomePageFt();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Four sections load into the page's adapter.
        waitFor(() -> page.getViewModel().getAdapter().getData().size() == 4);
        assertEquals("Li Hua 你好！", page.getViewModel().getNickName().getValue());
    }

    @Test
    public void aBodySystemTappedBeforeTheHomeHeadLoadsIsHighlightedWithTheBookingHint() {
        // A view model without any loaded head data still highlights the tapped system and shows
        // the booking hint.
        HomeHeadVM head = new HomeHeadVM();
        head.getClickNervousSystem().execute();
        assertEquals(R.drawable.home_nervous_system, (int) head.getSystemImg().getValue());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.appointment_detection_hint), ShadowToast.getTextOfLatestToast());
    }
}
