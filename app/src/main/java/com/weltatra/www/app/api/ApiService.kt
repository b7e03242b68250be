/*
 * Declares the backend's endpoints for Retrofit, which turns each method into a call. The @POST
 * path is resolved against the base URL, and the parameter becomes the request body. Retrofit
 * passes a RequestBody argument through without a converter, so it is sent as built, with its own
 * media type. The IResponse type argument tells the response converter what to parse into the
 * envelope's data. Calls are grouped by path prefix: bindnumber, health, home, login, order,
 * setup, shop and wallet. The returned Observables are cold: no request leaves until one is
 * subscribed, and each new subscription sends the request again.
 */
package com.weltatra.www.app.api

import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The backend's calls, each a POST of a JSON body answered in the IResponse envelope. */
interface ApiService {

    // bindnumber: every BindRemoteDataSource call. Imports needed: retrofit2.http.POST, retrofit2.http.Body, okhttp3.RequestBody
    @POST("api/bindnumber/getNotCompleteList")
    fun getNotCompleteList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<kotlin.collections.List<com.weltatra.www.app.bean.NotCompleteVO>>>

    /**
     * Paths have no leading slash, so Retrofit resolves them below the base URL's own path.
     * Retrofit's builder requires that base URL to end in "/", which keeps its path prefix in
     * front of every "api/..." segment.
     */
    @POST("api/bindnumber/deleteNotComplete")
    fun deleteNotComplete(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/bindnumber/createBind")
    fun createBind(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.CreateBindVO>>

    /**
     * Declared with a nullable Unit payload, unlike the plain Unit of the neighbouring calls.
     * Either way the payload carries no value, so only the envelope's own fields report the
     * outcome.
     */
    @POST("api/bindnumber/addSamplingItems")
    fun addSamplingItems(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit?>>

    /**
     * Returns a list in a single emission. The signature has no paging parameters, so any paging
     * has to be encoded in the JSON body.
     */
    @POST("api/bindnumber/getDetectorList")
    fun getDetectorList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<kotlin.collections.List<com.weltatra.www.app.bean.DetectorVO>>>

    @POST("api/bindnumber/addDetector")
    fun addDetector(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/bindnumber/updateDetector")
    fun updateDetector(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/bindnumber/deleteDetector")
    fun deleteDetector(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/bindnumber/bindDetector")
    fun bindDetector(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    /**
     * The converter must produce a List<FieldVO> from data. Whatever it throws on a mismatch
     * reaches the subscriber through onError rather than as an empty list.
     */
    @POST("api/bindnumber/getQuestionnaire")
    fun getQuestionnaire(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<kotlin.collections.List<com.weltatra.www.app.bean.FieldVO>>>

    @POST("api/bindnumber/submitQuestionnaire")
    fun submitQuestionnaire(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/bindnumber/getTargetInfo")
    fun getTargetInfo(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.TargetInfo>>

    @POST("api/bindnumber/submitExpress")
    fun submitExpress(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    // ---- area health (blood, healthinfo) ----
    @POST("api/health/getBloodSugarList")
    fun getBloodSugarList(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.BloodSugarVO>>

    /**
     * The health group uses the imported Observable and IResponse names. These are the same types
     * as the fully qualified io.reactivex.Observable and base library IResponse written out in the
     * other groups.
     */
    @POST("api/health/deleteBloodSugarRecord")
    fun deleteBloodSugarRecord(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/health/getBloodGlucoseDay")
    fun getBloodGlucoseDay(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.BloodGlucoseDayVO>>

    @POST("api/health/saveBloodGlucose")
    fun saveBloodGlucose(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/health/getBloodGlucoseForm")
    fun getBloodGlucoseForm(@Body body: RequestBody): Observable<IResponse<List<com.weltatra.www.app.bean.BloodGlucoseFormVO>>>

    @POST("api/health/getMedicationRecord")
    fun getMedicationRecord(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.MedicationVO>>

    @POST("api/health/saveMedicationRecord")
    fun saveMedicationRecord(@Body body: RequestBody): Observable<IResponse<Unit>>

    @Multipart
    @POST("api/health/uploadMedicationPicture")
    fun uploadMedicationPicture(@Part file: MultipartBody.Part): Observable<IResponse<String>>

    @POST("api/health/getDrugList")
    fun getDrugList(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.DrugsVO>>

    @POST("api/health/addStoreRecord")
    fun addStoreRecord(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/health/delStoreRecord")
    fun delStoreRecord(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/health/getHealthGoal")
    fun getHealthGoal(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.HealthGoalVO>>

    @POST("api/health/saveHealthGoal")
    fun saveHealthGoal(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/health/getCurrentEffect")
    fun getCurrentEffect(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.CurrentEffectVO>>

    @POST("api/health/setCurrentEffect")
    fun setCurrentEffect(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/health/healthCheckIn")
    fun healthCheckIn(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/health/getCheckInMonth")
    fun getCheckInMonth(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.CheckInMonthVO>>

    @POST("api/health/getCheckInDay")
    fun getCheckInDay(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.CheckInVO>>

    // home (homeA): every HomeDataSource call. Imports needed: retrofit2.http.POST, retrofit2.http.Body, okhttp3.RequestBody
    @POST("api/home/getUserConfig")
    fun getUserConfig(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.UserConfigVO>>

    @POST("api/home/updateMyTeam")
    fun updateMyTeam(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/home/getHmsToken")
    fun getHmsToken(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.HmsTokenV0>>

    @POST("api/home/setReadMsg")
    fun setReadMsg(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/home/getUnreadMsg")
    fun getUnreadMsg(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.UnreadMsgData>>

    @POST("api/home/deleteMessage")
    fun deleteMessage(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/home/getCenterPage")
    fun getCenterPage(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.CenterPageVO>>

    @POST("api/home/getSystemMessageList")
    fun getSystemMessageList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<List<com.weltatra.www.app.bean.SystemMessageVO>>>

    /**
     * Answers with one ChatMessageVO, the element type getChatMessage lists, so a sent message's
     * reply and the fetched history parse the same way.
     */
    @POST("api/home/sendChatMessage")
    fun sendChatMessage(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.ChatMessageVO>>

    @POST("api/home/getUserStore")
    fun getUserStore(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.ClinicUserVO>>

    @POST("api/home/getReportInfo")
    fun getReportInfo(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.ReportInfoVO>>

    @POST("api/home/getReportDaily")
    fun getReportDaily(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.ReportDetailyVO>>

    /**
     * Changing this path or StoreListVO affects every caller that loads the store list through it,
     * the shop screens included.
     */
    @POST("api/home/getStoreList")
    fun getStoreList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.StoreListVO>>

    @POST("api/home/getActionList")
    fun getActionList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<List<com.weltatra.www.app.bean.ToolBean>>>

    @POST("api/home/getChatMessage")
    fun getChatMessage(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<List<com.weltatra.www.app.bean.ChatMessageVO>>>

    @POST("api/home/setPosCity")
    fun setPosCity(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    /**
     * getSamplList here and getSampList further down hit two distinct paths and parse into
     * different types, SampleVO and SampVO. Retrofit matches only the exact annotation string, so
     * each path must stay spelled as the server expects.
     */
    @POST("api/home/getSamplList")
    fun getSamplList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<List<com.weltatra.www.app.bean.SampleVO>>>

    /**
     * getUserCenterInfo and getUserCenter further down are separate paths with separate payloads,
     * UserCenterInfoVO and UserCenterVO.
     */
    @POST("api/home/getUserCenterInfo")
    fun getUserCenterInfo(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.UserCenterInfoVO>>

    @POST("api/home/getPolicyList")
    fun getPolicyList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.InsuranceList>>

    @POST("api/home/getGoodsList")
    fun getGoodsList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.ShopListVO>>

    @POST("api/home/cancelPickUp")
    fun cancelPickUp(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    /**
     * Its payload type comes from the base library's bean package rather than the app's. A change
     * to VersionUpdateVO there therefore changes what this call parses.
     */
    @POST("api/home/getVersionInfo")
    fun getVersionInfo(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.baselibrary.bean.VersionUpdateVO>>

    @POST("api/home/getHealthy")
    fun getHealthy(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.HealthyVO>>

    /**
     * A separate endpoint from getSamplList above; the one-letter difference in the path picks
     * which one the server answers.
     */
    @POST("api/home/getSampList")
    fun getSampList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<List<com.weltatra.www.app.bean.SampVO>>>

    @POST("api/home/getConfigInfo")
    fun getConfigInfo(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.ConfigVO>>

    @POST("api/home/msgEventCheck")
    fun msgEventCheck(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/home/getCity")
    fun getCity(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.CityVO>>

    @POST("api/home/getBioSystem")
    fun getBioSystem(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.BioTestDetailVO>>

    @POST("api/home/getSubHealthSystem")
    fun getSubHealthSystem(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.SubHealthVO>>

    @POST("api/home/getSelfTestDetail")
    fun getSelfTestDetail(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.HealthySelfVO>>

    @POST("api/home/getHomePage")
    fun getHomePage(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.HomePageVO>>

    @POST("api/home/getUserCenter")
    fun getUserCenter(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.UserCenterVO>>

    @POST("api/home/getArticleList")
    fun getArticleList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.ArticleListVO>>

    @POST("api/home/getReportDetail")
    fun getReportDetail(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.ReportDetailVO>>

    @POST("api/home/getInvitedInfo")
    fun getInvitedInfo(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.InvitationRegisterVO>>

    @POST("api/home/getTeamInfo")
    fun getTeamInfo(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.TeamVO>>

    /**
     * login and verifyWeChatBind return a payload. loginSmsCode and bindWeChat return Unit, so
     * only the envelope reports their outcome.
     */
    @POST("api/login/login")
    fun login(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.UserData>>

    @POST("api/login/loginSmsCode")
    fun loginSmsCode(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/login/bindWeChat")
    fun bindWeChat(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/login/verifyWeChatBind")
    fun verifyWeChatBind(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.VerifyWeChatVO>>

    // address (AddressDataSource)
    @POST("api/order/createAddress")
    fun createAddress(@Body body: RequestBody): Observable<IResponse<Unit>>

    /**
     * Returns the AddressListVO list that IAddressDataSource.addressList also declares.
     * AddressListAdapter reads name, mobile, is_default and address_info from these same objects.
     */
    @POST("api/order/getAddressList")
    fun getAddressList(@Body body: RequestBody): Observable<IResponse<List<com.weltatra.www.app.bean.AddressListVO>>>

    @POST("api/order/deleteAddress")
    fun deleteAddress(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/order/updateAddress")
    fun updateAddress(@Body body: RequestBody): Observable<IResponse<Unit>>

    // orders (OrderApiImpl)
    @POST("api/order/getOrderList")
    fun getOrderList(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.OrderListInfoVO>>

    @POST("api/order/getOrderDetail")
    fun getOrderDetail(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.OrderDetailVO>>

    @POST("api/order/getInvoiceConfirm")
    fun getInvoiceConfirm(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.InvoiceConfirmVO>>

    /**
     * Nullable Unit like addSamplingItems, so the invoice application's result is read from the
     * envelope alone.
     */
    @POST("api/order/postInvoiceApply")
    fun postInvoiceApply(@Body body: RequestBody): Observable<IResponse<Unit?>>

    @POST("api/order/getInvoiceDetail")
    fun getInvoiceDetail(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.InvoiceDetailVO>>

    @POST("api/order/sampleExpress")
    fun sampleExpress(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.SampleExpressVO>>

    @POST("api/order/expressTrack")
    fun expressTrack(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.ExpressTrackVO>>

    @POST("api/order/getEvaluateStaff")
    fun getEvaluateStaff(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.EvaluateStaffVO>>

    @POST("api/order/submitEvaluate")
    fun submitEvaluate(@Body body: RequestBody): Observable<IResponse<Unit>>

    @POST("api/setup/getUserInfo")
    fun getUserInfo(@Body body: RequestBody): Observable<IResponse<com.weltatra.www.app.bean.UserInfo>>

    /**
     * Returns Unit, so the new values are not echoed back; showing them afterwards needs the
     * caller's own copy or another getUserInfo call.
     */
    @POST("api/setup/editUserInfo")
    fun editUserInfo(@Body body: RequestBody): Observable<IResponse<Unit>>

    // Multipart body (one part "file", image/png), sent whole as the request body.
    @POST("api/setup/uploadPictures")
    fun uploadPictures(@Body body: okhttp3.MultipartBody): Observable<IResponse<com.weltatra.www.app.bean.UploadPicturesVO>>

    // {mobile}: sends a verification code to that number.
    @POST("api/setup/sendVerifyCode")
    fun sendVerifyCode(@Body body: RequestBody): Observable<IResponse<Unit>>

    // {mobile, auth_code}: the code must be the one last sent to mobile.
    @POST("api/setup/changePhone")
    fun changePhone(@Body body: RequestBody): Observable<IResponse<Unit>>

    // {mobile, auth_code}: removes the signed-in account; the code must be the one last sent to mobile.
    @POST("api/setup/cancelAccount")
    fun cancelAccount(@Body body: RequestBody): Observable<IResponse<Unit>>

    // shop + wallet (area shopwallet). getStoreList is used too, as declared by the home list (api/home/getStoreList -> StoreListVO).
    @POST("api/shop/getStoreDetail")
    fun getStoreDetail(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.ShopDetailVO>>

    @POST("api/shop/getOrderConfirm")
    fun getOrderConfirm(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.OrderConfirmVO>>

    @POST("api/shop/createOrder")
    fun createOrder(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.CreateOrderVO>>

    /**
     * The type argument is nullable. Wherever IResponse exposes it as T, Kotlin callers get
     * PayParamsInfo? and must null-check it before use. getOrderStatus below is declared the same
     * way for OrderIsPayVO.
     */
    @POST("api/shop/getPayParams")
    fun getPayParams(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.PayParamsInfo?>>

    @POST("api/shop/getOrderStatus")
    fun getOrderStatus(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.OrderIsPayVO?>>

    @POST("api/shop/appointment")
    fun appointment(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    /**
     * Wallet paths are short segments used exactly as written. Retrofit maps each call by its
     * annotation string, so renaming the Kotlin method leaves the request unchanged, while editing
     * a path sends the call to a different endpoint.
     */
    @POST("api/wallet/aq")
    fun getWalletOverview(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.WalletOverviewVO>>

    @POST("api/wallet/ar")
    fun getWallet(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.WalletVO>>

    @POST("api/wallet/as")
    fun getTransactionList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<List<com.weltatra.www.app.bean.TransactionVO>>>

    @POST("api/wallet/at")
    fun getTransactionDetail(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.TransactionDetailVO>>

    @POST("api/wallet/au")
    fun getWithdrawMoney(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.WithdrawMoneyVO>>

    @POST("api/wallet/av")
    fun getCalculateRealMoney(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.CalculateRealMoneyVO>>

    @POST("api/wallet/aw")
    fun postApply(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/wallet/ax")
    fun sendAuthCode(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<Unit>>

    @POST("api/wallet/ay")
    fun getBankProvinceCity(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<List<com.weltatra.www.app.bean.ProvinceListVO>>>

    @POST("api/wallet/aA")
    fun getBanksList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<List<com.weltatra.www.app.bean.BanksVO>>>

    /**
     * The element list is typed MutableList rather than List, which lets Kotlin callers change it
     * in place without copying.
     */
    @POST("api/wallet/aB")
    fun getBranckBanks(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<MutableList<com.weltatra.www.app.bean.BranchBanksVO>>>

    @POST("api/wallet/aC")
    fun postAuthenticate(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.AuthenticateSuccessVO>>

    /**
     * Returns one EstimateVO object in a single emission; the type argument, not the method name,
     * decides what the converter builds.
     */
    @POST("api/wallet/aG")
    fun getEstimateList(@Body body: RequestBody): io.reactivex.Observable<com.weltatra.www.baselibrary.network.IResponse<com.weltatra.www.app.bean.EstimateVO>>
}
