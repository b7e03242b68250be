/*
 * Resolves data-bound layouts to their binding classes for the data binding runtime. A static
 * initializer fills two lookup tables through map. One maps each layout resource id to a factory
 * that constructs its binding; the other maps the root view tag "layout/<name>_0" back to that id.
 * getDataBinder uses the first table to pick a factory and the second to check that the inflated
 * view's tag names the same layout before anything is constructed. getLayoutId answers the reverse
 * query from a tag, collectDependencies hands over the base library's mapper, and
 * convertBrIdToString names only the _all variable.
 */
package com.weltatra.www.app;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout (by its id, or by the root tag "layout/<name>_0") to its binding
 * class, as the data binding compiler would generate it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds one binding over a root that is already inflated. The constructor references in the
     * static block fit this shape because each BindingImpl constructor referenced there takes a
     * DataBindingComponent and a View.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Maps a layout resource id to its factory; getDataBinder reads it, and a missing key means
     * this mapper does not handle the layout. Both tables are written only by map during static
     * initialization and only read afterwards, and the JVM finishes class initialization before
     * any thread can use the class.
     */
    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
    /**
     * Maps a root tag string to its layout id, so it is the inverse of BINDINGS keyed by tag.
     * getDataBinder uses it to validate a view's tag, and getLayoutId uses it to turn a tag into
     * an id.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    /**
     * Registers one layout in both tables under the same id. For name "activity_main" the tag key
     * is "layout/activity_main_0", which must equal the tag the inflated root carries, so name has
     * to match the layout's resource name exactly. A repeated id replaces the earlier factory, and
     * a repeated name replaces the earlier id.
     */
    private static void map(int layoutId, String name, Factory factory) {
        BINDINGS.put(layoutId, factory);
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // Each entry pairs a layout with its binding's constructor, and order does not affect
        // lookups because both tables are keyed. If a layout's name argument does not match its
        // resource name, the layout still gets a factory. getDataBinder then rejects every view of
        // that layout with IllegalArgumentException, because no real tag maps back to its id.
        map(R.layout.activity_splash, "activity_splash", com.weltatra.www.app.databinding.ActivitySplashBindingImpl::new);
        map(R.layout.activity_login, "activity_login", com.weltatra.www.app.databinding.ActivityLoginBindingImpl::new);
        map(R.layout.boot_page_at, "boot_page_at", com.weltatra.www.app.databinding.BootPageAtBindingImpl::new);
        map(R.layout.activity_phone_login_at, "activity_phone_login_at", com.weltatra.www.app.databinding.ActivityPhoneLoginAtBindingImpl::new);
        map(R.layout.activity_bind_mobile, "activity_bind_mobile", com.weltatra.www.app.databinding.ActivityBindMobileBindingImpl::new);
        map(R.layout.bind_number_at, "bind_number_at", com.weltatra.www.app.databinding.BindNumberAtBindingImpl::new);
        map(R.layout.incomplete_list_at, "incomplete_list_at", com.weltatra.www.app.databinding.IncompleteListAtBindingImpl::new);
        map(R.layout.modify_information_at, "modify_information_at", com.weltatra.www.app.databinding.ModifyInformationAtBindingImpl::new);
        map(R.layout.perfect_information_at, "perfect_information_at", com.weltatra.www.app.databinding.PerfectInformationAtBindingImpl::new);
        map(R.layout.personal_data_ft, "personal_data_ft", com.weltatra.www.app.databinding.PersonalDataFtBindingImpl::new);
        map(R.layout.questionnaire_ft, "questionnaire_ft", com.weltatra.www.app.databinding.QuestionnaireFtBindingImpl::new);
        map(R.layout.question_item1_layout, "question_item1_layout", com.weltatra.www.app.databinding.QuestionItem1LayoutBindingImpl::new);
        map(R.layout.question_item2_lalyout, "question_item2_lalyout", com.weltatra.www.app.databinding.QuestionItem2LalyoutBindingImpl::new);
        map(R.layout.sample_mail_ft, "sample_mail_ft", com.weltatra.www.app.databinding.SampleMailFtBindingImpl::new);
        map(R.layout.qr_code_at, "qr_code_at", com.weltatra.www.app.databinding.QrCodeAtBindingImpl::new);
        map(R.layout.blood_sugar_at, "blood_sugar_at", com.weltatra.www.app.databinding.BloodSugarAtBindingImpl::new);
        map(R.layout.blood_glucose_record_at, "blood_glucose_record_at", com.weltatra.www.app.databinding.BloodGlucoseRecordAtBindingImpl::new);
        map(R.layout.blood_glucose_data_at, "blood_glucose_data_at", com.weltatra.www.app.databinding.BloodGlucoseDataAtBindingImpl::new);
        map(R.layout.medication_record_at, "medication_record_at", com.weltatra.www.app.databinding.MedicationRecordAtBindingImpl::new);
        map(R.layout.my_drugs_at, "my_drugs_at", com.weltatra.www.app.databinding.MyDrugsAtBindingImpl::new);
        map(R.layout.form_ft, "form_ft", com.weltatra.www.app.databinding.FormFtBindingImpl::new);
        map(R.layout.health_card_at, "health_card_at", com.weltatra.www.app.databinding.HealthCardAtBindingImpl::new);
        map(R.layout.health_goal_at, "health_goal_at", com.weltatra.www.app.databinding.HealthGoalAtBindingImpl::new);
        map(R.layout.use_feedback_at, "use_feedback_at", com.weltatra.www.app.databinding.UseFeedbackAtBindingImpl::new);
        map(R.layout.punch_clock_record_at, "punch_clock_record_at", com.weltatra.www.app.databinding.PunchClockRecordAtBindingImpl::new);
        map(R.layout.dietary_proposal_ft, "dietary_proposal_ft", com.weltatra.www.app.databinding.DietaryProposalFtBindingImpl::new);
        map(R.layout.mint_ft, "mint_ft", com.weltatra.www.app.databinding.MintFtBindingImpl::new);
        map(R.layout.college_ft, "college_ft", com.weltatra.www.app.databinding.CollegeFtBindingImpl::new);
        map(R.layout.college_head_layout, "college_head_layout", com.weltatra.www.app.databinding.CollegeHeadLayoutBindingImpl::new);
        map(R.layout.home_page_new_ft, "home_page_new_ft", com.weltatra.www.app.databinding.HomePageNewFtBindingImpl::new);
        map(R.layout.healthy_ft, "healthy_ft", com.weltatra.www.app.databinding.HealthyFtBindingImpl::new);
        map(R.layout.healthy_head_layout, "healthy_head_layout", com.weltatra.www.app.databinding.HealthyHeadLayoutBindingImpl::new);
        map(R.layout.message_at, "message_at", com.weltatra.www.app.databinding.MessageAtBindingImpl::new);
        map(R.layout.system_message_at, "system_message_at", com.weltatra.www.app.databinding.SystemMessageAtBindingImpl::new);
        map(R.layout.robot_chat_at, "robot_chat_at", com.weltatra.www.app.databinding.RobotChatAtBindingImpl::new);
        map(R.layout.fragment_home_page_ft, "fragment_home_page_ft", com.weltatra.www.app.databinding.FragmentHomePageFtBindingImpl::new);
        map(R.layout.home_page_head_layout, "home_page_head_layout", com.weltatra.www.app.databinding.HomePageHeadLayoutBindingImpl::new);
        map(R.layout.activity_main, "activity_main", com.weltatra.www.app.databinding.ActivityMainBindingImpl::new);
        map(R.layout.all_report_at, "all_report_at", com.weltatra.www.app.databinding.AllReportAtBindingImpl::new);
        map(R.layout.article_list_at, "article_list_at", com.weltatra.www.app.databinding.ArticleListAtBindingImpl::new);
        map(R.layout.bio_test_at, "bio_test_at", com.weltatra.www.app.databinding.BioTestAtBindingImpl::new);
        map(R.layout.intelligent_detection_at, "intelligent_detection_at", com.weltatra.www.app.databinding.IntelligentDetectionAtBindingImpl::new);
        map(R.layout.biochemistry_detail_at, "biochemistry_detail_at", com.weltatra.www.app.databinding.BiochemistryDetailAtBindingImpl::new);
        map(R.layout.flora_report_at, "flora_report_at", com.weltatra.www.app.databinding.FloraReportAtBindingImpl::new);
        map(R.layout.flora_report_web_at, "flora_report_web_at", com.weltatra.www.app.databinding.FloraReportWebAtBindingImpl::new);
        map(R.layout.fragment_report_ft, "fragment_report_ft", com.weltatra.www.app.databinding.FragmentReportFtBindingImpl::new);
        map(R.layout.health_self_at, "health_self_at", com.weltatra.www.app.databinding.HealthSelfAtBindingImpl::new);
        map(R.layout.history_problem_at, "history_problem_at", com.weltatra.www.app.databinding.HistoryProblemAtBindingImpl::new);
        map(R.layout.inspection_services_at, "inspection_services_at", com.weltatra.www.app.databinding.InspectionServicesAtBindingImpl::new);
        map(R.layout.intelligent_test_ft, "intelligent_test_ft", com.weltatra.www.app.databinding.IntelligentTestFtBindingImpl::new);
        map(R.layout.invitation_register_at, "invitation_register_at", com.weltatra.www.app.databinding.InvitationRegisterAtBindingImpl::new);
        map(R.layout.my_insurance_policy_at, "my_insurance_policy_at", com.weltatra.www.app.databinding.MyInsurancePolicyAtBindingImpl::new);
        map(R.layout.my_team_at, "my_team_at", com.weltatra.www.app.databinding.MyTeamAtBindingImpl::new);
        map(R.layout.remind_at, "remind_at", com.weltatra.www.app.databinding.RemindAtBindingImpl::new);
        map(R.layout.report_analysis_at, "report_analysis_at", com.weltatra.www.app.databinding.ReportAnalysisAtBindingImpl::new);
        map(R.layout.report_detail_at, "report_detail_at", com.weltatra.www.app.databinding.ReportDetailAtBindingImpl::new);
        map(R.layout.tree_shop_mall_at, "tree_shop_mall_at", com.weltatra.www.app.databinding.TreeShopMallAtBindingImpl::new);
        map(R.layout.engen_new_ft, "engen_new_ft", com.weltatra.www.app.databinding.EngenNewFtBindingImpl::new);
        map(R.layout.engen_fg, "engen_fg", com.weltatra.www.app.databinding.EngenFgBindingImpl::new);
        map(R.layout.engen_ft_head, "engen_ft_head", com.weltatra.www.app.databinding.EngenFtHeadBindingImpl::new);
        map(R.layout.receiv_address_at, "receiv_address_at", com.weltatra.www.app.databinding.ReceivAddressAtBindingImpl::new);
        map(R.layout.new_address_at, "new_address_at", com.weltatra.www.app.databinding.NewAddressAtBindingImpl::new);
        map(R.layout.my_order_at, "my_order_at", com.weltatra.www.app.databinding.MyOrderAtBindingImpl::new);
        map(R.layout.order_ft, "order_ft", com.weltatra.www.app.databinding.OrderFtBindingImpl::new);
        map(R.layout.order_detail_at, "order_detail_at", com.weltatra.www.app.databinding.OrderDetailAtBindingImpl::new);
        map(R.layout.open_invoice_at, "open_invoice_at", com.weltatra.www.app.databinding.OpenInvoiceAtBindingImpl::new);
        map(R.layout.view_invoice_at, "view_invoice_at", com.weltatra.www.app.databinding.ViewInvoiceAtBindingImpl::new);
        map(R.layout.view_logistics_at, "view_logistics_at", com.weltatra.www.app.databinding.ViewLogisticsAtBindingImpl::new);
        map(R.layout.evaluate_at, "evaluate_at", com.weltatra.www.app.databinding.EvaluateAtBindingImpl::new);
        map(R.layout.set_up_at, "set_up_at", com.weltatra.www.app.databinding.SetUpAtBindingImpl::new);
        map(R.layout.personal_info_at, "personal_info_at", com.weltatra.www.app.databinding.PersonalInfoAtBindingImpl::new);
        map(R.layout.change_phone_at, "change_phone_at", com.weltatra.www.app.databinding.ChangePhoneAtBindingImpl::new);
        map(R.layout.bind_acount_at, "bind_acount_at", com.weltatra.www.app.databinding.BindAcountAtBindingImpl::new);
        map(R.layout.cancellation_account_at, "cancellation_account_at", com.weltatra.www.app.databinding.CancellationAccountAtBindingImpl::new);
        map(R.layout.about_user_at, "about_user_at", com.weltatra.www.app.databinding.AboutUserAtBindingImpl::new);
        map(R.layout.customer_service_at, "customer_service_at", com.weltatra.www.app.databinding.CustomerServiceAtBindingImpl::new);
        map(R.layout.customer_service_head, "customer_service_head", com.weltatra.www.app.databinding.CustomerServiceHeadBindingImpl::new);
        map(R.layout.currency_web_at, "currency_web_at", com.weltatra.www.app.databinding.CurrencyWebAtBindingImpl::new);
        map(R.layout.store_list_at, "store_list_at", com.weltatra.www.app.databinding.StoreListAtBindingImpl::new);
        map(R.layout.shop_detail_at, "shop_detail_at", com.weltatra.www.app.databinding.ShopDetailAtBindingImpl::new);
        map(R.layout.at_shop_service_at, "at_shop_service_at", com.weltatra.www.app.databinding.AtShopServiceAtBindingImpl::new);
        map(R.layout.at_shop_to_order, "at_shop_to_order", com.weltatra.www.app.databinding.AtShopToOrderBindingImpl::new);
        map(R.layout.order_payment_at, "order_payment_at", com.weltatra.www.app.databinding.OrderPaymentAtBindingImpl::new);
        map(R.layout.payment_success_at, "payment_success_at", com.weltatra.www.app.databinding.PaymentSuccessAtBindingImpl::new);
        map(R.layout.activity_city_at, "activity_city_at", com.weltatra.www.app.databinding.ActivityCityAtBindingImpl::new);
        map(R.layout.my_wallet_at, "my_wallet_at", com.weltatra.www.app.databinding.MyWalletAtBindingImpl::new);
        map(R.layout.wallet_at, "wallet_at", com.weltatra.www.app.databinding.WalletAtBindingImpl::new);
        map(R.layout.wallet_status_ft, "wallet_status_ft", com.weltatra.www.app.databinding.WalletStatusFtBindingImpl::new);
        map(R.layout.presentation_details_at, "presentation_details_at", com.weltatra.www.app.databinding.PresentationDetailsAtBindingImpl::new);
        map(R.layout.estimated_revenue_at, "estimated_revenue_at", com.weltatra.www.app.databinding.EstimatedRevenueAtBindingImpl::new);
        map(R.layout.cash_withdrawal_at, "cash_withdrawal_at", com.weltatra.www.app.databinding.CashWithdrawalAtBindingImpl::new);
        map(R.layout.real_authentication_at, "real_authentication_at", com.weltatra.www.app.databinding.RealAuthenticationAtBindingImpl::new);
        map(R.layout.select_account_bank_at, "select_account_bank_at", com.weltatra.www.app.databinding.SelectAccountBankAtBindingImpl::new);
        map(R.layout.sub_branch_at, "sub_branch_at", com.weltatra.www.app.databinding.SubBranchAtBindingImpl::new);
        map(R.layout.base_title_view, "base_title_view", com.weltatra.www.app.databinding.BaseTitleViewBindingImpl::new);
        map(R.layout.base_title_view_transparent, "base_title_view_transparent", com.weltatra.www.app.databinding.BaseTitleViewTransparentBindingImpl::new);
        map(R.layout.base_title_with_em, "base_title_with_em", com.weltatra.www.app.databinding.BaseTitleWithEmBindingImpl::new);
    }

    /**
     * Looks up the factory first, so an id this mapper never registered yields null before the
     * view is touched; a registered id then requires a tag naming the same layout. Example: for
     * layoutId R.layout.activity_login and a root tagged "layout/activity_login_0", LAYOUT_IDS
     * maps the tag back to R.layout.activity_login, the check passes and ActivityLoginBindingImpl
     * is constructed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = BINDINGS.get(layoutId);
        if (factory == null) {
            return null;
        }
        // A registered layout whose root has no tag cannot be validated, so this fails with a
        // RuntimeException instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Three cases throw here: a tag of another type, an unknown string, or a known tag
        // belonging to a different layout. The get runs only after containsKey succeeds, and map
        // never stores null, so unboxing the Integer for the != comparison with the int id cannot
        // meet null.
        if (!LAYOUT_IDS.containsKey(tag) || LAYOUT_IDS.get(tag) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Reached only after both checks pass; the caller's component is handed to the binding
        // constructor unchanged.
        return factory.create(component, view);
    }

    /**
     * Serves layouts that yield several root views. Only views[0] is looked up and validated here,
     * and the other views are passed over. A null or empty array gives null, the same answer as an
     * unregistered layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    /**
     * Reverses the tag check: "layout/mint_ft_0" returns R.layout.mint_ft. A null tag, or any tag
     * not put in by map, returns 0, which is never a valid Android resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    /**
     * Only BR._all, which is 0, has a name here; every other variable id maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR._all ? "_all" : null;
    }

    /**
     * Builds a new one-element list holding a fresh base library mapper on every call, so no
     * caller shares the list with another.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.weltatra.www.baselibrary.DataBinderMapperImpl());
        return result;
    }
}
