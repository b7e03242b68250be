/*
 * Declares the network calls of the kit binding flow and implements them over the app's Retrofit
 * API service. Every method takes a prepared RequestBody and wraps the service's Observable with
 * getObservableWithRetry. Callers therefore subscribe to an Observable of IResponse that carries
 * the retry behaviour defined there. BindRepository delegates to any IBindDataSource, so the view
 * models call this class through it.
 */
package com.weltatra.www.app.bindnumber.binddata

import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.bean.CreateBindVO
import com.weltatra.www.app.bean.DetectorVO
import com.weltatra.www.app.bean.FieldVO
import com.weltatra.www.app.bean.NotCompleteVO
import com.weltatra.www.app.bean.TargetInfo
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/** The backend calls of binding a kit and completing its information; each body is the JSON the caller built. */
interface IBindDataSource {
    fun getNotCompleteList(body: RequestBody): Observable<IResponse<List<NotCompleteVO>>>
    fun deleteNotComplete(body: RequestBody): Observable<IResponse<Unit>>
    fun createBind(body: RequestBody): Observable<IResponse<CreateBindVO>>
    /**
     * Unlike the other payload-less calls, this one declares a nullable Unit payload.
     */
    fun addSamplingItems(body: RequestBody): Observable<IResponse<Unit?>>
    fun getDetectorList(body: RequestBody): Observable<IResponse<List<DetectorVO>>>
    fun addDetector(body: RequestBody): Observable<IResponse<Unit>>
    fun updateDetector(body: RequestBody): Observable<IResponse<Unit>>
    fun deleteDetector(body: RequestBody): Observable<IResponse<Unit>>
    fun bindDetector(body: RequestBody): Observable<IResponse<Unit>>
    fun getQuestionnaire(body: RequestBody): Observable<IResponse<List<FieldVO>>>
    fun submitQuestionnaire(body: RequestBody): Observable<IResponse<Unit>>
    fun getTargetInfo(body: RequestBody): Observable<IResponse<TargetInfo>>
    fun submitExpress(body: RequestBody): Observable<IResponse<Unit>>
}

class BindRemoteDataSource : IBindDataSource {
    /**
     * This is a getter, not a stored value, so RetrofitHelper.getApiService() is called on every
     * request instead of once at construction.
     */
    private val api get() = RetrofitHelper.getApiService()

    /**
     * Each return type is inferred from getObservableWithRetry and must still match the interface
     * signature. A new call therefore needs an entry in the interface, an API service method and
     * an override here.
     */
    override fun getNotCompleteList(body: RequestBody) = getObservableWithRetry(api.getNotCompleteList(body))
    override fun deleteNotComplete(body: RequestBody) = getObservableWithRetry(api.deleteNotComplete(body))
    override fun createBind(body: RequestBody) = getObservableWithRetry(api.createBind(body))
    override fun addSamplingItems(body: RequestBody) = getObservableWithRetry(api.addSamplingItems(body))
    override fun getDetectorList(body: RequestBody) = getObservableWithRetry(api.getDetectorList(body))
    override fun addDetector(body: RequestBody) = getObservableWithRetry(api.addDetector(body))
    override fun updateDetector(body: RequestBody) = getObservableWithRetry(api.updateDetector(body))
    override fun deleteDetector(body: RequestBody) = getObservableWithRetry(api.deleteDetector(body))
    override fun bindDetector(body: RequestBody) = getObservableWithRetry(api.bindDetector(body))
    override fun getQuestionnaire(body: RequestBody) = getObservableWithRetry(api.getQuestionnaire(body))
    override fun submitQuestionnaire(body: RequestBody) = getObservableWithRetry(api.submitQuestionnaire(body))
    override fun getTargetInfo(body: RequestBody) = getObservableWithRetry(api.getTargetInfo(body))
    override fun submitExpress(body: RequestBody) = getObservableWithRetry(api.submitExpress(body))
}
