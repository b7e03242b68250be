/*
 * Forwards each home-area request to the matching method on RetrofitHelper.instance and returns
 * the Observable that getObservableWithRetry yields for that result. The caller supplies a ready
 * RequestBody, which is passed on unchanged; nothing here builds, checks or logs it.
 * HomeDataSource holds no fields, so its calls share no state here and may be made in any order.
 * No operator follows getObservableWithRetry, so scheduling, subscription and error handling are
 * left to whoever subscribes.
 */
package com.weltatra.www.app.home.repository

import com.weltatra.www.app.api.RetrofitHelper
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

/**
 * To add an endpoint, declare it in IHomeDataSource and on RetrofitHelper with the same payload
 * type, then add the same one-line forwarding here. The type inside IResponse must match in all
 * three places, or this class will not compile.
 */
class HomeDataSource : IHomeDataSource {


    /**
     * RetrofitHelper.instance is read afresh on every call rather than kept in a field, so each
     * request uses whatever that property returns at that moment.
     */
    override fun getUserConfig(body: RequestBody): Observable<IResponse<UserConfigVO>> {
        return RetrofitHelper.instance.getUserConfig(body).getObservableWithRetry()
    }

    /**
     * The payload type is Unit, so no data comes back; the caller can judge the outcome only from
     * the IResponse wrapper or from an error on the stream. The same holds for setReadMsg,
     * deleteMessage, setPosCity, cancelPickUp and msgEventCheck.
     */
    override fun updateMyTeam(body: RequestBody): Observable<IResponse<Unit>> {
        return RetrofitHelper.instance.updateMyTeam(body).getObservableWithRetry()

    }

    override fun getHmsToken(body: RequestBody): Observable<IResponse<HmsTokenV0>> {
        return RetrofitHelper.instance.getHmsToken(body).getObservableWithRetry()

    }

    override fun setReadMsg(body: RequestBody): Observable<IResponse<Unit>> {
        return RetrofitHelper.instance.setReadMsg(body).getObservableWithRetry()
    }

    override fun getUnreadMsg(body: RequestBody): Observable<IResponse<UnreadMsgData>> {
        return RetrofitHelper.instance.getUnreadMsg(body).getObservableWithRetry()
    }

    override fun deleteMessage(body: RequestBody): Observable<IResponse<Unit>> {
        return RetrofitHelper.instance.deleteMessage(body).getObservableWithRetry()
    }

    override fun getCenterPage(body: RequestBody): Observable<IResponse<CenterPageVO>> {
        return RetrofitHelper.instance.getCenterPage(body).getObservableWithRetry()
    }

    /**
     * The payload is a List, which may come back empty, so the caller must handle having no
     * messages rather than expect at least one.
     */
    override fun getSystemMessageList(body: RequestBody): Observable<IResponse<List<SystemMessageVO>>> {
        return RetrofitHelper.instance.getSystemMessageList(body).getObservableWithRetry()
    }

    override fun sendChatMessage(body: RequestBody): Observable<IResponse<ChatMessageVO>> {
        return RetrofitHelper.instance.sendChatMessage(body).getObservableWithRetry()
    }


    override fun getUserStore(body: RequestBody): Observable<IResponse<ClinicUserVO>> {
        return RetrofitHelper.instance.getUserStore(body).getObservableWithRetry()
    }

    override fun getReportInfo(body: RequestBody): Observable<IResponse<ReportInfoVO>> {
        return RetrofitHelper.instance.getReportInfo(body).getObservableWithRetry()

    }


    /**
     * getReportDaily yields ReportDetailyVO, a different type from the ReportDetailVO of
     * getReportDetail below, so the two results are not interchangeable.
     */
    override fun getReportDaily(body: RequestBody): Observable<IResponse<ReportDetailyVO>> {
        return RetrofitHelper.instance.getReportDaily(body).getObservableWithRetry()
    }

    override fun getStoreList(body: RequestBody): Observable<IResponse<StoreListVO>> {
        return RetrofitHelper.instance.getStoreList(body).getObservableWithRetry()
    }

    override fun getActionList(body: RequestBody): Observable<IResponse<List<ToolBean>>> {
        return RetrofitHelper.instance.getActionList(body).getObservableWithRetry()
    }

    /**
     * This returns a list of ChatMessageVO, while sendChatMessage above returns a single one. The
     * two calls are separate, and nothing here keeps or merges their messages.
     */
    override fun getChatMessage(body: RequestBody): Observable<IResponse<List<ChatMessageVO>>> {
        return RetrofitHelper.instance.getChatMessage(body).getObservableWithRetry()
    }

    override fun setPosCity(body: RequestBody): Observable<IResponse<Unit>> {
        return RetrofitHelper.instance.setPosCity(body).getObservableWithRetry()
    }

    /**
     * getSamplList and getSampList further down are separate calls with element types SampleVO and
     * SampVO. Swapping one for the other runs a different RetrofitHelper method and will not
     * type-check against the list type the caller expects.
     */
    override fun getSamplList(body: RequestBody): Observable<IResponse<List<SampleVO>>> {
        return RetrofitHelper.instance.getSamplList(body).getObservableWithRetry()
    }

    override fun getUserCenterInfo(body: RequestBody): Observable<IResponse<UserCenterInfoVO>> {
        return RetrofitHelper.instance.getUserCenterInfo(body).getObservableWithRetry()
    }

    override fun getPolicyList(body: RequestBody): Observable<IResponse<InsuranceList>> {
        return RetrofitHelper.instance.getPolicyList(body).getObservableWithRetry()
    }

    override fun getGoodsList(body: RequestBody): Observable<IResponse<ShopListVO>> {
        return RetrofitHelper.instance.getGoodsList(body).getObservableWithRetry()
    }

    override fun cancelPickUp(body: RequestBody): Observable<IResponse<Unit>> {
        return RetrofitHelper.instance.cancelPickUp(body).getObservableWithRetry()
    }

    /**
     * The payload type VersionUpdateVO comes from the baselibrary package, while every other
     * payload here comes from app.bean.
     */
    override fun getVersionInfo(body: RequestBody): Observable<IResponse<VersionUpdateVO>> {
        return RetrofitHelper.instance.getVersionInfo(body).getObservableWithRetry()
    }

    override fun getHealthy(body: RequestBody): Observable<IResponse<HealthyVO>> {
        return RetrofitHelper.instance.getHealthy(body).getObservableWithRetry()
    }

    override fun getSampList(body: RequestBody): Observable<IResponse<List<SampVO>>> {
        return RetrofitHelper.instance.getSampList(body).getObservableWithRetry()
    }

    override fun getConfigInfo(body: RequestBody): Observable<IResponse<ConfigVO>> {
        return RetrofitHelper.instance.getConfigInfo(body).getObservableWithRetry()
    }

    override fun msgEventCheck(body: RequestBody): Observable<IResponse<Unit>> {
        return RetrofitHelper.instance.msgEventCheck(body).getObservableWithRetry()
    }

    /**
     * Like the rest, getCity passes its body straight through. The body sent to setPosCity above
     * is built separately, and nothing here links the two calls.
     */
    override fun getCity(body: RequestBody): Observable<IResponse<CityVO>> {
        return RetrofitHelper.instance.getCity(body).getObservableWithRetry()
    }

    override fun getBioSystem(body: RequestBody): Observable<IResponse<BioTestDetailVO>> {
        return RetrofitHelper.instance.getBioSystem(body).getObservableWithRetry()
    }

    override fun getSubHealthSystem(body: RequestBody): Observable<IResponse<SubHealthVO>> {
        return RetrofitHelper.instance.getSubHealthSystem(body).getObservableWithRetry()
    }

    override fun getSelfTestDetail(body: RequestBody): Observable<IResponse<HealthySelfVO>> {
        return RetrofitHelper.instance.getSelfTestDetail(body).getObservableWithRetry()
    }

    /**
     * This class does not merge the result of getHomePage with getUserCenter, getArticleList or
     * any other call. A screen that needs several of them must combine the Observables itself.
     */
    override fun getHomePage(body: RequestBody): Observable<IResponse<HomePageVO>> {
        return RetrofitHelper.instance.getHomePage(body).getObservableWithRetry()
    }

    override fun getUserCenter(body: RequestBody): Observable<IResponse<UserCenterVO>> {
        return RetrofitHelper.instance.getUserCenter(body).getObservableWithRetry()
    }

    override fun getArticleList(body: RequestBody): Observable<IResponse<ArticleListVO>> {
        return RetrofitHelper.instance.getArticleList(body).getObservableWithRetry()
    }

    override fun getReportDetail(body: RequestBody): Observable<IResponse<ReportDetailVO>> {
        return RetrofitHelper.instance.getReportDetail(body).getObservableWithRetry()
    }

    override fun getInvitedInfo(body: RequestBody): Observable<IResponse<InvitationRegisterVO>> {
        return RetrofitHelper.instance.getInvitedInfo(body).getObservableWithRetry()
    }

    /**
     * getTeamInfo and updateMyTeam are independent streams, and nothing here orders them. A caller
     * that needs getTeamInfo to run after updateMyTeam must chain the two itself.
     */
    override fun getTeamInfo(body: RequestBody): Observable<IResponse<TeamVO>> {
        return RetrofitHelper.instance.getTeamInfo(body).getObservableWithRetry()
    }


}
