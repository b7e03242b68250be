/*
 * Declares every home backend call with the same shape. Each call takes a caller-built
 * `RequestBody` and returns an RxJava `Observable` of `IResponse` wrapping the typed payload.
 * `HomeRepository` implements this interface by delegating to the data source it is given and adds
 * alias names for some of the calls. Calls typed `Unit` carry no payload, so callers learn only
 * whether the response succeeded.
 */
package com.weltatra.www.app.home.repository

import com.weltatra.www.app.bean.ArticleListVO
import com.weltatra.www.app.bean.BioTestDetailVO
import com.weltatra.www.app.bean.CenterPageVO
import com.weltatra.www.app.bean.ChatMessageVO
import com.weltatra.www.app.bean.CityVO
import com.weltatra.www.app.bean.ClinicUserVO
import com.weltatra.www.app.bean.ConfigVO
import com.weltatra.www.app.bean.HealthySelfVO
import com.weltatra.www.app.bean.HealthyVO
import com.weltatra.www.app.bean.HmsTokenV0
import com.weltatra.www.app.bean.HomePageVO
import com.weltatra.www.app.bean.InsuranceList
import com.weltatra.www.app.bean.InvitationRegisterVO
import com.weltatra.www.app.bean.ReportDetailVO
import com.weltatra.www.app.bean.ReportDetailyVO
import com.weltatra.www.app.bean.ReportInfoVO
import com.weltatra.www.app.bean.SampVO
import com.weltatra.www.app.bean.SampleVO
import com.weltatra.www.app.bean.ShopListVO
import com.weltatra.www.app.bean.StoreListVO
import com.weltatra.www.app.bean.SubHealthVO
import com.weltatra.www.app.bean.SystemMessageVO
import com.weltatra.www.app.bean.TeamVO
import com.weltatra.www.app.bean.ToolBean
import com.weltatra.www.app.bean.UnreadMsgData
import com.weltatra.www.app.bean.UserCenterInfoVO
import com.weltatra.www.app.bean.UserCenterVO
import com.weltatra.www.app.bean.UserConfigVO
import com.weltatra.www.baselibrary.bean.VersionUpdateVO
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/** The home calls the backend answers; HomeDataSource passes each to ApiService. */
interface IHomeDataSource {
    fun getUserConfig(body: RequestBody): Observable<IResponse<UserConfigVO>>
    /**
     * A `Unit` result means there is nothing to read beyond the `IResponse` wrapper.
     */
    fun updateMyTeam(body: RequestBody): Observable<IResponse<Unit>>
    fun getHmsToken(body: RequestBody): Observable<IResponse<HmsTokenV0>>
    fun setReadMsg(body: RequestBody): Observable<IResponse<Unit>>
    fun getUnreadMsg(body: RequestBody): Observable<IResponse<UnreadMsgData>>
    fun deleteMessage(body: RequestBody): Observable<IResponse<Unit>>
    fun getCenterPage(body: RequestBody): Observable<IResponse<CenterPageVO>>
    /**
     * Returns a plain list, with no paging wrapper in the type.
     */
    fun getSystemMessageList(body: RequestBody): Observable<IResponse<List<SystemMessageVO>>>
    fun sendChatMessage(body: RequestBody): Observable<IResponse<ChatMessageVO>>
    /**
     * `CollegeVM` reads `store_info`, `staff_list` and `goods_list` from this answer.
     */
    fun getUserStore(body: RequestBody): Observable<IResponse<ClinicUserVO>>
    /**
     * Also reached through `HomeRepository.fetchReportInfo`.
     */
    fun getReportInfo(body: RequestBody): Observable<IResponse<ReportInfoVO>>
    fun getReportDaily(body: RequestBody): Observable<IResponse<ReportDetailyVO>>
    fun getStoreList(body: RequestBody): Observable<IResponse<StoreListVO>>
    fun getActionList(body: RequestBody): Observable<IResponse<List<ToolBean>>>
    fun getChatMessage(body: RequestBody): Observable<IResponse<List<ChatMessageVO>>>
    /**
     * Both `HomeRepository.updateUserCity` and `HomeRepository.updateCity` end up here.
     */
    fun setPosCity(body: RequestBody): Observable<IResponse<Unit>>
    /**
     * Returns `SampleVO` items. It is a separate call from `getSampList`, which returns `SampVO`,
     * so the two names must not be swapped.
     */
    fun getSamplList(body: RequestBody): Observable<IResponse<List<SampleVO>>>
    fun getUserCenterInfo(body: RequestBody): Observable<IResponse<UserCenterInfoVO>>
    fun getPolicyList(body: RequestBody): Observable<IResponse<InsuranceList>>
    fun getGoodsList(body: RequestBody): Observable<IResponse<ShopListVO>>
    fun cancelPickUp(body: RequestBody): Observable<IResponse<Unit>>
    fun getVersionInfo(body: RequestBody): Observable<IResponse<VersionUpdateVO>>
    /**
     * Also reached through `HomeRepository.getHealthyHome`.
     */
    fun getHealthy(body: RequestBody): Observable<IResponse<HealthyVO>>
    /**
     * `CollegeVM` builds its report rows from this list and treats a null payload as empty.
     */
    fun getSampList(body: RequestBody): Observable<IResponse<List<SampVO>>>
    fun getConfigInfo(body: RequestBody): Observable<IResponse<ConfigVO>>
    fun msgEventCheck(body: RequestBody): Observable<IResponse<Unit>>
    fun getCity(body: RequestBody): Observable<IResponse<CityVO>>
    /**
     * Also reached through `HomeRepository.getBioTestDetail`.
     */
    fun getBioSystem(body: RequestBody): Observable<IResponse<BioTestDetailVO>>
    fun getSubHealthSystem(body: RequestBody): Observable<IResponse<SubHealthVO>>
    fun getSelfTestDetail(body: RequestBody): Observable<IResponse<HealthySelfVO>>
    fun getHomePage(body: RequestBody): Observable<IResponse<HomePageVO>>
    fun getUserCenter(body: RequestBody): Observable<IResponse<UserCenterVO>>
    fun getArticleList(body: RequestBody): Observable<IResponse<ArticleListVO>>
    fun getReportDetail(body: RequestBody): Observable<IResponse<ReportDetailVO>>
    fun getInvitedInfo(body: RequestBody): Observable<IResponse<InvitationRegisterVO>>
    fun getTeamInfo(body: RequestBody): Observable<IResponse<TeamVO>>
}
