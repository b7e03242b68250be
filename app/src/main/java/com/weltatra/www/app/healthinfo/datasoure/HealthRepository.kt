/*
 * Declares the health-info backend calls as an interface and implements it by forwarding each call
 * to the Retrofit ApiService wrapped in getObservableWithRetry. HealthRepository exposes it by
 * delegating every call to the source it is given. Changing that constructor argument swaps the
 * backend without touching callers.
 */
package com.weltatra.www.app.healthinfo.datasoure

import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.bean.CheckInMonthVO
import com.weltatra.www.app.bean.CheckInVO
import com.weltatra.www.app.bean.CurrentEffectVO
import com.weltatra.www.app.bean.HealthGoalVO
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/** The backend calls of the health-info screens; each body is the JSON the view model builds. */
interface IHealthDataSource {
    /**
     * Every call takes a prebuilt RequestBody and returns the IResponse envelope; calls with no
     * result payload use Unit.
     */
    fun getHealthGoal(body: RequestBody): Observable<IResponse<HealthGoalVO>>
    fun saveHealthGoal(body: RequestBody): Observable<IResponse<Unit>>
    fun getCurrentEffect(body: RequestBody): Observable<IResponse<CurrentEffectVO>>
    fun setCurrentEffect(body: RequestBody): Observable<IResponse<Unit>>
    fun healthCheckIn(body: RequestBody): Observable<IResponse<Unit>>
    fun getCheckInMonth(body: RequestBody): Observable<IResponse<CheckInMonthVO>>
    fun getCheckInDay(body: RequestBody): Observable<IResponse<CheckInVO>>
}

/** Passes each call to ApiService, with retries. */
class HealthDataSourceImpl : IHealthDataSource {
    /**
     * A getter rather than a stored value, so RetrofitHelper is asked for the service on each
     * call.
     */
    private val api get() = RetrofitHelper.getApiService()
    override fun getHealthGoal(body: RequestBody) = getObservableWithRetry(api.getHealthGoal(body))
    override fun saveHealthGoal(body: RequestBody) = getObservableWithRetry(api.saveHealthGoal(body))
    override fun getCurrentEffect(body: RequestBody) = getObservableWithRetry(api.getCurrentEffect(body))
    override fun setCurrentEffect(body: RequestBody) = getObservableWithRetry(api.setCurrentEffect(body))
    override fun healthCheckIn(body: RequestBody) = getObservableWithRetry(api.healthCheckIn(body))
    override fun getCheckInMonth(body: RequestBody) = getObservableWithRetry(api.getCheckInMonth(body))
    override fun getCheckInDay(body: RequestBody) = getObservableWithRetry(api.getCheckInDay(body))
}

/** HealthGoalVM's name for the same data source. */
typealias HealthServiceImpl = HealthDataSourceImpl

/** What the health-info view models call. */
class HealthRepository(ds: IHealthDataSource) : IHealthDataSource by ds
